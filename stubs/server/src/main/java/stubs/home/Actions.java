/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * The socket actions of one building: state edits (scenes, rooms, names, pins, alerts, visibility,
 * devices joining or placed by a touchscreen) and the answers computed from the building's state
 * (server info, suggestions, setup lists).
 * Device commands are in DeviceActions, typed and spoken requests in Speech.
 */
package stubs.home;

import static stubs.home.HomeState.JSON;
import static stubs.home.HomeState.idSet;
import static stubs.home.HomeState.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Actions {
    private Actions() {
    }

    static void handle(Home home, Session session, String action, ObjectNode message) {
        if (action.startsWith("distributedAV-") || action.startsWith("micro-voiceOfDog-")) {
            DeviceActions.av(home, session, action, message);
            return;
        }
        switch (action) {
            case "post":
                Speech.post(home, session, message);
                break;
            case "setdevice":
                DeviceActions.setDevice(home, session, message);
                break;
            case "applyscene":
                applyScene(home, message.path("sceneid").asLong(), "Scene");
                break;
            case "getserverinfo":
                getServerInfo(home, session, message);
                break;
            case "getaismartsuggestion":
                getSuggestions(home, session);
                break;
            case "setsceneorder":
                setSceneOrder(home, message);
                break;
            case "deletealert":
                home.change(() -> home.section("alerts").remove(text(message, "alertid")));
                break;
            case "addroom":
                addRoom(home, message);
                break;
            case "renamedevice":
                rename(home, message.path("deviceid").asLong(), message.path("names"));
                break;
            case "movedevice":
                for (long id : idSet(text(message, "deviceset"))) {
                    moveDevice(home, id, message.path("roomid").asLong());
                }
                break;
            case "createpin":
                home.change(() -> createPin(home, message.path("dashboardid").asLong(),
                        text(message, "type"), message.get("contains")));
                break;
            case "deletepin":
                home.change(() -> deletePin(home, message.path("dashboardid").asLong(), text(message, "pinid")));
                break;
            case "capabilityTile-settings-setNames":
                setNames(home, message);
                break;
            case "capabilityTile-settings-setRoom":
                moveDevice(home, message.path("deviceID").asLong(), message.path("roomID").asLong());
                break;
            case "capabilityTile-settings-setVisible":
                setVisible(home, message.path("deviceID").asLong(), message.path("visible").asBoolean());
                break;
            case "capabilityTile-settings-pinTile":
                pinTile(home, message);
                break;
            case "eraseConversationLine":
                home.state.eraseChat(message.path("userid").asInt(), message.path("conversationID").asInt());
                break;
            case "getjoshdevices":
                getSetupDevices(home, session, message);
                break;
            case "setremote":
                setRemote(home, message);
                break;
            case "joinserver":
                joinServer(home, text(message, "macaddress"));
                break;
            case "settouchscreen":
                setTouchscreen(home, message);
                break;
            default:
                // cancelresponse, minimeevent and unknown actions are only logged
                break;
        }
    }

    // Scenes

    /** Runs the scene's stored actions as one change; false when there is no such scene. */
    static boolean applyScene(Home home, long sceneId, String source) {
        JsonNode scene = home.section("scenes").get(Long.toString(sceneId));
        if (scene == null) {
            return false;
        }
        home.change(() -> runScene(home, scene, source));
        return true;
    }

    /** The scene's actions, inside a change already running. */
    static void runScene(Home home, JsonNode scene, String source) {
        String name = scene.path("name").asText();
        for (JsonNode step : scene.path("actions")) {
            for (long id : idSet(text(step, "deviceset"))) {
                DeviceActions.apply(home, id, text(step, "field"), step.get("value"), source + ": " + name);
            }
        }
        home.state.addActivity(home, name + " ran", "scene", source);
    }

    private static void setSceneOrder(Home home, ObjectNode message) {
        Set<String> ordered = new HashSet<>();
        message.path("sceneorder").forEach(id -> ordered.add(id.asText()));
        Set<String> known = new HashSet<>();
        home.section("scenes").fieldNames().forEachRemaining(known::add);
        // Every scene must stay listed, or the app drops it
        if (!ordered.equals(known)) {
            return;
        }
        home.change(() -> {
            ArrayNode order = JSON.arrayNode();
            message.path("sceneorder").forEach(id -> order.add(id.asLong()));
            home.section("building").set("sceneorder", order);
        });
    }

    // Rooms and devices

    private static void addRoom(Home home, ObjectNode message) {
        ObjectNode rooms = home.rooms();
        long id = 1;
        Iterator<String> ids = rooms.fieldNames();
        while (ids.hasNext()) {
            id = Math.max(id, Long.parseLong(ids.next()) + 1);
        }
        long roomId = id;
        home.change(() -> {
            ObjectNode room = rooms.putObject(Long.toString(roomId));
            room.put("roomid", roomId);
            room.set("names", message.path("names").deepCopy());
            room.put("roomtype", text(message, "roomtype"));
            room.put("parentroomid", message.path("parentroomid").asLong(-1));
            room.put("floor", message.path("floor").asLong(-1000));
            room.put("special", 0);
            room.put("photourl", "");
            room.putArray("devices");
        });
    }

    private static void rename(Home home, long deviceId, JsonNode names) {
        ObjectNode device = home.device(deviceId);
        if (device == null || !names.isArray() || names.isEmpty()) {
            return;
        }
        home.change(() -> {
            device.set("names", names.deepCopy());
            if (device.has("name")) {
                device.put("name", names.get(0).asText());
            }
        });
    }

    private static void setNames(Home home, ObjectNode message) {
        ObjectNode capability = home.capabilityDevice(message.path("deviceID").asLong());
        if (capability == null) {
            return;
        }
        ObjectNode info = (ObjectNode) capability.get("deviceInfo");
        home.change(() -> {
            info.put("name", text(message, "primaryName"));
            if ("video".equals(text(info, "tileType"))) {
                info.set("nicknames", message.path("nicknames").deepCopy());
            } else {
                ArrayNode names = info.putArray("names");
                names.add(text(message, "primaryName"));
                message.path("nicknames").forEach(names::add);
            }
        });
    }

    private static void moveDevice(Home home, long deviceId, long roomId) {
        ObjectNode target = (ObjectNode) home.rooms().get(Long.toString(roomId));
        ObjectNode device = home.device(deviceId);
        ObjectNode capability = home.capabilityDevice(deviceId);
        if (target == null || (device == null && capability == null)) {
            return;
        }
        home.change(() -> {
            for (JsonNode room : home.rooms()) {
                ArrayNode devices = (ArrayNode) room.get("devices");
                for (int i = devices.size() - 1; i >= 0; i--) {
                    if (devices.get(i).asLong() == deviceId) {
                        devices.remove(i);
                    }
                }
            }
            ((ArrayNode) target.get("devices")).add(deviceId);
            if (device != null) {
                device.put("roomid", roomId);
            } else {
                ((ObjectNode) capability.get("deviceInfo")).put("roomID", roomId);
            }
        });
    }

    private static void setVisible(Home home, long deviceId, boolean visible) {
        ObjectNode device = home.device(deviceId);
        ObjectNode capability = home.capabilityDevice(deviceId);
        home.change(() -> {
            if (device != null) {
                device.put("visible", visible);
            } else if (capability != null) {
                ((ObjectNode) capability.get("deviceInfo")).put("visible", visible);
            }
        });
    }

    // The app's own unit

    /**
     * The building's unit of one app install (a remote or touchscreen), known by its jsid as
     * manufacturerdeviceid; made in the room when missing, else moved there. Inside a change.
     */
    static ObjectNode unit(Home home, String jsid, long roomId, String name) {
        ObjectNode unit = null;
        long id = 1;
        for (JsonNode device : home.section("devices")) {
            id = Math.max(id, device.path("deviceid").asLong() + 1);
            if (jsid.equals(text(device, "manufacturerdeviceid"))) {
                unit = (ObjectNode) device;
            }
        }
        if (unit == null) {
            unit = home.section("devices").putObject(Long.toString(id));
            unit.put("deviceid", id);
            unit.put("type", "microphone");
            unit.put("name", name);
            unit.putArray("names").add(name);
            unit.put("online", true);
            unit.put("visible", false);
            unit.put("authorized", true);
            unit.put("model", "");
            unit.put("manufacturerdeviceid", jsid);
        }
        long unitId = unit.path("deviceid").asLong();
        for (JsonNode room : home.rooms()) {
            ArrayNode devices = (ArrayNode) room.get("devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (devices.get(i).asLong() == unitId) {
                    devices.remove(i);
                }
            }
            if (room.path("roomid").asLong() == roomId) {
                devices.add(unitId);
            }
        }
        unit.put("roomid", roomId);
        return unit;
    }

    /** This remote (or phone) bound to a room and, on remote hardware, to the TV it controls. */
    private static void setRemote(Home home, ObjectNode message) {
        home.change(() -> {
            ObjectNode unit = unit(home, text(message, "jsid"), message.path("roomid").asLong(-1), "Remote");
            if (message.has("endpointid")) {
                unit.putObject("remoteconfig").put("endpointID", message.path("endpointid").asLong());
            }
        });
    }

    // Dashboards

    private static void createPin(Home home, long dashboardId, String type, JsonNode contains) {
        ObjectNode dashboard = (ObjectNode) home.section("dashboards").get(Long.toString(dashboardId));
        if (dashboard == null || contains == null) {
            return;
        }
        ObjectNode pins = (ObjectNode) dashboard.get("pins");
        long pinId = 1;
        Iterator<String> ids = pins.fieldNames();
        while (ids.hasNext()) {
            pinId = Math.max(pinId, Long.parseLong(ids.next()) + 1);
        }
        ObjectNode pin = pins.putObject(Long.toString(pinId));
        pin.put("type", type);
        pin.set("contains", contains.deepCopy());
        ((ArrayNode) dashboard.get("pinorder")).add(pinId);
    }

    private static void deletePin(Home home, long dashboardId, String pinId) {
        ObjectNode dashboard = (ObjectNode) home.section("dashboards").get(Long.toString(dashboardId));
        if (dashboard == null) {
            return;
        }
        ((ObjectNode) dashboard.get("pins")).remove(pinId);
        ArrayNode order = (ArrayNode) dashboard.get("pinorder");
        for (int i = order.size() - 1; i >= 0; i--) {
            if (order.get(i).asText().equals(pinId)) {
                order.remove(i);
            }
        }
    }

    private static void pinTile(Home home, ObjectNode message) {
        long deviceId = message.path("deviceID").asLong();
        long dashboardId = message.path("dashboardID").asLong();
        ObjectNode dashboard = (ObjectNode) home.section("dashboards").get(Long.toString(dashboardId));
        if (dashboard == null) {
            return;
        }
        home.change(() -> {
            if ("pin".equals(text(message, "command"))) {
                createPin(home, dashboardId, "device", JSON.numberNode(deviceId));
                return;
            }
            List<String> unpin = new ArrayList<>();
            Iterator<Map.Entry<String, JsonNode>> pins = dashboard.get("pins").fields();
            while (pins.hasNext()) {
                Map.Entry<String, JsonNode> pin = pins.next();
                if ("device".equals(text(pin.getValue(), "type"))
                        && pin.getValue().path("contains").asLong() == deviceId) {
                    unpin.add(pin.getKey());
                }
            }
            unpin.forEach(pinId -> deletePin(home, dashboardId, pinId));
        });
    }

    // Answers from the state

    /** The request's joshseq is echoed: the older app layer reads this reply by it. */
    private static void getServerInfo(Home home, Session session, ObjectNode message) {
        ObjectNode answer = home.message("getserverinforesponse");
        answer.put("joshseq", text(message, "joshseq"));
        answer.put("temperature", home.extra.path("weather").path("temperature").asInt());
        answer.put("icon", home.extra.path("weather").path("icon").asText());
        session.send(answer);
    }

    /** Suggestions built from what the building holds now. */
    private static void getSuggestions(Home home, Session session) {
        ObjectNode answer = home.message("getaismartsuggestionresponse");
        ArrayNode suggestions = answer.putArray("suggestions");
        for (JsonNode device : home.section("devices")) {
            if (suggestions.size() >= 3) {
                break;
            }
            if (device.has("on") && device.has("name") && device.path("visible").asBoolean()) {
                suggestions.add((device.path("on").asBoolean() ? "Turn off " : "Turn on ")
                        + device.get("name").asText());
            }
        }
        for (JsonNode scene : home.section("scenes")) {
            suggestions.add("Run " + scene.path("name").asText());
        }
        answer.put("timestamp", home.changedAt);
        session.send(answer);
    }

    /** The unlicensed room device with this MAC joins the building as a new, unplaced microphone. */
    private static void joinServer(Home home, String macAddress) {
        ArrayNode waiting = (ArrayNode) home.extra.path("unlicenseddevices");
        for (int i = 0; i < waiting.size(); i++) {
            JsonNode joining = waiting.get(i);
            if (!text(joining, "macAddress").equalsIgnoreCase(macAddress)) {
                continue;
            }
            waiting.remove(i);
            String model = text(joining, "model");
            home.change(() -> {
                ObjectNode device = newDevice(home, "microphone", model);
                device.put("manufacturerdeviceid", model.replace(" ", "") + macAddress.replace(":", ""));
                device.put("color", text(joining, "color"));
            });
            return;
        }
    }

    /**
     * Places the touchscreen that sent the message (its jsid) in the room: the building's
     * microphone of that jsid, made with an empty screen config on its first request.
     */
    private static void setTouchscreen(Home home, ObjectNode message) {
        String jsid = text(message, "jsid");
        long roomId = message.path("roomid").asLong(-1);
        if (jsid.isEmpty() || home.rooms().get(Long.toString(roomId)) == null) {
            return;
        }
        ObjectNode screen = null;
        for (JsonNode device : home.section("devices")) {
            if (jsid.equals(text(device, "manufacturerdeviceid"))) {
                screen = (ObjectNode) device;
            }
        }
        if (screen == null) {
            home.change(() -> {
                ObjectNode device = newDevice(home, "microphone", "");
                device.put("manufacturerdeviceid", jsid);
                device.putObject("screenconfig");
            });
            for (JsonNode device : home.section("devices")) {
                if (jsid.equals(text(device, "manufacturerdeviceid"))) {
                    screen = (ObjectNode) device;
                }
            }
        }
        moveDevice(home, screen.path("deviceid").asLong(), roomId);
    }

    /** A new device of the building, in no room, named after its model. */
    private static ObjectNode newDevice(Home home, String type, String model) {
        ObjectNode devices = home.section("devices");
        long id = 1;
        Iterator<String> ids = devices.fieldNames();
        while (ids.hasNext()) {
            id = Math.max(id, Long.parseLong(ids.next()) + 1);
        }
        String name = model.isEmpty() ? "Touchscreen" : model.substring(model.indexOf(' ') + 1);
        ObjectNode device = devices.putObject(Long.toString(id));
        device.put("deviceid", id);
        device.put("type", type);
        device.put("name", name);
        device.putArray("names").add(name);
        device.put("roomid", -1);
        device.put("online", true);
        device.put("visible", true);
        device.put("authorized", true);
        device.put("model", model);
        device.put("mute", false);
        device.put("privacyswitch", false);
        device.put("volume", 0.5);
        return device;
    }

    private static void getSetupDevices(Home home, Session session, ObjectNode message) {
        ObjectNode answer = home.message("getjoshdevicesresponse");
        answer.put("filter", text(message, "filter"));
        answer.set("devices", home.extra.path("unlicenseddevices").deepCopy());
        session.send(answer);
    }
}
