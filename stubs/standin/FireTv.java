// Stand-in TV for runs and tests: an Amazon Fire TV. It answers SSDP DIAL (description on its DIAL port, 8009, which
// also takes POST /apps/FireTVRemote) and "amzn.thin.pl" (the Fling stand-in's player at /fling/amzn.thin.pl: load,
// status, stop; it fetches the loaded URL). On its TLS port (8080) it serves the remote API: POST
// /v1/FireTV/pin/display shows a 4-digit PIN (pin()), POST /v1/FireTV/pin/verify {"pin"} answers the client token;
// every call needs X-Api-Key 0987654321, and all but the PIN calls the token (else 401): POST /v1/FireTV?action=..,
// /v1/media?action=.., /v1/FireTV/app/{pkg}, /v1/FireTV/keyboard, GET /v1/FireTV/apps. On its adb port (5555) a
// small adbd (ADB wire protocol: CNXN, OPEN "shell:...", OKAY/WRTE/CLSE) records each shell command.
package standin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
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
    private static final int CNXN = 0x4e584e43, OPEN = 0x4e45504f, OKAY = 0x59414b4f, WRTE = 0x45545257, CLSE = 0x45534c43;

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
                    Matcher m = Pattern.compile("\"url\"\\s*:\\s*\"(.*?)\"").matcher(body);
                    if (!m.find()) return json(400, "{}");
                    flingState = "Playing";
                    fetch(m.group(1).replace("\\/", "/"));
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
        ServerSocket adb = keep(new ServerSocket(adbPort, 10, InetAddress.getByName(host)));
        Thread t = new Thread(() -> {
            while (!adb.isClosed()) {
                try {
                    Socket client = adb.accept();
                    Thread c = new Thread(() -> adbd(client), "standin-adbd-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-adbd");
        t.setDaemon(true);
        t.start();
    }

    /** One adb host connection: answers CNXN, runs each "shell:" stream by recording it, and closes the stream. */
    private void adbd(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            int nextLocal = 1;
            byte[] header = new byte[24];
            while (true) {
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                int command = h.getInt(), arg0 = h.getInt(), arg1 = h.getInt(), length = h.getInt();
                byte[] data = new byte[length];
                in.readFully(data);
                String text = new String(data, StandardCharsets.UTF_8).replace("\0", "");
                if (command == CNXN) {
                    adbPacket(out, CNXN, 0x01000000, 256 * 1024, "device::ro.product.model=" + modelName + ";");
                } else if (command == OPEN) {
                    int local = nextLocal++;
                    record("ADB " + text);
                    adbPacket(out, OKAY, local, arg0, "");
                    adbPacket(out, WRTE, local, arg0, "");
                    adbPacket(out, CLSE, local, arg0, "");
                }
                // OKAY and CLSE from the host need no answer.
            }
        } catch (IOException e) {
            // The host hung up.
        }
    }

    private static void adbPacket(OutputStream out, int command, int arg0, int arg1, String payload) throws IOException {
        byte[] data = payload.getBytes(StandardCharsets.UTF_8);
        int sum = 0;
        for (byte b : data) sum += b & 0xff;
        ByteBuffer h = ByteBuffer.allocate(24 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        h.putInt(command).putInt(arg0).putInt(arg1).putInt(data.length).putInt(sum).putInt(~command).put(data);
        out.write(h.array());
        out.flush();
    }
}
