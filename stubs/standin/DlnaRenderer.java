// Stand-in TV for runs and tests: a plain DLNA/UPnP media renderer (no brand). It answers SSDP for
// MediaRenderer:1, serves its description and AVTransport, and fetches what is cast to it.
package standin;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class DlnaRenderer extends StandinTv {
    private int port;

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
                if (request.getPath().startsWith("/description.xml")) return xml(description(MEDIA_RENDERER, true));
                return new MockResponse().setResponseCode(404);
            }
        }).getPort();
    }
}
