// Stand-in TV for runs and tests: a Roku. It answers SSDP for roku:ecp (and MediaRenderer:1) and serves ECP on its
// port (8060 on a real Roku): POST /keypress/{key}, GET /query/apps, POST /launch/{id}, GET /query/device-info, plus
// its description and AVTransport for casting. Port 0 takes any free port.
package standin;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Imitates a Roku: requests other than AVTransport and the description are recorded, then answered
 * with fixed XML, an empty 200 or 404.
 */
public class RokuTv extends StandinTv {
    private int port;

    public RokuTv(String host, int port, String friendlyName, String modelName) {
        super(host, friendlyName, modelName, "Roku");
        this.port = port;
    }

    @Override
    protected List<String[]> searchTargets() {
        String location = "http://" + host + ":" + port + "/";
        return Arrays.asList(new String[]{"roku:ecp", location}, new String[]{MEDIA_RENDERER, location});
    }

    @Override
    protected void startServers() throws IOException {
        port = http(port, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/AVTransport/control")) return avTransport(request);
                if (path.equals("/")) return xml(description("urn:roku-com:device:player:1-0", true));
                record(request.getMethod() + " " + path);
                if (path.equals("/query/apps")) {
                    // Always the same three apps, while a real Roku lists those installed on it.
                    return xml("<?xml version=\"1.0\" encoding=\"UTF-8\"?><apps>"
                            + "<app id=\"12\" type=\"appl\" version=\"5.1\">Netflix</app>"
                            + "<app id=\"837\" type=\"appl\" version=\"2.2\">YouTube</app>"
                            + "<app id=\"551012\" type=\"appl\" version=\"1.3\">Apple TV</app></apps>");
                }
                if (path.equals("/query/device-info")) {
                    return xml("<?xml version=\"1.0\" encoding=\"UTF-8\"?><device-info><udn>" + uuid + "</udn>"
                            + "<vendor-name>Roku</vendor-name><model-name>" + modelName + "</model-name>"
                            + "<friendly-device-name>" + friendlyName + "</friendly-device-name>"
                            + "<power-mode>PowerOn</power-mode></device-info>");
                }
                if ("POST".equals(request.getMethod())
                        && (path.startsWith("/keypress/") || path.startsWith("/launch/"))) {
                    return new MockResponse();
                }
                return new MockResponse().setResponseCode(404);
            }
        }).getPort();
    }
}
