/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * The REST routes (the app's Network uses the same) and the socket upgrade:
 *   POST /auth/login      {email,password}            -> login answer, or 401 {error}
 *   POST /auth/refresh    Authorization: bearer: <t>  -> login answer with a new token, or 401
 *   GET  /servers                                     -> the user's server list
 *   GET  /chathistory                                 -> the user's conversations
 *   GET  /homeactivity?limit=&offset=                 -> the user's device changes, newest first
 *   POST /features        {feature,enabled,buildingID} -> changes the building, pushes featurespatch
 *   GET  /screensavers                                -> {id:{name,video,type}}
 *   GET  /media/<file>                                -> bytes served for screensaver videos
 *   GET  /Camera/cookiehelper?url=&cookies=&userid=&buildingid= -> a PNG still of the streaming
 *                                                        camera with that url and session id, or 404
 *   POST /logs?reason=&jsid=   (log text)             -> stored
 *   GET  /josh/socket/chat (websocket upgrade)        -> a Session
 */
package stubs.home;

import static stubs.home.HomeState.JSON;
import static stubs.home.HomeState.MAPPER;
import static stubs.home.HomeState.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class Rest extends Dispatcher {
    private final HomeState state;

    Rest(HomeState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        String method = request.getMethod() == null ? "" : request.getMethod();

        if (path.equals("/josh/socket/chat") && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Session(state));
        }

        synchronized (state) {
            state.restCalls.add(method + " " + request.getPath());
            try {
                switch (method + " " + path) {
                    case "POST /auth/login":
                        return login(body(request));
                    case "POST /auth/refresh":
                        return refresh(request);
                    case "GET /servers":
                        return withUser(request, user -> json(200, state.serverList(user)));
                    case "GET /chathistory":
                        return withUser(request, user -> json(200, state.chatOf(user)));
                    case "GET /homeactivity":
                        return withUser(request, user -> json(200, state.activityOf(user,
                                number(url.queryParameter("limit"), 50), number(url.queryParameter("offset"), 0))));
                    case "POST /features":
                        return withUser(request, user -> setFeature(user, body(request)));
                    case "GET /screensavers":
                        return json(200, screensavers());
                    case "POST /logs":
                        return uploadLogs(request, url);
                    case "GET /Camera/cookiehelper":
                        return cameraStill(url.queryParameter("url"), url.queryParameter("cookies"));
                    default:
                        if (method.equals("GET") && path.startsWith("/media/")) {
                            return media(path.substring("/media/".length()));
                        }
                        return error(404, "No route for " + method + " " + path);
                }
            } catch (RuntimeException e) {
                return error(400, "Bad request: " + e.getMessage());
            }
        }
    }

    private MockResponse login(JsonNode body) {
        ObjectNode user = state.userByEmail(text(body, "email"));
        if (user == null) {
            return error(401, "No account for " + text(body, "email"));
        }
        if (!user.path("password").asText().equals(text(body, "password"))) {
            return error(401, "Incorrect password");
        }
        return json(200, loginAnswer(user));
    }

    private MockResponse refresh(RecordedRequest request) {
        ObjectNode user = state.userByToken(token(request));
        if (user == null) {
            return error(401, "Session expired, please log in again");
        }
        return json(200, loginAnswer(user));
    }

    private ObjectNode loginAnswer(ObjectNode user) {
        ObjectNode answer = JSON.objectNode();
        answer.put("result", "success");
        answer.put("token", state.newToken(user));
        answer.put("userid", user.path("userid").asInt());
        answer.put("fname", text(user, "fname"));
        answer.put("lname", text(user, "lname"));
        answer.put("email", text(user, "email"));
        answer.put("photourl", text(user, "photourl"));
        answer.put("devaccess", user.path("devaccess").asBoolean());
        return answer;
    }

    private MockResponse setFeature(ObjectNode user, JsonNode body) {
        int buildingId = body.path("buildingID").asInt(-1);
        String feature = text(body, "feature");
        if (feature.isEmpty() || !body.has("enabled")) {
            return error(400, "feature and enabled are required");
        }
        for (Home home : state.homesOf(user)) {
            if (home.server.path("BuildingID").asInt() == buildingId) {
                home.change(() -> home.section("features").put(feature, body.path("enabled").asBoolean()));
                ObjectNode answer = JSON.objectNode();
                answer.put("result", "success");
                return json(200, answer);
            }
        }
        return error(404, "No building " + buildingId);
    }

    /** Relative video paths point at the stand-in itself. */
    private ObjectNode screensavers() {
        ObjectNode list = state.screensavers.deepCopy();
        Iterator<Map.Entry<String, JsonNode>> items = list.fields();
        while (items.hasNext()) {
            ObjectNode item = (ObjectNode) items.next().getValue();
            String video = text(item, "video");
            if (!video.isEmpty() && !video.contains("://")) {
                item.put("video", state.baseUrl + video);
            }
        }
        return list;
    }

    /** A small body made from the name, standing in for a video file. */
    private MockResponse media(String name) {
        Buffer bytes = new Buffer();
        byte[] seed = name.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < 4096; i++) {
            bytes.writeByte(seed.length == 0 ? i : seed[i % seed.length] ^ i);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "video/mp4").setBody(bytes);
    }

    /** A grey PNG for a camera whose stream url and session id match, as the camera proxy answers. */
    private MockResponse cameraStill(String cameraUrl, String sessionId) {
        for (Home home : state.homes.values()) {
            for (JsonNode device : home.section("devices")) {
                if (!text(device, "url").isEmpty() && text(device, "url").equals(cameraUrl)
                        && text(device, "sessionid").equals(sessionId)) {
                    Buffer png = new Buffer();
                    try {
                        BufferedImage still = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
                        Graphics2D paint = still.createGraphics();
                        paint.setColor(Color.GRAY);
                        paint.fillRect(0, 0, 32, 18);
                        paint.dispose();
                        ImageIO.write(still, "png", png.outputStream());
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(png);
                }
            }
        }
        return error(404, "No camera streams " + cameraUrl);
    }

    private MockResponse uploadLogs(RecordedRequest request, HttpUrl url) {
        ObjectNode upload = JSON.objectNode();
        upload.put("reason", url.queryParameter("reason") == null ? "" : url.queryParameter("reason"));
        upload.put("jsid", url.queryParameter("jsid") == null ? "" : url.queryParameter("jsid"));
        upload.put("text", request.getBody().readUtf8());
        state.uploads.add(upload);
        ObjectNode answer = JSON.objectNode();
        answer.put("result", "success");
        return json(200, answer);
    }

    // Helpers

    private interface UserCall {
        MockResponse run(ObjectNode user);
    }

    private MockResponse withUser(RecordedRequest request, UserCall call) {
        ObjectNode user = state.userByToken(token(request));
        if (user == null) {
            return error(401, "Not logged in");
        }
        return call.run(user);
    }

    /** The token sits in Authorization behind a "bearer: " prefix. */
    private static String token(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        return header == null ? null : header.replaceFirst("(?i)^bearer:?\\s*", "").trim();
    }

    private static JsonNode body(RecordedRequest request) {
        try {
            String text = request.getBody().readUtf8();
            return text.isEmpty() ? JSON.objectNode() : MAPPER.readTree(text);
        } catch (Exception e) {
            throw new IllegalArgumentException("body is not JSON");
        }
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static MockResponse json(int code, JsonNode body) {
        return new MockResponse()
                .setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }

    private static MockResponse error(int code, String message) {
        ObjectNode body = JSON.objectNode();
        body.put("error", message);
        return json(code, body);
    }
}
