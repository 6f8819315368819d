/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * The stand-in's Java API: start it on 127.0.0.1 over TLS, point the app at restBaseUrl(), read
 * what the app sent, and drive the home from the test (server and device online/offline, sensors,
 * cameras, exec, a touchscreen set up before).
 * Each HomeServer loads a fresh copy of the fixture home.json; a restart keeps it.
 */
package stubs.home;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import okhttp3.Protocol;
import okhttp3.mockwebserver.MockWebServer;

public final class HomeServer {
    private MockWebServer server;
    private HomeState state;

    /** Starts on a free port of 127.0.0.1. */
    public void start() throws IOException {
        // Started on a port of its own choosing, MockWebServer binds with SO_REUSEADDR, so that
        // after stop() a restart takes the same port back while the old connections close.
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        start(port);
    }

    public synchronized void start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        if (state == null) {
            // A restarted server keeps its home and its sessions' tokens
            state = HomeState.load();
        }
        MockWebServer web = new MockWebServer();
        web.setProtocols(List.of(Protocol.HTTP_1_1));
        web.useHttps(Tls.serverSocketFactory(), false);
        web.setDispatcher(new Rest(state));
        web.start(InetAddress.getByName("127.0.0.1"), port);
        synchronized (state) {
            state.socketHost = "127.0.0.1:" + web.getPort();
            state.baseUrl = "https://" + state.socketHost + "/";
            // Scene photos named relative to the stand-in (media/...) are sent as its full URLs
            for (Home home : state.homes.values()) {
                home.section("scenes").forEach(scene -> {
                    if (scene.path("photourl").asText().startsWith("media/")) {
                        ((ObjectNode) scene).put("photourl", state.baseUrl + scene.path("photourl").asText());
                    }
                });
            }
        }
        server = web;
    }

    public synchronized void stop() throws IOException {
        if (server == null) {
            return;
        }
        List<Session> open;
        synchronized (state) {
            open = new ArrayList<>(state.sessions);
        }
        open.forEach(Session::close);
        server.shutdown();
        server = null;
    }

    /** "https://127.0.0.1:port/", the value for the app's "rest_api" setting. */
    public String restBaseUrl() {
        synchronized (state) {
            return state.baseUrl;
        }
    }

    public int port() {
        return server.getPort();
    }

    /** The PKCS12 trust store holding the stand-in's certificate (password {@value Tls#PASSWORD}). */
    public static Path trustStore() {
        return Tls.trustStorePath();
    }

    // The fixture

    public String userEmail() {
        return state.users.get(0).path("email").asText();
    }

    public String userPassword() {
        return state.users.get(0).path("password").asText();
    }

    /** The fixture's second user, whose id is one the app lets set up room devices; one building, online. */
    public String installerEmail() {
        return state.users.get(1).path("email").asText();
    }

    public String installerPassword() {
        return state.users.get(1).path("password").asText();
    }

    /** ServerIDs in fixture order; the first is online at start, the second offline, the third the installer's. */
    public List<String> serverIds() {
        synchronized (state) {
            return new ArrayList<>(state.homes.keySet());
        }
    }

    // What the app sent

    /** Every socket message received, oldest first. */
    public List<JsonNode> received() {
        return state.received();
    }

    public void clearReceived() {
        state.clearReceived();
    }

    /** The first received message with this action, waiting up to timeoutMillis; null if none. */
    public JsonNode awaitMessage(String action, long timeoutMillis) throws InterruptedException {
        return state.await(m -> action.equals(m.path("action").asText()), timeoutMillis);
    }

    /** The first received message matching, waiting up to timeoutMillis; null if none. */
    public JsonNode awaitMessage(Predicate<JsonNode> match, long timeoutMillis) throws InterruptedException {
        return state.await(match, timeoutMillis);
    }

    /** REST calls received, as "METHOD /path?query". */
    public List<String> restCalls() {
        synchronized (state) {
            return new ArrayList<>(state.restCalls);
        }
    }

    /** Uploaded logs: {reason, jsid, text}. */
    public List<JsonNode> uploadedLogs() {
        synchronized (state) {
            return new ArrayList<>(state.uploads);
        }
    }

    // Driving the home

    /** Sends {action:"exec", jsid, command, quiet:false, userEmail} to every open socket. */
    public void pushExec(String jsid, String command) {
        synchronized (state) {
            ObjectNode exec = HomeState.JSON.objectNode();
            exec.put("action", "exec");
            exec.put("jsid", jsid);
            exec.put("command", command);
            exec.put("quiet", false);
            exec.put("userEmail", userEmail());
            state.send(s -> true, exec);
        }
    }

    /** Changes the server list and tells the owner's sockets (userserversupdate). */
    public void setServerOnline(String serverId, boolean online) {
        synchronized (state) {
            Home home = state.homes.get(serverId);
            if (home == null) {
                throw new IllegalArgumentException("no server " + serverId);
            }
            home.server.put("Online", online);
            state.serverListSeq++;
            int owner = home.server.path("_owner").asInt();
            ObjectNode update = state.userServersUpdate(state.userById(owner));
            state.send(s -> s.userId == owner || s.userId < 0, update);
        }
    }

    /** Marks a device online or offline, as its hub reports it, and sends the patch. */
    public void setDeviceOnline(long deviceId, boolean online) {
        synchronized (state) {
            for (Home home : state.homes.values()) {
                ObjectNode device = home.device(deviceId);
                if (device != null) {
                    home.change(() -> device.put("online", online));
                    return;
                }
            }
            throw new IllegalArgumentException("no device " + deviceId);
        }
    }

    /**
     * A camera starts streaming: its url becomes the stand-in's own still of it
     * (cameras/<id>/still) with a session id, and the patch goes out. The stand-in's
     * /Camera/cookiehelper serves that still.
     */
    public void streamCamera(long deviceId) {
        synchronized (state) {
            for (Home home : state.homes.values()) {
                ObjectNode camera = home.device(deviceId);
                if (camera != null && camera.has("url")) {
                    home.change(() -> {
                        camera.put("url", state.baseUrl + "cameras/" + deviceId + "/still");
                        camera.put("sessionid", "session-" + deviceId);
                    });
                    return;
                }
            }
            throw new IllegalArgumentException("no camera " + deviceId);
        }
    }

    /**
     * Sets a binary sensor's state and sends the patch; a sensor opening while its alarm system is
     * armed and the sensor not bypassed sets the alarm to "alerted".
     */
    public void triggerSensor(long deviceId, boolean active) {
        synchronized (state) {
            for (Home home : state.homes.values()) {
                ObjectNode sensor = home.device(deviceId);
                if (sensor == null) {
                    continue;
                }
                home.change(() -> {
                    sensor.put("binarysensorstate", active);
                    ObjectNode alarm = home.device(sensor.path("parentid").asLong());
                    if (active && alarm != null && !sensor.path("alarmsensorbypass").asBoolean()
                            && !DeviceActions.ALARM_DISARMED.contains(alarm.path("alarmstate").asText())) {
                        alarm.put("alarmstate", "alerted");
                    }
                    home.state.addActivity(home, home.deviceName(deviceId) + (active ? " triggered" : " cleared"),
                            sensor.path("type").asText(), "Sensor");
                });
                return;
            }
            throw new IllegalArgumentException("no device " + deviceId);
        }
    }

    /**
     * Places a wall touchscreen that was set up before: the building's unit for its jsid, in
     * roomId, with its screen config (e.g. {"defaultView":"home","pin":"1234"}). Open sockets get it
     * as a patch.
     */
    public void placeTouchscreen(String serverId, String jsid, long roomId, String screenConfig) {
        JsonNode config;
        try {
            config = HomeState.MAPPER.readTree(screenConfig);
        } catch (IOException e) {
            throw new IllegalArgumentException("screenConfig is not JSON", e);
        }
        synchronized (state) {
            Home home = state.homes.get(serverId);
            home.change(() -> Actions.unit(home, jsid, roomId, "Touchscreen").set("screenconfig", config.deepCopy()));
        }
    }
}
