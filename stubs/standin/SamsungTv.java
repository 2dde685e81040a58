// Stand-in TV for runs and tests: a Samsung Tizen TV. It answers SSDP for MediaRenderer:1 (description and
// AVTransport at /dmr/) and for the multiscreen service (/api/v2/: id, name, model); plays what the Smart View
// stand-in posts to /api/v2/dmp/play (fetching the URL); records app launches (/api/v2/applications/...). On its
// TLS port (8002) it serves the remote websocket /api/v2/channels/samsung.remote.control?name=..[&token=..]: on open
// it sends ms.channel.connect with the client's token (a new one when the client brought none or a wrong one) and
// records the ms.remote.control frames. With allows(false) the user denies the phone: it sends ms.channel.unauthorized.
package standin;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class SamsungTv extends StandinTv {
    private int port;
    private final int remotePort;
    private volatile String token;
    private volatile boolean allows = true;

    public SamsungTv(String host, int port, int remotePort, String friendlyName, String modelName) {
        super(host, friendlyName, modelName, "Samsung Electronics");
        this.port = port;
        this.remotePort = remotePort;
    }

    /** Whether the user allows a new phone on the TV's prompt. */
    public void allows(boolean allows) {
        this.allows = allows;
    }

    @Override
    protected List<String[]> searchTargets() {
        String base = "http://" + host + ":" + port;
        return Arrays.asList(new String[]{MEDIA_RENDERER, base + "/dmr/description.xml"},
                new String[]{"urn:samsung.com:service:MultiScreenService:1", base + "/api/v2/"});
    }

    @Override
    protected void startServers() throws IOException {
        port = http(port, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/dmr/AVTransport/control")) return avTransport(request);
                if (path.equals("/dmr/description.xml")) {
                    return xml(description(MEDIA_RENDERER, true).replace("/AVTransport/", "/dmr/AVTransport/"));
                }
                if (path.equals("/api/v2/")) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"id\":\"uuid:"
                            + uuid + "\",\"name\":\"" + friendlyName + "\",\"version\":\"2.0.25\",\"type\":\"Samsung "
                            + "SmartTV\",\"uri\":\"http://" + host + ":" + port + "/api/v2/\",\"device\":{\"modelName\":\""
                            + modelName + "\",\"PowerState\":\"on\",\"ip\":\"" + host + "\"}}");
                }
                String body = request.getBody().readUtf8();
                record(request.getMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
                if (path.equals("/api/v2/dmp/play")) {
                    String url = jsonString(body, "url");
                    if (url != null) fetch(url);
                    return new MockResponse().setBody("{\"state\":\"playing\"}");
                }
                if (path.equals("/api/v2/dmp/stop")) return new MockResponse().setBody("{\"state\":\"stopped\"}");
                if (path.startsWith("/api/v2/applications/")) return new MockResponse().setBody("true");
                return new MockResponse().setResponseCode(404);
            }
        }).getPort();
        https(remotePort, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                record("OPEN " + request.getPath());
                if (url == null || !url.encodedPath().equals("/api/v2/channels/samsung.remote.control")) {
                    return new MockResponse().setResponseCode(404);
                }
                String name = url.queryParameter("name");
                String given = url.queryParameter("token");
                if (given == null || !given.equals(token)) token = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
                String issued = token;
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        if (!allows && !issued.equals(given)) {
                            webSocket.send("{\"event\":\"ms.channel.unauthorized\"}");
                            return;
                        }
                        webSocket.send("{\"event\":\"ms.channel.connect\",\"data\":{\"clients\":[{\"attributes\":{\"name\":\""
                                + name + "\",\"token\":\"" + issued + "\"},\"id\":\"1\",\"isHost\":false}],\"id\":\"1\","
                                + "\"token\":\"" + issued + "\"}}");
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        record("WS " + text.replaceAll("\\s+", " "));
                    }
                });
            }
        });
    }
}
