/*
 * Stand-in for the speech-recognition service (not the real one) that the app streams microphone
 * audio to, written for this project's tests.
 *
 * A websocket on 127.0.0.1 over the home stand-in's TLS, speaking the protocol of the app's ASR:
 * the client sends {"config":{"sample_rate":N}}, then the audio as binary frames (16-bit mono PCM),
 * then {"eof":1}; the service answers {"partial":"..."} while audio comes in, {"text":"..."} once
 * the utterance is complete, or {"error":"..."}. It can't recognise speech: it "hears" the phrase
 * set with hear(), one more word for each quarter second of audio, and gives the whole phrase as
 * the final text after one more quarter second, or at eof. Audio before a config is an error.
 */
package stubs.home;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Protocol;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

public final class SpeechService {
    private MockWebServer server;
    private volatile String phrase = "";
    private final List<String> received = new ArrayList<>();
    private long audioBytes;

    public synchronized void start() throws IOException {
        MockWebServer web = new MockWebServer();
        web.setProtocols(List.of(Protocol.HTTP_1_1));
        web.useHttps(Tls.serverSocketFactory(), false);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Stream());
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        server = web;
    }

    public void stop() throws IOException {
        // Shut down without holding this object's lock: a request being answered needs it, and
        // shutdown waits for that answer
        MockWebServer web;
        synchronized (this) {
            web = server;
            server = null;
        }
        if (web != null) {
            web.shutdown();
        }
    }

    /** "wss://127.0.0.1:port/stt", the value for the app's "asr_url" setting. */
    public String url() {
        return "wss://127.0.0.1:" + server.getPort() + "/stt";
    }

    /** The words the next streams will be heard to say. */
    public void hear(String phrase) {
        this.phrase = phrase;
    }

    /** The text frames received, oldest first. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** Bytes of audio received over all streams. */
    public synchronized long audioBytes() {
        return audioBytes;
    }

    private final class Stream extends WebSocketListener {
        private int sampleRate;
        private long bytes;
        private int heard;
        private boolean done;
        private final String[] words = phrase.isBlank() ? new String[0] : phrase.trim().split("\\s+");

        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (SpeechService.this) {
                received.add(text);
            }
            JsonNode message;
            try {
                message = HomeState.MAPPER.readTree(text);
            } catch (IOException e) {
                answer(socket, "error", "unreadable message");
                return;
            }
            if (message.has("config")) {
                sampleRate = message.path("config").path("sample_rate").asInt();
            } else if (message.has("eof")) {
                answer(socket, "text", String.join(" ", words));
            }
        }

        @Override
        public void onMessage(WebSocket socket, ByteString audio) {
            synchronized (SpeechService.this) {
                audioBytes += audio.size();
            }
            if (sampleRate <= 0) {
                answer(socket, "error", "audio before config");
                return;
            }
            long quarter = sampleRate / 2L;
            long before = bytes / quarter;
            bytes += audio.size();
            for (long step = before + 1; step <= bytes / quarter && !done; step++) {
                if (heard < words.length) {
                    heard++;
                    answer(socket, "partial", String.join(" ", List.of(words).subList(0, heard)));
                } else if (words.length > 0) {
                    answer(socket, "text", String.join(" ", words));
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        private void answer(WebSocket socket, String key, String value) {
            if (done) {
                return;
            }
            done = !key.equals("partial");
            ObjectNode answer = HomeState.JSON.objectNode();
            answer.put(key, value);
            socket.send(answer.toString());
        }
    }
}
