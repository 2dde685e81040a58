// Stand-in TV for runs and tests: an Amazon Fire TV. It answers SSDP DIAL (description on its DIAL port, 8009, which
// also takes POST /apps/FireTVRemote) and "amzn.thin.pl" (the Fling stand-in's player at /fling/amzn.thin.pl: load,
// status, stop; it fetches the loaded URL). On its TLS port (8080) it serves the remote API: POST
// /v1/FireTV/pin/display shows a 4-digit PIN (pin()), POST /v1/FireTV/pin/verify {"pin"} answers the client token;
// every call needs X-Api-Key 0987654321, and all but the PIN calls the token (else 401): POST /v1/FireTV?action=..,
// /v1/media?action=.., /v1/FireTV/app/{pkg}, /v1/FireTV/keyboard, GET /v1/FireTV/apps. On its adb port (5555) a
// small adbd (ADB wire protocol: CNXN, OPEN "shell:...", OKAY/WRTE/CLSE) records each shell command.
package standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class FireTv extends StandinTv {
    static final String API_KEY = "0987654321";

    private int dialPort;
    private final int apiPort;
    private final int adbPort;
    private final String token = UUID.randomUUID().toString();
    private volatile String pin;
    private volatile String flingState = "Preparing";

    public FireTv(String host, int dialPort, int apiPort, int adbPort, String friendlyName, String modelName) {
        super(host, friendlyName, modelName, "Amazon");
        this.dialPort = dialPort;
        this.apiPort = apiPort;
        this.adbPort = adbPort;
    }

    /** The PIN on screen after /pin/display, or null. */
    public String pin() {
        return pin;
    }

    @Override
    protected List<String[]> searchTargets() {
        String base = "http://" + host + ":" + dialPort;
        return Arrays.asList(new String[]{"urn:dial-multiscreen-org:service:dial:1", base + "/dd.xml"},
                new String[]{"amzn.thin.pl", base + "/fling/amzn.thin.pl"});
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    @Override
    protected void startServers() throws IOException {
        dialPort = http(dialPort, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/dd.xml")) return xml(description("urn:dial-multiscreen-org:device:dial:1", false));
                String body = request.getBody().readUtf8();
                record(request.getMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
                if (path.equals("/apps/FireTVRemote")) return new MockResponse().setResponseCode(201);
                if (path.equals("/fling/amzn.thin.pl")) return json(200, "{\"name\":\"" + friendlyName + "\"}");
                if (path.equals("/fling/amzn.thin.pl/load")) {
                    String url = jsonString(body, "url");
                    if (url == null) return json(400, "{}");
                    flingState = "Playing";
                    fetch(url);
                    return json(200, "{}");
                }
                if (path.equals("/fling/amzn.thin.pl/status")) {
                    // The player finishes once it has read the whole media.
                    if ("Playing".equals(flingState) && lastFetched() != null) flingState = "Finished";
                    return json(200, "{\"state\":\"" + flingState + "\",\"position\":0}");
                }
                if (path.equals("/fling/amzn.thin.pl/stop")) {
                    flingState = "Preparing";
                    return json(200, "{}");
                }
                return new MockResponse().setResponseCode(404);
            }
        }).getPort();
        https(apiPort, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body = request.getBody().readUtf8();
                record(request.getMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
                if (!API_KEY.equals(request.getHeader("X-Api-Key"))) return json(401, "{\"description\":\"bad api key\"}");
                if (path.startsWith("/v1/FireTV/pin/display")) {
                    pin = String.format(Locale.ROOT, "%04d", new SecureRandom().nextInt(10000));
                    return json(200, "{\"description\":\"OK\"}");
                }
                if (path.startsWith("/v1/FireTV/pin/verify")) {
                    Matcher m = Pattern.compile("\"pin\"\\s*:\\s*\"(\\d+)\"").matcher(body);
                    if (pin == null || !m.find() || !m.group(1).equals(pin)) return json(401, "{\"description\":\"wrong pin\"}");
                    pin = null;
                    return json(200, "{\"description\":\"" + token + "\"}");
                }
                if (!token.equals(request.getHeader("X-Client-Token"))) return json(401, "{\"description\":\"not paired\"}");
                if (path.startsWith("/v1/FireTV/apps")) {
                    return json(200, "[{\"appId\":\"com.netflix.ninja\",\"name\":\"Netflix\",\"isInstalled\":true},"
                            + "{\"appId\":\"com.amazon.firetv.youtube\",\"name\":\"YouTube\",\"isInstalled\":true}]");
                }
                return json(200, "{\"description\":\"OK\"}");
            }
        });
        serveAdb(adbPort);
    }
}
