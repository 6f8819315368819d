/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * Everything the stand-in holds: users and their tokens, the server list, one Home per server, the
 * open sockets and the logs (messages received, chat, home activity, uploaded logs, REST calls).
 * All of it is guarded by the HomeState instance's lock.
 */
package stubs.home;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class HomeState {
    static final ObjectMapper MAPPER = new ObjectMapper();
    static final JsonNodeFactory JSON = JsonNodeFactory.instance;
    private static final DateTimeFormatter TIME_FORMAT =
            DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US);

    final List<ObjectNode> users = new ArrayList<>();
    final List<ObjectNode> servers = new ArrayList<>();
    final ObjectNode screensavers;
    final Map<String, Home> homes = new LinkedHashMap<>();
    private final Map<String, ObjectNode> tokens = new HashMap<>();
    int serverListSeq = 1;

    final List<Session> sessions = new ArrayList<>();
    private final List<JsonNode> received = new ArrayList<>();
    private final List<ObjectNode> chat = new ArrayList<>();
    private final List<ObjectNode> activity = new ArrayList<>();
    final List<JsonNode> uploads = new ArrayList<>();
    final List<String> restCalls = new ArrayList<>();
    private int nextConversationId = 1;
    private int nextChangeId = 1;

    /** Set by the server once it listens: "https://127.0.0.1:port/" and "127.0.0.1:port". */
    String baseUrl = "";
    String socketHost = "";

    private HomeState(ObjectNode fixture) {
        fixture.get("users").forEach(u -> users.add((ObjectNode) u));
        fixture.get("servers").forEach(s -> servers.add((ObjectNode) s));
        screensavers = (ObjectNode) fixture.get("screensavers");
        ObjectNode homeData = (ObjectNode) fixture.get("homes");
        for (ObjectNode server : servers) {
            ObjectNode home = (ObjectNode) homeData.get(server.get("_home").asText());
            homes.put(server.get("ServerID").asText(), new Home(this, server, home));
        }
    }

    static HomeState load() {
        try (InputStream in = HomeState.class.getResourceAsStream("/stubs/home/home.json")) {
            if (in == null) {
                throw new IllegalStateException("fixture /stubs/home/home.json not on the class path");
            }
            return new HomeState((ObjectNode) MAPPER.readTree(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Users and tokens

    ObjectNode userByEmail(String email) {
        for (ObjectNode user : users) {
            if (user.get("email").asText().equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    ObjectNode userById(int userId) {
        for (ObjectNode user : users) {
            if (user.get("userid").asInt() == userId) {
                return user;
            }
        }
        return null;
    }

    String newToken(ObjectNode user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    ObjectNode userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The user of a socket message: its userid, else the owner of its server. */
    ObjectNode userFor(int userId, String serverId) {
        ObjectNode user = userById(userId);
        if (user == null && homes.containsKey(serverId)) {
            user = userById(homes.get(serverId).server.get("_owner").asInt());
        }
        return user;
    }

    // Servers

    List<Home> homesOf(ObjectNode user) {
        List<Home> result = new ArrayList<>();
        for (Home home : homes.values()) {
            if (home.server.get("_owner").asInt() == user.get("userid").asInt()) {
                result.add(home);
            }
        }
        return result;
    }

    /**
     * The REST server list entry: the fixture entry without stand-in keys, plus the socket host
     * while the building is online (an offline one has no socket to give).
     */
    ArrayNode serverList(ObjectNode user) {
        ArrayNode list = JSON.arrayNode();
        for (Home home : homesOf(user)) {
            ObjectNode entry = publicServer(home);
            if (home.online()) {
                entry.put("socketServerUrl", socketHost);
            }
            list.add(entry);
        }
        return list;
    }

    /** The socket's server list update: ServerID, Online and the names. */
    ObjectNode userServersUpdate(ObjectNode user) {
        ObjectNode message = JSON.objectNode();
        message.put("action", "userserversupdate");
        message.put("serverlistseq", serverListSeq);
        ArrayNode list = message.putArray("servers");
        for (Home home : homesOf(user)) {
            ObjectNode entry = publicServer(home);
            entry.remove("TimeZone");
            entry.remove("Personality");
            list.add(entry);
        }
        return message;
    }

    private ObjectNode publicServer(Home home) {
        ObjectNode entry = home.server.deepCopy();
        entry.remove("_owner");
        entry.remove("_home");
        return entry;
    }

    // Sockets

    void send(Predicate<Session> to, JsonNode message) {
        for (Session session : new ArrayList<>(sessions)) {
            if (to.test(session)) {
                session.send(message);
            }
        }
    }

    // Logs

    void record(JsonNode message) {
        synchronized (received) {
            received.add(message);
            received.notifyAll();
        }
    }

    List<JsonNode> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    void clearReceived() {
        synchronized (received) {
            received.clear();
        }
    }

    JsonNode await(Predicate<JsonNode> match, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (true) {
                for (JsonNode message : received) {
                    if (match.test(message)) {
                        return message;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                received.wait(left);
            }
        }
    }

    void addChat(ObjectNode user, String client, String human, String response) {
        ObjectNode entry = JSON.objectNode();
        entry.put("conversationID", nextConversationId++);
        entry.put("client", client);
        entry.put("human", human);
        entry.put("response", response);
        entry.put("time", now(ZoneId.of("UTC")));
        entry.put("_userid", user == null ? -1 : user.get("userid").asInt());
        chat.add(entry);
    }

    void eraseChat(int userId, int conversationId) {
        chat.removeIf(e -> e.get("conversationID").asInt() == conversationId
                && e.get("_userid").asInt() == userId);
    }

    ArrayNode chatOf(ObjectNode user) {
        ArrayNode list = JSON.arrayNode();
        for (ObjectNode entry : chat) {
            if (entry.get("_userid").asInt() == user.get("userid").asInt()) {
                ObjectNode copy = entry.deepCopy();
                copy.remove("_userid");
                list.add(copy);
            }
        }
        return list;
    }

    void addActivity(Home home, String action, String category, String source) {
        ObjectNode entry = JSON.objectNode();
        entry.put("deviceChangeID", nextChangeId++);
        entry.put("action", action);
        entry.put("category", category);
        entry.put("time", now(home.zone()));
        entry.put("source", source);
        entry.put("_serverid", home.serverId);
        activity.add(entry);
    }

    /** Newest first, over the user's buildings. */
    ArrayNode activityOf(ObjectNode user, int limit, int offset) {
        List<String> ids = new ArrayList<>();
        for (Home home : homesOf(user)) {
            ids.add(home.serverId);
        }
        ArrayNode list = JSON.arrayNode();
        int skipped = 0;
        for (int i = activity.size() - 1; i >= 0 && list.size() < limit; i--) {
            ObjectNode entry = activity.get(i);
            if (!ids.contains(entry.get("_serverid").asText())) {
                continue;
            }
            if (skipped++ < offset) {
                continue;
            }
            ObjectNode copy = entry.deepCopy();
            copy.remove("_serverid");
            list.add(copy);
        }
        return list;
    }

    static String now(ZoneId zone) {
        return TIME_FORMAT.format(Instant.now().atZone(zone));
    }

    // JSON helpers

    static String text(JsonNode node, String key) {
        JsonNode value = node == null ? null : node.get(key);
        return value == null || value.isNull() ? "" : value.asText();
    }

    /** 1/0, true/false and "1"/"true" all count. */
    static boolean truthy(JsonNode value) {
        if (value == null || value.isNull()) {
            return false;
        }
        if (value.isTextual()) {
            String text = value.asText().trim();
            return text.equals("1") || text.equalsIgnoreCase("true") || text.equalsIgnoreCase("on");
        }
        return value.asBoolean();
    }

    static List<Long> idSet(String deviceSet) {
        List<Long> ids = new ArrayList<>();
        for (String part : deviceSet.split("\\|")) {
            if (!part.isBlank()) {
                try {
                    ids.add(Long.parseLong(part.trim()));
                } catch (NumberFormatException e) {
                    ids.add(-1L);
                }
            }
        }
        return ids;
    }
}
