/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * One app socket at /josh/socket/chat: logs every message, tracks which building and user the app
 * speaks for, and hands each message to its handler.
 */
package stubs.home;

import static stubs.home.HomeState.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class Session extends WebSocketListener {
    private final HomeState state;
    private WebSocket socket;
    /** Building the app last spoke for; broadcasts of that building reach this socket. */
    String serverId;
    int userId = -1;
    String jsid = "";

    Session(HomeState state) {
        this.state = state;
    }

    void send(JsonNode message) {
        WebSocket current = socket;
        if (current != null) {
            current.send(message.toString());
        }
    }

    ObjectNode user() {
        return state.userFor(userId, serverId);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        synchronized (state) {
            socket = webSocket;
            state.sessions.add(this);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonNode parsed;
        try {
            parsed = HomeState.MAPPER.readTree(text);
        } catch (Exception e) {
            System.err.println("home stand-in: unreadable message: " + text);
            return;
        }
        state.record(parsed);
        if (!(parsed instanceof ObjectNode)) {
            return;
        }
        ObjectNode message = (ObjectNode) parsed;
        synchronized (state) {
            try {
                handle(message);
            } catch (RuntimeException e) {
                System.err.println("home stand-in: " + text(message, "action") + " failed: " + e);
                e.printStackTrace();
            }
        }
    }

    private void handle(ObjectNode message) {
        String action = text(message, "action");
        String messageServer = text(message, "serverid");
        if (message.path("userid").asInt(-1) >= 0) {
            userId = message.path("userid").asInt();
        }
        if (message.has("jsid")) {
            jsid = text(message, "jsid");
        }

        switch (action) {
            case "clientdisconnect":
                if (messageServer.equals(serverId)) {
                    serverId = null;
                }
                return;
            case "ping":
                if (state.homes.containsKey(messageServer)) {
                    serverId = messageServer;
                }
                ObjectNode user = state.userFor(userId, messageServer);
                if (user != null && message.path("serverlistseq").asInt(-1) != state.serverListSeq) {
                    send(state.userServersUpdate(user));
                }
                return;
            default:
                break;
        }

        Home home = state.homes.get(messageServer);
        // An unknown or offline building answers nothing
        if (home == null || !home.online()) {
            return;
        }
        serverId = messageServer;
        Actions.handle(home, this, action, message);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        closed();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        closed();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        closed();
    }

    private void closed() {
        synchronized (state) {
            state.sessions.remove(this);
            socket = null;
        }
    }

    void close() {
        WebSocket current = socket;
        if (current != null) {
            current.close(1001, "Server stopping");
        }
    }
}
