// Stand-in TV for runs and tests: a plain DLNA/UPnP media renderer (no brand). It answers SSDP for
// MediaRenderer:1, serves its description, AVTransport and RenderingControl (volume, mute), and fetches what is cast
// to it.
package standin;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class DlnaRenderer extends StandinTv {
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private int port;
    private volatile int volume = 10;
    private volatile boolean muted;

    public DlnaRenderer(String host, int port, String friendlyName, String modelName) {
        super(host, friendlyName, modelName, "Standin");
        this.port = port;
    }

    @Override
    protected List<String[]> searchTargets() {
        return Collections.singletonList(new String[]{MEDIA_RENDERER, "http://" + host + ":" + port + "/description.xml"});
    }

    @Override
    protected void startServers() throws IOException {
        port = http(port, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/AVTransport/control")) return avTransport(request);
                if (request.getPath().startsWith("/RenderingControl/control")) return renderingControl(request);
                if (request.getPath().startsWith("/description.xml")) {
                    return xml(description(MEDIA_RENDERER, true).replace("</serviceList>", "<service><serviceType>"
                            + RENDERING_CONTROL + "</serviceType><serviceId>urn:upnp-org:serviceId:RenderingControl</serviceId>"
                            + "<controlURL>/RenderingControl/control</controlURL></service></serviceList>"));
                }
                return new MockResponse().setResponseCode(404);
            }
        }).getPort();
    }

    /** RenderingControl SOAP: records "SOAP SetVolume 11" or "SOAP SetMute 1" and keeps the level and mute. */
    private MockResponse renderingControl(RecordedRequest request) {
        String soapAction = String.valueOf(request.getHeader("SOAPACTION"));
        String action = soapAction.substring(soapAction.indexOf('#') + 1).replace("\"", "");
        String body = request.getBody().readUtf8();
        Matcher desired = Pattern.compile("<Desired(?:Volume|Mute)>(.*?)</").matcher(body);
        String value = desired.find() ? desired.group(1) : null;
        if ("SetVolume".equals(action)) volume = Integer.parseInt(value);
        // Only "1" and "true" count as muted here, though a UPnP boolean may also be "yes".
        if ("SetMute".equals(action)) muted = "1".equals(value) || "true".equals(value);
        record("SOAP " + action + (value == null ? "" : " " + value));
        // Every reply here carries both CurrentVolume and CurrentMute, whereas UPnP
        // RenderingControl returns CurrentVolume only from GetVolume and CurrentMute only from
        // GetMute, and its Set replies are empty.
        return xml("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:"
                + action + "Response xmlns:u=\"" + RENDERING_CONTROL + "\"><CurrentVolume>" + volume + "</CurrentVolume>"
                + "<CurrentMute>" + (muted ? 1 : 0) + "</CurrentMute></u:" + action + "Response></s:Body></s:Envelope>");
    }
}
