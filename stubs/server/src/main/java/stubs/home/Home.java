/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * One building: its state sections as the app receives them, the stand-in's own data about it
 * (weather, alarm PINs, keypad scenes, music catalogue) and the emission of state patches.
 */
package stubs.home;

import static stubs.home.HomeState.JSON;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.flipkart.zjsonpatch.DiffFlags;
import com.flipkart.zjsonpatch.JsonDiff;
import java.time.ZoneId;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

final class Home {
    /** Section and the key of its patch, in the order the app applies them. */
    private static final String[][] PATCHED = {
            {"alerts", "alertspatch"},
            {"devices", "devicespatch"},
            {"dashboards", "dashboardspatch"},
            {"scenes", "scenespatch"},
            {"building", "buildingpatch"},
            {"features", "featurespatch"},
            {"warnings", "warningspatch"},
    };
    private static final String[] FULL = {
            "features", "warnings", "alerts", "building", "devices", "capabilityDevices", "scenes", "dashboards"};
    private static final EnumSet<DiffFlags> DIFF_FLAGS = EnumSet.of(
            DiffFlags.OMIT_VALUE_ON_REMOVE, DiffFlags.OMIT_MOVE_OPERATION, DiffFlags.OMIT_COPY_OPERATION);
    /** Seconds between 1970-01-01 and 2001-01-01, the epoch of alert times. */
    private static final long EPOCH_2001 = 978307200L;

    final HomeState state;
    final ObjectNode server;
    final String serverId;
    final ObjectNode data;
    final ObjectNode extra;
    private long stateSeq = 0;
    long changedAt = System.currentTimeMillis();

    Home(HomeState state, ObjectNode server, ObjectNode fixture) {
        this.state = state;
        this.server = server;
        this.serverId = server.get("ServerID").asText();
        this.data = ((ObjectNode) fixture.get("state")).deepCopy();
        this.extra = ((ObjectNode) fixture.get("extra")).deepCopy();
        // Alerts without times are scheduled relative to the start: made now, due in an hour
        long now2001 = System.currentTimeMillis() / 1000 - EPOCH_2001;
        for (JsonNode alert : section("alerts")) {
            if (alert.path("creationTime").asLong() <= 0) {
                ((ObjectNode) alert).put("creationTime", now2001);
            }
            if (alert.path("nextExecutionTime").asLong() <= 0) {
                ((ObjectNode) alert).put("nextExecutionTime", now2001 + 3600);
            }
        }
    }

    boolean online() {
        return server.path("Online").asBoolean();
    }

    String name() {
        return server.path("PrimaryBuildingName").asText();
    }

    ZoneId zone() {
        try {
            return ZoneId.of(server.path("TimeZone").asText("UTC"));
        } catch (RuntimeException e) {
            return ZoneId.of("UTC");
        }
    }

    ObjectNode section(String name) {
        return (ObjectNode) data.get(name);
    }

    ObjectNode device(long id) {
        return (ObjectNode) section("devices").get(Long.toString(id));
    }

    ObjectNode capabilityDevice(long id) {
        return (ObjectNode) section("capabilityDevices").get(Long.toString(id));
    }

    ObjectNode rooms() {
        return (ObjectNode) section("building").get("rooms");
    }

    /** Name of a device or capability device, "" when unknown. */
    String deviceName(long id) {
        ObjectNode device = device(id);
        if (device != null) {
            return device.has("name") ? device.get("name").asText() : device.path("names").path(0).asText();
        }
        ObjectNode capability = capabilityDevice(id);
        return capability == null ? "" : capability.path("deviceInfo").path("name").asText();
    }

    ObjectNode message(String action) {
        ObjectNode message = JSON.objectNode();
        message.put("action", action);
        message.put("serverid", serverId);
        return message;
    }

    /** The full state answering a session start; stateseq 0. */
    ObjectNode fullState(String joshseq) {
        ObjectNode message = message("stateupdate");
        message.put("stateseq", 0);
        message.put("joshseq", joshseq);
        for (String name : FULL) {
            message.set(name, data.get(name).deepCopy());
        }
        return message;
    }

    /** Sends to every socket currently on this building. */
    void broadcast(JsonNode message) {
        state.send(s -> serverId.equals(s.serverId), message);
    }

    /**
     * Runs a change of the state and sends what it changed as patches, computed by diffing with the
     * state before.
     */
    void change(Runnable edit) {
        ObjectNode before = data.deepCopy();
        edit.run();
        publish(before);
    }

    private void publish(ObjectNode before) {
        ObjectNode update = message("stateupdate");
        // Removing a whole entry goes out in its own message: the app stops applying a patch at the
        // first removed id
        ObjectNode removals = message("stateupdate");
        for (String[] pair : PATCHED) {
            JsonNode diff = JsonDiff.asJson(before.get(pair[0]), data.get(pair[0]), DIFF_FLAGS);
            ArrayNode kept = JSON.arrayNode();
            ArrayNode removed = JSON.arrayNode();
            for (JsonNode op : diff) {
                String path = op.path("path").asText();
                boolean wholeEntry = path.lastIndexOf('/') == 0;
                if ("remove".equals(op.path("op").asText()) && wholeEntry && !"warnings".equals(pair[0])) {
                    removed.add(op);
                } else {
                    kept.add(op);
                }
            }
            if (!kept.isEmpty()) {
                update.set(pair[1], kept);
            }
            if (!removed.isEmpty()) {
                removals.set(pair[1], removed);
            }
        }
        // Capability devices go out whole
        ArrayNode capabilities = JSON.arrayNode();
        ObjectNode beforeCapabilities = (ObjectNode) before.get("capabilityDevices");
        Iterator<Map.Entry<String, JsonNode>> fields = section("capabilityDevices").fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> entry = fields.next();
            if (!entry.getValue().equals(beforeCapabilities.get(entry.getKey()))) {
                ObjectNode replaced = capabilities.addObject();
                replaced.put("deviceID", entry.getKey());
                replaced.set("patch", entry.getValue().deepCopy());
            }
        }
        if (!capabilities.isEmpty()) {
            update.set("capabilityDevicesPatch", capabilities);
        }

        if (update.size() > 2) {
            update.put("stateseq", ++stateSeq);
            broadcast(update);
            changedAt = System.currentTimeMillis();
        }
        if (removals.size() > 2) {
            removals.put("stateseq", ++stateSeq);
            broadcast(removals);
            changedAt = System.currentTimeMillis();
        }
    }
}
