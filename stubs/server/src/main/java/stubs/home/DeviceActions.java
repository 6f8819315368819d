/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * Device commands: setdevice per device type (values checked, state changed, one patch back), the
 * audio/video remote-control and music-search actions and the room microphone's voice-cast
 * actions.
 */
package stubs.home;

import static stubs.home.HomeState.JSON;
import static stubs.home.HomeState.idSet;
import static stubs.home.HomeState.text;
import static stubs.home.HomeState.truthy;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class DeviceActions {
    static final List<String> ALARM_DISARMED = List.of("disarmed", "disarming");
    private static final List<String> LIST_FIELDS = List.of("dstGroupedDsts", "supportedAppsOrder");
    private static final List<String> ALARM_ARM_MODES =
            List.of("armedAway", "armedHome", "armedNight", "armedVacation", "armedCustomBypass");

    private DeviceActions() {
    }

    // setdevice

    static void setDevice(Home home, Session session, ObjectNode message) {
        String field = text(message, "field");
        // The room microphone sends its volume under "volume" instead of "value"
        JsonNode value = message.has("value") ? message.get("value") : message.get(field);
        List<Long> ids = message.has("deviceset")
                ? idSet(text(message, "deviceset"))
                : select(home, message.path("selector"));
        ObjectNode user = session.user();
        String source = (user == null ? "Someone" : user.path("fname").asText()) + " (app)";

        // A list with one value per device of the set gives each device its own value (grouped
        // volumes); fields that take a list keep it whole
        boolean perDevice = value != null && value.isArray() && value.size() == ids.size()
                && !LIST_FIELDS.contains(field);

        List<String> errors = new ArrayList<>();
        home.change(() -> {
            for (int i = 0; i < ids.size(); i++) {
                long id = ids.get(i);
                String error = apply(home, id, field, perDevice ? value.get(i) : value, source);
                if (error != null) {
                    errors.add(error);
                }
            }
        });
        if (!errors.isEmpty()) {
            ObjectNode answer = home.message("setdeviceresponse");
            answer.put("error", String.join("; ", errors));
            answer.put("joshseq", text(message, "joshseq"));
            session.send(answer);
        }
    }

    /** The selector form: {deviceType, location:"!room|<roomId>"}. */
    private static List<Long> select(Home home, JsonNode selector) {
        String type = text(selector, "deviceType");
        String location = text(selector, "location");
        long roomId = location.startsWith("!room|") ? Long.parseLong(location.substring(6)) : -1;
        List<Long> ids = new ArrayList<>();
        for (JsonNode device : home.section("devices")) {
            if ((type.isEmpty() || type.equals(text(device, "type")))
                    && (roomId < 0 || device.path("roomid").asLong() == roomId)) {
                ids.add(device.path("deviceid").asLong());
            }
        }
        return ids;
    }

    /**
     * Sets one field of one device, inside a change. Returns an error text, or null when the value
     * was taken.
     */
    static String apply(Home home, long id, String field, JsonNode value, String source) {
        ObjectNode device = home.device(id);
        if (device != null) {
            ObjectNode before = device.deepCopy();
            String error = applyDevice(home, device, field, value);
            // Home activity lists what changed
            String done = error == null && !before.equals(device) ? describe(home.deviceName(id), field, device) : null;
            if (done != null) {
                home.state.addActivity(home, done, text(device, "type"), source);
            }
            return error;
        }
        ObjectNode capability = home.capabilityDevice(id);
        if (capability != null) {
            ObjectNode before = capability.deepCopy();
            String error = applyCapability(capability, field, value);
            if (error == null && !before.equals(capability)) {
                home.state.addActivity(home, home.deviceName(id) + " " + field + " set to " + value,
                        category(capability), source);
            }
            return error;
        }
        return "Unknown device " + id;
    }

    private static String applyDevice(Home home, ObjectNode device, String field, JsonNode value) {
        String type = text(device, "type");
        String name = home.deviceName(device.path("deviceid").asLong());
        if (value == null) {
            return "No value for " + field + " of " + name;
        }
        switch (type) {
            case "light":
                return light(device, field, value, name);
            case "shade":
                return shade(device, field, value, name);
            case "thermostat":
                return thermostat(device, field, value, name);
            case "lock":
                if (field.equals("lock") || field.equals("on")) {
                    boolean locked = truthy(value) == field.equals("lock");
                    device.put("lock", locked);
                    return null;
                }
                break;
            case "garagedoor":
                if (field.equals("open") || field.equals("on")) {
                    device.put("open", truthy(value));
                    return null;
                }
                break;
            case "fan":
                return fan(device, field, value, name);
            case "alarmsystem":
                if (field.equals("setAlarmMode")) {
                    return alarm(home, device, value, name);
                }
                break;
            case "remote":
                if (field.equals("press")) {
                    JsonNode sceneId = home.extra.path("keypadscenes")
                            .path(device.path("deviceid").asText()).get(value.asText());
                    JsonNode scene = sceneId == null ? null : home.section("scenes").get(sceneId.asText());
                    if (scene == null) {
                        return "Button " + value.asText() + " of " + name + " does nothing";
                    }
                    Actions.runScene(home, scene, "Keypad");
                    return null;
                }
                break;
            case "camera":
            case "doorstation":
                if (field.equals("stream()")) {
                    return null;
                }
                break;
            case "microphone":
                return microphone(device, field, value, name);
            default:
                if (type.endsWith("sensor")) {
                    return name + " is a sensor and cannot be set";
                }
                break;
        }
        // Any other type: on/off, or a field the device already has
        if (field.equals("on")) {
            device.put("on", truthy(value));
            return null;
        }
        return setExisting(device, field, value, name);
    }

    private static String light(ObjectNode device, String field, JsonNode value, String name) {
        switch (field) {
            case "on":
                boolean on = truthy(value);
                device.put("on", on);
                // A light turned on shows some brightness
                if (on && device.has("brightness") && device.path("brightness").asDouble() <= 0) {
                    device.put("brightness", 1.0);
                }
                return null;
            case "brightness":
            case "saturation":
                if (!value.isNumber() || value.asDouble() < 0 || value.asDouble() > 1) {
                    return field + " of " + name + " must be between 0 and 1";
                }
                device.put(field, value.asDouble());
                if (field.equals("brightness")) {
                    device.put("on", value.asDouble() > 0);
                }
                return null;
            case "hue":
                if (!value.isNumber() || value.asInt() < 0 || value.asInt() > 360) {
                    return "hue of " + name + " must be between 0 and 360";
                }
                device.put("hue", value.asInt());
                return null;
            case "colortemperature":
                int kelvin = value.asInt();
                if (device.has("mincolortemperature")
                        && (kelvin < device.path("mincolortemperature").asInt()
                        || kelvin > device.path("maxcolortemperature").asInt())) {
                    return "colortemperature of " + name + " is out of range";
                }
                device.put("colortemperature", kelvin);
                device.put("iswhite", true);
                return null;
            case "iswhite":
                device.put("iswhite", truthy(value));
                return null;
            case "lighteffect":
                boolean known = false;
                for (JsonNode effect : device.path("lighteffects")) {
                    known |= effect.asText().equals(value.asText());
                }
                if (!known) {
                    return "Unknown light effect " + value.asText() + " for " + name;
                }
                device.put("lighteffect", value.asText());
                return null;
            default:
                return setExisting(device, field, value, name);
        }
    }

    private static String shade(ObjectNode device, String field, JsonNode value, String name) {
        switch (field) {
            case "open":
                setShadeLevel(device, truthy(value) ? 1.0 : 0.0);
                return null;
            case "level":
                if (!value.isNumber() || value.asDouble() < 0 || value.asDouble() > 1) {
                    return "level of " + name + " must be between 0 and 1";
                }
                setShadeLevel(device, value.asDouble());
                return null;
            case "tilt":
                if (!value.isNumber() || value.asDouble() < 0 || value.asDouble() > 1) {
                    return "tilt of " + name + " must be between 0 and 1";
                }
                device.put("tilt", value.asDouble());
                return null;
            case "pressbutton()":
                // The button name comes wrapped in quotes
                String button = value.asText().replace("\"", "");
                for (JsonNode supported : device.path("supportedbuttons")) {
                    if (supported.asText().equals(button)) {
                        return null;
                    }
                }
                return name + " has no button " + button;
            default:
                return setExisting(device, field, value, name);
        }
    }

    /** level is the open fraction: 1.0 open, 0.0 closed. */
    private static void setShadeLevel(ObjectNode device, double level) {
        device.put("level", level);
        device.put("open", level > 0 ? 1 : 0);
        device.put("openstate", level >= 1 ? "Open" : level <= 0 ? "Closed" : "Partially Open");
    }

    private static String thermostat(ObjectNode device, String field, JsonNode value, String name) {
        switch (field) {
            case "targettemperature":
            case "targettemperaturelow":
            case "targettemperaturehigh":
                int target = value.asInt();
                if (!value.isNumber() || target < device.path("mintemperature").asInt()
                        || target > device.path("maxtemperature").asInt()) {
                    return field + " of " + name + " must be between " + device.path("mintemperature").asInt()
                            + " and " + device.path("maxtemperature").asInt();
                }
                device.put(field, target);
                return null;
            case "hvacmode":
                for (JsonNode mode : device.path("availablehvacmodes")) {
                    if (mode.asText().equals(value.asText())) {
                        device.put("hvacmode", value.asText());
                        return null;
                    }
                }
                return name + " has no mode " + value.asText();
            case "fanon":
                device.put("fanon", truthy(value));
                return null;
            case "scale":
                if (!value.asText().equals("F") && !value.asText().equals("C")) {
                    return "scale of " + name + " must be F or C";
                }
                device.put("scale", value.asText());
                return null;
            default:
                return setExisting(device, field, value, name);
        }
    }

    private static String fan(ObjectNode device, String field, JsonNode value, String name) {
        ArrayNode speeds = (ArrayNode) device.path("speeds");
        switch (field) {
            case "on":
                boolean on = truthy(value);
                device.put("on", on);
                if (!on) {
                    device.put("speed", "");
                    device.put("speedpct", 0.0);
                } else if (text(device, "speed").isEmpty() && speeds != null && !speeds.isEmpty()) {
                    setFanSpeed(device, speeds, 0);
                }
                return null;
            case "speed":
                for (int i = 0; speeds != null && i < speeds.size(); i++) {
                    if (speeds.get(i).asText().equals(value.asText())) {
                        setFanSpeed(device, speeds, i);
                        device.put("on", true);
                        return null;
                    }
                }
                return name + " has no speed " + value.asText();
            default:
                return setExisting(device, field, value, name);
        }
    }

    private static void setFanSpeed(ObjectNode device, ArrayNode speeds, int index) {
        device.put("speed", speeds.get(index).asText());
        device.put("speedpct", (index + 1) / (double) speeds.size());
    }

    /** value is {"params":[mode, pin]}; the PIN is checked against the building's alarm PIN. */
    private static String alarm(Home home, ObjectNode device, JsonNode value, String name) {
        JsonNode params = value.path("params");
        String mode = params.path(0).asText();
        String pin = params.path(1).asText();
        boolean known = mode.equals("manualTrigger");
        for (JsonNode offered : device.path("alarmmodes")) {
            known |= offered.asText().equals(mode);
        }
        if (!known) {
            return name + " has no mode " + mode;
        }
        String pinType = text(device, "alarmpinttype");
        boolean pinNeeded = !pinType.equals("none") && !pinType.isEmpty()
                && (!ALARM_ARM_MODES.contains(mode) || device.path("alarmarmrequirespin").asBoolean());
        String expected = text(home.extra.path("alarmpins"), device.path("deviceid").asText());
        if (pinNeeded && !pin.equals(expected)) {
            return "Invalid PIN";
        }

        long alarmId = device.path("deviceid").asLong();
        boolean arming = ALARM_ARM_MODES.contains(mode);
        for (JsonNode sensor : home.section("devices")) {
            if (sensor.path("parentid").asLong() == alarmId) {
                // Arming bypasses the sensors that are not ready; disarming clears the bypass
                boolean bypass = arming && sensor.path("binarysensorstate").asBoolean();
                ((ObjectNode) sensor).put("alarmsensorbypass", bypass);
            }
        }
        device.put("alarmstate", mode.equals("manualTrigger") ? "alerted" : mode);
        return null;
    }

    private static String microphone(ObjectNode device, String field, JsonNode value, String name) {
        switch (field) {
            case "mute":
                device.put("mute", truthy(value));
                return null;
            case "volume":
                if (!value.isNumber() || value.asDouble() < 0 || value.asDouble() > 1) {
                    return "volume of " + name + " must be between 0 and 1";
                }
                device.put("volume", value.asDouble());
                return null;
            case "tapfunctions":
                if (!value.isObject()) {
                    return "tapfunctions of " + name + " must be an object";
                }
                device.set("tapfunctions", value.deepCopy());
                return null;
            case "screenconfig":
                if (!value.isObject() || !device.has("screenconfig")) {
                    return name + " has no screen config to set";
                }
                device.set("screenconfig", value.deepCopy());
                return null;
            default:
                return setExisting(device, field, value, name);
        }
    }

    /** A field the device already has takes a value of the same kind. */
    private static String setExisting(ObjectNode device, String field, JsonNode value, String name) {
        JsonNode current = device.get(field);
        if (current == null) {
            return name + " has no field " + field;
        }
        if (current.isBoolean()) {
            device.put(field, truthy(value));
        } else if (current.isNumber() && value.isNumber()) {
            device.set(field, value.deepCopy());
        } else if (current.isTextual()) {
            device.put(field, value.asText());
        } else {
            return "Cannot set " + field + " of " + name + " to " + value;
        }
        return null;
    }

    /** The home activity line of a change; null for commands that keep no state. */
    private static String describe(String name, String field, ObjectNode device) {
        switch (field) {
            case "press":
            case "stream()":
            case "pressbutton()":
                return null;
            case "on":
                return name + " turned " + (device.path("on").asBoolean() ? "on" : "off");
            case "open":
                return name + (truthy(device.get("open")) ? " opened" : " closed");
            case "lock":
                return name + (device.path("lock").asBoolean() ? " locked" : " unlocked");
            case "setAlarmMode":
                return name + " set to " + text(device, "alarmstate");
            default:
                JsonNode value = device.get(field);
                return name + " " + field + " set to " + (value == null ? "" : value.asText());
        }
    }

    private static String category(ObjectNode capability) {
        return "video".equals(capability.path("deviceInfo").path("tileType").asText()) ? "tv" : "musicplayer";
    }

    // Capability (audio/video) devices

    private static String applyCapability(ObjectNode capability, String field, JsonNode value) {
        String name = capability.path("deviceInfo").path("name").asText();
        if (value == null) {
            return "No value for " + field + " of " + name;
        }
        switch (field) {
            case "volume":
                if (!value.isNumber() || value.asInt() < 0 || value.asInt() > 100) {
                    return "volume of " + name + " must be between 0 and 100";
                }
                object(capability, "volumeControl").put("volume", value.asInt());
                return null;
            case "mute":
                object(capability, "muteControl").put("mute", truthy(value));
                return null;
            case "dstGroupedDsts":
                if (!value.isArray()) {
                    return "dstGroupedDsts of " + name + " must be a list";
                }
                object(capability, "routeDst").set("dstGroupedDsts", value.deepCopy());
                if (capability.has("mediaGrouping")) {
                    object(capability, "mediaGrouping").put("groupSize", Math.max(1, value.size()));
                }
                return null;
            case "artMode":
                object(capability, "displayArt").put("artMode", truthy(value));
                return null;
            case "supportedAppsOrder":
                ArrayNode apps = (ArrayNode) object(capability, "appLauncher").path("supportedApps");
                ArrayNode ordered = JSON.arrayNode();
                List<String> placed = new ArrayList<>();
                for (JsonNode uid : value) {
                    for (JsonNode app : apps) {
                        if (text(app, "uid").equals(uid.asText()) && !placed.contains(uid.asText())) {
                            ordered.add(app);
                            placed.add(uid.asText());
                        }
                    }
                }
                // Apps the order leaves out keep their place after the ordered ones
                for (JsonNode app : apps) {
                    if (!placed.contains(text(app, "uid"))) {
                        ordered.add(app);
                    }
                }
                object(capability, "appLauncher").set("supportedApps", ordered);
                return null;
            default:
                return name + " has no field " + field;
        }
    }

    private static ObjectNode object(ObjectNode parent, String key) {
        JsonNode child = parent.get(key);
        if (child instanceof ObjectNode) {
            return (ObjectNode) child;
        }
        return parent.putObject(key);
    }

    /** distributedAV-* and micro-voiceOfDog-* actions. */
    static void av(Home home, Session session, String action, ObjectNode message) {
        ObjectNode user = session.user();
        String source = (user == null ? "Someone" : user.path("fname").asText()) + " (app)";
        long targetId = message.path("targetID").asLong(-1);
        ObjectNode target = home.capabilityDevice(targetId);
        ObjectNode music = (ObjectNode) home.extra.path("music");

        switch (action) {
            case "distributedAV-musicSearch-getAvailableServices": {
                ObjectNode answer = home.message(action + "-response");
                answer.put("targetID", targetId);
                answer.set("services", music.path("services").deepCopy());
                session.send(answer);
                return;
            }
            case "distributedAV-musicSearch-getFavorites": {
                ObjectNode answer = home.message(action + "-response");
                answer.put("targetID", targetId);
                answer.set("favorites", music.path("favorites").deepCopy());
                session.send(answer);
                return;
            }
            case "distributedAV-musicSearch-query": {
                ObjectNode answer = home.message(action + "-response");
                answer.put("joshseq", text(message, "joshseq"));
                answer.put("targetID", targetId);
                answer.set("containers", search(music, message));
                session.send(answer);
                return;
            }
            case "micro-voiceOfDog-getAudioPlayers": {
                ObjectNode answer = home.message(action + "-response");
                answer.put("joshseq", text(message, "joshseq"));
                ArrayNode devices = answer.putArray("devices");
                ObjectNode micro = home.device(message.path("microID").asLong());
                for (JsonNode capability : home.section("capabilityDevices")) {
                    JsonNode info = capability.path("deviceInfo");
                    if ("audio".equals(text(info, "tileType"))) {
                        ObjectNode player = devices.addObject();
                        player.put("deviceID", info.path("deviceID").asLong());
                        player.put("label", text(info, "name"));
                        player.put("isRecommended", micro != null
                                && micro.path("roomid").asLong() == info.path("roomID").asLong());
                    }
                }
                session.send(answer);
                return;
            }
            case "micro-voiceOfDog-setAudioPlayer": {
                ObjectNode micro = home.device(message.path("microID").asLong());
                if (micro == null) {
                    return;
                }
                home.change(() -> {
                    micro.put("externalaudiodevice", message.path("deviceID").asLong());
                    if (!micro.has("externalaudiovolume")) {
                        micro.put("externalaudiovolume", (int) Math.round(micro.path("volume").asDouble() * 100));
                    }
                });
                return;
            }
            case "micro-voiceOfDog-setAudioPlayerVolume": {
                ObjectNode micro = home.device(message.path("microID").asLong());
                if (micro == null) {
                    return;
                }
                home.change(() -> micro.put("externalaudiovolume", message.path("castVolume").asInt()));
                return;
            }
            default:
                break;
        }

        if (action.equals("distributedAV-remoteControl-switchTo")) {
            ObjectNode destination = home.capabilityDevice(message.path("dst").asLong());
            if (destination != null) {
                home.change(() -> object(destination, "routeSrc").put("srcDeviceID", message.path("src").asLong()));
            }
            return;
        }
        if (target == null) {
            return;
        }
        String name = target.path("deviceInfo").path("name").asText();
        home.change(() -> {
            String done = remoteControl(home, target, action, message);
            if (done != null) {
                home.state.addActivity(home, name + " " + done, category(target), source);
            }
        });
    }

    /** Returns what was done, or null when the state did not change. */
    private static String remoteControl(Home home, ObjectNode target, String action, ObjectNode message) {
        String command = text(message, "command");
        switch (action) {
            case "distributedAV-remoteControl-sendPlaybackCommand":
                if (!command.equals("playing") && !command.equals("paused")) {
                    return null;
                }
                // The position so far stays in seek; playing runs on from it
                seekTo(target, position(target));
                object(target, "playbackControl").put("playState", command);
                return command;
            case "distributedAV-remoteControl-sendTransportCommand":
                return skipTrack(home, target, command.equals("previous") ? -1 : 1);
            case "distributedAV-remoteControl-incrementVolume":
                return stepVolume(target, command.equals("decrease") ? -1 : 1);
            case "distributedAV-remoteControl-setMuteToggle":
                return toggleMute(target);
            case "distributedAV-remoteControl-setOnOff":
                boolean on = truthy(message.get("on"));
                object(target, "powerOnOff").put("on", on);
                return on ? "turned on" : "turned off";
            case "distributedAV-remoteControl-setPowerToggle":
                boolean toggled = !target.path("powerOnOff").path("on").asBoolean();
                object(target, "powerOnOff").put("on", toggled);
                return toggled ? "turned on" : "turned off";
            case "distributedAV-remoteControl-pressButton":
                return pressButton(target, text(message, "button"));
            case "distributedAV-musicSearch-playImmediately":
                return play(target, message.path("container"));
            default:
                // setChannel, launchApp, sendKey: accepted, no state kept
                return null;
        }
    }

    private static String pressButton(ObjectNode target, String button) {
        ObjectNode playback = object(target, "playbackControl");
        switch (button) {
            case "PlayPauseToggle":
                String next = "playing".equals(text(playback, "playState")) ? "paused" : "playing";
                playback.put("playState", next);
                return next;
            case "Play":
                playback.put("playState", "playing");
                return "playing";
            case "Pause":
            case "Stop":
                playback.put("playState", "paused");
                return "paused";
            case "VolumeUp":
                return stepVolume(target, 1);
            case "VolumeDown":
                return stepVolume(target, -1);
            case "Mute":
                return toggleMute(target);
            default:
                return null;
        }
    }

    private static String stepVolume(ObjectNode target, int step) {
        ObjectNode volume = object(target, "volumeControl");
        int level = Math.max(0, Math.min(100, volume.path("volume").asInt() + step));
        volume.put("volume", level);
        return "volume " + level;
    }

    private static String toggleMute(ObjectNode target) {
        ObjectNode mute = object(target, "muteControl");
        boolean muted = !mute.path("mute").asBoolean();
        mute.put("mute", muted);
        return muted ? "muted" : "unmuted";
    }

    /** Moves to the next or previous track of the catalogue. */
    private static String skipTrack(Home home, ObjectNode target, int step) {
        List<JsonNode> tracks = new ArrayList<>();
        for (JsonNode container : home.extra.path("music").path("catalogue")) {
            if ("track".equals(text(container, "type"))) {
                tracks.add(container);
            }
        }
        if (tracks.isEmpty()) {
            return null;
        }
        String current = target.path("metaData").path("currentTrackMetadata").path("track").asText();
        int index = -1;
        for (int i = 0; i < tracks.size(); i++) {
            if (tracks.get(i).path("metadata").path("name").asText().equals(current)) {
                index = i;
            }
        }
        int next = Math.floorMod(index + step, tracks.size());
        return play(target, tracks.get(next));
    }

    private static String play(ObjectNode target, JsonNode container) {
        if (container == null || !container.has("metadata")) {
            return null;
        }
        JsonNode track = container.path("tracks").path(0);
        ObjectNode metadata = object(object(target, "metaData"), "currentTrackMetadata");
        metadata.put("track", container.path("metadata").path("name").asText());
        metadata.put("performer", track.path("performer").asText(""));
        metadata.put("trackDuration", track.path("trackDuration").asLong(0));
        metadata.put("albumArt", container.path("metadata").path("artURL").asText(""));
        object(target, "playbackControl").put("playState", "playing");
        seekTo(target, 0);
        return "playing " + metadata.path("track").asText();
    }

    /**
     * The play position in ms: the seek of seekPositionInfo, plus the time since its time (the
     * wall clock in ms) while playing, within the track's length.
     */
    private static long position(ObjectNode target) {
        JsonNode info = target.path("playbackControl").path("seekPositionInfo");
        long position = info.path("seek").asLong(0);
        if ("playing".equals(target.path("playbackControl").path("playState").asText())) {
            position += System.currentTimeMillis() - info.path("time").asLong(0);
        }
        long duration = target.path("metaData").path("currentTrackMetadata").path("trackDuration").asLong(0);
        return Math.max(0, duration > 0 ? Math.min(position, duration) : position);
    }

    /** The track is at {@code position} ms now. */
    private static void seekTo(ObjectNode target, long position) {
        ObjectNode info = object(object(target, "playbackControl"), "seekPositionInfo");
        info.put("time", System.currentTimeMillis());
        info.put("seek", position);
    }

    /** Catalogue entries of the asked types and service whose name or performer contains the query. */
    private static ArrayNode search(ObjectNode music, ObjectNode message) {
        String query = text(message, "query").toLowerCase(Locale.ROOT).trim();
        String service = text(message, "service");
        List<String> types = new ArrayList<>();
        message.path("types").forEach(t -> types.add(t.asText()));
        ArrayNode found = JSON.arrayNode();
        for (JsonNode container : music.path("catalogue")) {
            if (!types.isEmpty() && !types.contains(text(container, "type"))) {
                continue;
            }
            if (!service.isEmpty() && !service.equals(text(container, "service"))) {
                continue;
            }
            StringBuilder words = new StringBuilder(container.path("metadata").path("name").asText());
            container.path("tracks").forEach(t -> words.append(' ').append(text(t, "performer")));
            if (words.toString().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(container.deepCopy());
            }
        }
        return found;
    }
}
