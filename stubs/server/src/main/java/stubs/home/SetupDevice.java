/*
 * Stand-in for a room device waiting to be enrolled (not the real device or its software), written
 * for this project's tests.
 *
 * The device's local HTTPS API on port 8003 (the port the app's setup wizard uses) of a loopback
 * address of this JVM's own (HOST), so that test runs side by side do not take each other's port,
 * in the stand-in's TLS:
 *   GET  /api/config             -> {hostname, apiversion, networktype}
 *   POST /api/<v>/ping {ping}    -> starts or stops the identify signal
 *   POST /api/<v>/setup {...}    -> takes the setup body (licensekey, networktype, ...)
 *   GET  /api/<v>/status         -> {action, status, setupstatus}: "waiting" before setup, then one
 *                                   "inprogress" step, then "complete"
 */
package stubs.home;

import static stubs.home.HomeState.JSON;
import static stubs.home.HomeState.MAPPER;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class SetupDevice {
    public static final int PORT = 8003;
    /** 127.x.y.z from this JVM's process id: every address of 127.0.0.0/8 is this machine's. */
    public static final String HOST = loopbackOf(ProcessHandle.current().pid());
    private static final String API_VERSION = "v1";

    private final String hostname;
    private final String networkType;
    private final List<String> calls = new ArrayList<>();
    private MockWebServer server;
    private JsonNode setupBody;
    private boolean pinging;
    private int statusAfterSetup;

    /** A device announcing itself as hostname (its MAC address in its last 17 characters). */
    public SetupDevice(String hostname, String networkType) {
        this.hostname = hostname;
        this.networkType = networkType;
    }

    public synchronized void start() throws IOException {
        MockWebServer web = new MockWebServer();
        web.setProtocols(List.of(Protocol.HTTP_1_1));
        web.useHttps(Tls.serverSocketFactory(), false);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        web.start(InetAddress.getByName(HOST), PORT);
        server = web;
    }

    private static String loopbackOf(long pid) {
        return "127." + ((pid >> 16) & 0xff) + "." + ((pid >> 8) & 0xff) + "." + (pid & 0xff);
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

    /** Requests received, as "METHOD /path". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The body of the setup request; null before one came. */
    public synchronized JsonNode setupBody() {
        return setupBody;
    }

    public synchronized boolean pinging() {
        return pinging;
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String call = request.getMethod() + " " + request.getPath();
        calls.add(call);
        String base = "/api/" + API_VERSION;
        try {
            switch (call) {
                case "GET /api/config": {
                    ObjectNode config = JSON.objectNode();
                    config.put("hostname", hostname);
                    config.put("apiversion", API_VERSION);
                    config.put("networktype", networkType);
                    return json(200, config);
                }
                default:
                    break;
            }
            if (call.equals("POST " + base + "/ping")) {
                pinging = body(request).path("ping").asBoolean();
                return json(200, JSON.objectNode().put("ping", pinging));
            }
            if (call.equals("POST " + base + "/setup")) {
                JsonNode body = body(request);
                if (!body.hasNonNull("licensekey") || !body.hasNonNull("networktype")) {
                    return json(400, JSON.objectNode().put("error", "licensekey and networktype are needed"));
                }
                setupBody = body;
                statusAfterSetup = 0;
                return json(200, JSON.objectNode().put("result", "accepted"));
            }
            if (call.equals("GET " + base + "/status")) {
                return json(200, status());
            }
            return json(404, JSON.objectNode().put("error", "No route for " + call));
        } catch (IOException e) {
            return json(400, JSON.objectNode().put("error", "Bad request: " + e.getMessage()));
        }
    }

    private ObjectNode status() {
        ObjectNode status = JSON.objectNode();
        if (setupBody == null) {
            status.put("action", "Waiting for setup");
            status.put("status", "Idle");
            status.put("setupstatus", "waiting");
        } else if (statusAfterSetup++ == 0) {
            status.put("action", "Joining " + setupBody.path("licensekey").asText());
            status.put("status", "Installing");
            status.put("setupstatus", "inprogress");
        } else {
            status.put("action", "Joined " + setupBody.path("licensekey").asText());
            status.put("status", "Ready");
            status.put("setupstatus", "complete");
        }
        return status;
    }

    private static JsonNode body(RecordedRequest request) throws IOException {
        return MAPPER.readTree(request.getBody().readString(StandardCharsets.UTF_8));
    }

    private static MockResponse json(int code, JsonNode body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }
}
