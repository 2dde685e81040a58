// Stand-in TV for runs and tests: an LG webOS TV. It answers SSDP for the webOS second screen and MediaRenderer:1
// (description and AVTransport on its HTTP port) and speaks SSAP on its TLS websocket port (3001): register with
// PIN pairing (the PIN on screen is pin(); a known client-key needs none), then requests, answered returnValue true
// (getMute answers the mute state, getPointerInputSocket the /pointer socket, media.viewer/open fetches the target,
// launcher calls a session); button frames on /pointer are recorded as "BUTTON <name>".
package standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Imitates an LG webOS TV: HTTP serves the description and AVTransport, while each websocket on
 * the TLS port other than /pointer gets its own SSAP session, whose registered flag gates every
 * request except register and setPin.
 */
public class LgTv extends StandinTv {
    private static final String SECOND_SCREEN = "urn:lge-com:service:webos-second-screen:1";
    private int port;
    private final int ssapPort;
    /**
     * A new key per instance, so a client-key saved from another run is never recognised and the
     * client pairs again, whereas a real TV keeps the keys it has issued.
     */
    private final String clientKey = UUID.randomUUID().toString();
    private volatile String pin;
    private volatile boolean muted;

    public LgTv(String host, int port, int ssapPort, String friendlyName, String modelName) {
        super(host, friendlyName, modelName, "LG Electronics");
        this.port = port;
        this.ssapPort = ssapPort;
    }

    /** The PIN on screen while a client pairs, or null. */
    public String pin() {
        return pin;
    }

    @Override
    protected List<String[]> searchTargets() {
        String location = "http://" + host + ":" + port + "/description.xml";
        return Arrays.asList(new String[]{SECOND_SCREEN, location}, new String[]{MEDIA_RENDERER, location});
    }

    @Override
    protected void startServers() throws IOException {
        port = http(port, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/AVTransport/control")) return avTransport(request);
                if (request.getPath().equals("/description.xml")) return xml(description(MEDIA_RENDERER, true));
                return new MockResponse().setResponseCode(404);
            }
        }).getPort();
        https(ssapPort, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("/pointer".equals(request.getPath())) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onMessage(WebSocket webSocket, String text) {
                            for (String line : text.split("\n")) {
                                if (line.startsWith("name:")) record("BUTTON " + line.substring(5));
                            }
                        }
                    });
                }
                return new MockResponse().withWebSocketUpgrade(new Ssap());
            }
        });
    }

    /** One SSAP client connection. */
    private final class Ssap extends WebSocketListener {
        private boolean registered;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            record("SSAP open");
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            try {
                JSONObject msg = new JSONObject(text);
                String type = msg.optString("type");
                String id = msg.optString("id");
                String uri = msg.optString("uri");
                JSONObject payload = msg.optJSONObject("payload");
                if (payload == null) payload = new JSONObject();
                record("SSAP " + type + " " + (uri.isEmpty() ? id : uri) + " " + payload);
                if ("register".equals(type)) {
                    if (clientKey.equals(payload.optString("client-key"))) {
                        registered(ws);
                    } else if ("PIN".equals(payload.optString("pairingType"))) {
                        pin = String.format(Locale.ROOT, "%04d", new SecureRandom().nextInt(10000));
                        reply(ws, "response", "register_0", new JSONObject().put("pairingType", "PIN").put("returnValue", true));
                    } else {
                        // A real TV shows a prompt and sends registered only after the user
                        // accepts; this stub answers PROMPT and registers at once.
                        reply(ws, "response", "register_0", new JSONObject().put("pairingType", "PROMPT").put("returnValue", true));
                        registered(ws);
                    }
                    return;
                }
                if ("ssap://pairing/setPin".equals(uri)) {
                    if (pin != null && pin.equals(payload.optString("pin"))) {
                        pin = null;
                        reply(ws, "response", id, new JSONObject().put("returnValue", true));
                        registered(ws);
                    } else {
                        ws.send(new JSONObject().put("type", "error").put("id", "register_0").put("error", "401 wrong pin").toString());
                    }
                    return;
                }
                if (!registered) {
                    ws.send(new JSONObject().put("type", "error").put("id", id).put("error", "401 insufficient permissions").toString());
                    return;
                }
                JSONObject answer = new JSONObject().put("returnValue", true);
                switch (uri) {
                    case "ssap://com.webos.service.networkinput/getPointerInputSocket":
                        answer.put("socketPath", "wss://" + host + ":" + ssapPort + "/pointer");
                        break;
                    case "ssap://audio/getMute":
                        answer.put("mute", muted);
                        break;
                    case "ssap://audio/setMute":
                        muted = payload.optBoolean("mute");
                        break;
                    case "ssap://media.viewer/open":
                        fetch(payload.optString("target"));
                        answer.put("id", "com.webos.app.mediaviewer").put("sessionId", UUID.randomUUID().toString());
                        break;
                    case "ssap://system.launcher/launch":
                    case "ssap://system.launcher/open":
                        answer.put("id", payload.optString("id", "com.webos.app.browser"))
                                .put("sessionId", UUID.randomUUID().toString());
                        break;
                    case "ssap://com.webos.service.ime/registerRemoteKeyboard":
                        answer.put("currentWidget", new JSONObject().put("focus", false).put("contentType", "text"));
                        break;
                    default:
                        break;
                }
                reply(ws, "response", id, answer);
            } catch (Exception e) {
                record("SSAP bad frame: " + e.getMessage());
            }
        }

        private void registered(WebSocket ws) throws Exception {
            registered = true;
            reply(ws, "registered", "register_0", new JSONObject().put("client-key", clientKey));
        }

        private void reply(WebSocket ws, String type, String id, JSONObject payload) throws Exception {
            ws.send(new JSONObject().put("type", type).put("id", id).put("payload", payload).toString());
        }
    }
}
