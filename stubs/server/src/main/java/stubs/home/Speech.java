/*
 * Stand-in for the home-control server (not the real one), written for this project's tests and
 * start command.
 *
 * The "post" action: a session start (.hello / .sessionreconnect) gets a greeting and the full
 * state; a typed or spoken request is read as "turn on|off <device>" or "run <scene>", acted on,
 * and answered with the devices it touched; anything else gets a plain reply naming what was
 * asked. A spoken reply's "say" carries the URL of its audio clip, served by the /media/ route.
 */
package stubs.home;

import static stubs.home.HomeState.JSON;
import static stubs.home.HomeState.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Speech {
    private static final Pattern TURN =
            Pattern.compile("^(?:please\\s+)?turn\\s+(on|off)\\s+(?:the\\s+)?(.+)$");
    private static final Pattern RUN =
            Pattern.compile("^(?:please\\s+)?(?:run|activate|start)\\s+(?:the\\s+)?(.+?)(?:\\s+scene)?$");

    private Speech() {
    }

    static void post(Home home, Session session, ObjectNode message) {
        String human = text(message, "human");
        String joshseq = text(message, "joshseq");
        ObjectNode user = session.user();

        if (human.equals(".hello") || human.equals(".sessionreconnect")) {
            session.send(reply(home, human, joshseq, greeting(home, user), null, true));
            session.send(home.fullState(joshseq));
            return;
        }

        ArrayNode controller = JSON.arrayNode();
        String answer = answer(home, user, human.trim(), controller);
        boolean speak = !message.path("nospeak").asBoolean(false);
        session.send(reply(home, human, joshseq, answer, controller.isEmpty() ? null : controller, speak));
        if (message.path("record").asBoolean(true)) {
            home.state.addChat(user, text(message, "devtype"), human, answer);
        }
    }

    private static ObjectNode reply(Home home, String human, String joshseq, String write,
                                    ArrayNode controller, boolean speak) {
        ObjectNode reply = home.message("postresponse");
        reply.put("joshseq", joshseq);
        reply.put("newhuman", human);
        reply.put("write", write);
        if (speak) {
            reply.put("say", write + " " + home.state.baseUrl + "media/reply-" + joshseq + ".mp3");
        }
        if (controller != null) {
            reply.set("controller", controller);
        }
        return reply;
    }

    private static String greeting(Home home, ObjectNode user) {
        int hour = Instant.now().atZone(home.zone()).getHour();
        String part = hour < 12 ? "morning" : hour < 18 ? "afternoon" : "evening";
        String name = user == null ? "" : ", " + user.path("fname").asText();
        return "Good " + part + name + ". Welcome to " + home.name() + ".";
    }

    private static String answer(Home home, ObjectNode user, String human, ArrayNode controller) {
        String request = human.toLowerCase(Locale.ROOT).replaceAll("[.!?]+$", "").trim();
        String source = (user == null ? "Someone" : user.path("fname").asText()) + " (voice)";

        Matcher turn = TURN.matcher(request);
        if (turn.matches()) {
            boolean on = turn.group(1).equals("on");
            String wanted = turn.group(2).trim();
            ObjectNode device = findDevice(home, wanted);
            if (device == null) {
                return "I couldn't find a device called \"" + wanted + "\".";
            }
            long id = device.path("deviceid").asLong();
            String name = home.deviceName(id);
            String field = device.has("on") ? "on" : device.has("open") ? "open" : null;
            if (field == null) {
                return name + " can't be turned " + (on ? "on" : "off") + ".";
            }
            String[] error = new String[1];
            home.change(() -> error[0] = DeviceActions.apply(home, id, field, JSON.numberNode(on ? 1 : 0), source));
            if (error[0] != null) {
                return error[0] + ".";
            }
            ObjectNode shown = controller.addObject();
            shown.put("deviceset", Long.toString(id));
            shown.put("type", text(device, "type"));
            return "Turning " + (on ? "on " : "off ") + name + ".";
        }

        Matcher run = RUN.matcher(request);
        if (run.matches()) {
            String wanted = run.group(1).trim();
            for (JsonNode scene : home.section("scenes")) {
                if (scene.path("name").asText().equalsIgnoreCase(wanted)) {
                    Actions.applyScene(home, scene.path("id").asLong(), "Voice");
                    sceneDevices(home, scene, controller.addObject());
                    return "Running " + scene.path("name").asText() + ".";
                }
            }
            return "I couldn't find a scene called \"" + wanted + "\".";
        }

        return "Sorry, here I can only turn devices on or off and run scenes, so I can't help with \""
                + human + "\".";
    }

    /** The scene's devices as one controller entry: "101|102" with their types "light|light". */
    private static void sceneDevices(Home home, JsonNode scene, ObjectNode shown) {
        List<String> ids = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (JsonNode step : scene.path("actions")) {
            for (long id : HomeState.idSet(text(step, "deviceset"))) {
                if (!ids.contains(Long.toString(id)) && home.device(id) != null) {
                    ids.add(Long.toString(id));
                    types.add(text(home.device(id), "type"));
                }
            }
        }
        shown.put("deviceset", String.join("|", ids));
        shown.put("type", String.join("|", types));
    }

    /** A visible device whose name or one of its names matches, ignoring case. */
    private static ObjectNode findDevice(Home home, String wanted) {
        for (JsonNode device : home.section("devices")) {
            if (!device.path("visible").asBoolean()) {
                continue;
            }
            if (device.path("name").asText().equalsIgnoreCase(wanted)) {
                return (ObjectNode) device;
            }
            for (JsonNode alias : device.path("names")) {
                if (alias.asText().equalsIgnoreCase(wanted)) {
                    return (ObjectNode) device;
                }
            }
        }
        return null;
    }
}
