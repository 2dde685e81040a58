// Stand-in TV for runs and tests: a Vizio SmartCast TV. It answers SSDP DIAL from its cast server (port 8008,
// description at /ssdp/device-desc.xml, so it is found as a cast device; it plays what the CastService stand-in posts,
// see StandinTv.castServer) and serves the SmartCast API on its TLS port (7345): PUT /pairing/start shows a 4-digit PIN
// (pin()) and answers PAIRING_REQ_TOKEN; PUT /pairing/pair with RESPONSE_VALUE = the PIN answers AUTH_TOKEN; PUT
// /pairing/cancel; PUT /key_command/ and PUT /app/launch need header AUTH = that token (else RESULT NO_AUTH). Each
// request is recorded.
package standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class VizioTv extends StandinTv {
    private int castPort;
    private final int apiPort;
    private final String authToken = UUID.randomUUID().toString().substring(0, 8);
    private volatile String pin;
    private volatile int pairingToken;

    public VizioTv(String host, int castPort, int apiPort, String friendlyName, String modelName) {
        super(host, friendlyName, modelName, "VIZIO");
        this.castPort = castPort;
        this.apiPort = apiPort;
    }

    /** The PIN on screen while a client pairs, or null. */
    public String pin() {
        return pin;
    }

    @Override
    protected List<String[]> searchTargets() {
        return Collections.singletonList(new String[]{"urn:dial-multiscreen-org:service:dial:1",
                "http://" + host + ":" + castPort + "/ssdp/device-desc.xml"});
    }

    private static MockResponse status(String result, String item) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"STATUS\":{\"RESULT\":\""
                + result + "\",\"DETAIL\":\"" + result + "\"}" + (item == null ? "" : ",\"ITEM\":" + item) + "}");
    }

    @Override
    protected void startServers() throws IOException {
        castPort = castServer(castPort);
        https(apiPort, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body = request.getBody().readUtf8();
                record(request.getMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
                if (path.startsWith("/pairing/start")) {
                    pin = String.format(Locale.ROOT, "%04d", new SecureRandom().nextInt(10000));
                    pairingToken = 1 + new SecureRandom().nextInt(99999);
                    return status("SUCCESS", "{\"PAIRING_REQ_TOKEN\":" + pairingToken + ",\"CHALLENGE_TYPE\":1}");
                }
                if (path.startsWith("/pairing/pair")) {
                    Matcher m = Pattern.compile("\"RESPONSE_VALUE\"\\s*:\\s*\"?(\\d+)").matcher(body);
                    if (pin == null || !m.find() || !m.group(1).equals(pin)) return status("INVALID_PIN", null);
                    pin = null;
                    return status("SUCCESS", "{\"AUTH_TOKEN\":\"" + authToken + "\"}");
                }
                if (path.startsWith("/pairing/cancel")) {
                    pin = null;
                    return status("SUCCESS", null);
                }
                if (!authToken.equals(request.getHeader("AUTH"))) return status("NO_AUTH", null);
                if (path.startsWith("/key_command") || path.startsWith("/app/launch")) return status("SUCCESS", null);
                return new MockResponse().setResponseCode(404);
            }
        });
    }
}
