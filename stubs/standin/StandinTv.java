// Stand-in TV for runs and tests (no library stands behind it): the part every stand-in shares. It answers SSDP
// M-SEARCH on 239.255.255.250:1900 for its search targets (from its own loopback address, so the finder sees that
// address), serves a UPnP device description with its friendly name, model and manufacturer, and, when it is a
// media renderer, answers AVTransport SOAP and then fetches the cast URL (with a Range header) and keeps the bytes; a
// cast device does the same with what the CastService stand-in posts to its cast server.
// Everything it receives is recorded. Settings: the address and ports come from the constructor; system property
// standin.ssdp.interface names the multicast interface (default "lo").
package standin;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public abstract class StandinTv implements Closeable {
    static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    protected final String host;
    protected final String friendlyName;
    protected final String modelName;
    protected final String manufacturer;
    protected final String uuid = UUID.randomUUID().toString();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final List<Closeable> closeables = new ArrayList<>();
    private volatile byte[] lastFetched;
    private volatile boolean running;
    private MulticastSocket ssdp;

    protected StandinTv(String host, String friendlyName, String modelName, String manufacturer) {
        this.host = host;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.manufacturer = manufacturer;
    }

    /** SSDP search targets this TV answers, each with the LOCATION it gives. */
    protected abstract List<String[]> searchTargets();

    /** Starts the TV's own servers. */
    protected abstract void startServers() throws IOException;

    /** Everything received so far, one line each ("POST /keypress/Home", "SOAP Play", ...). */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    protected void record(String line) {
        received.add(line);
    }

    /** The bytes fetched from the last cast URL, or null. */
    public byte[] lastFetched() {
        return lastFetched;
    }

    public String getHost() {
        return host;
    }

    public StandinTv start() throws IOException {
        running = true;
        startServers();
        NetworkInterface nif = NetworkInterface.getByName(System.getProperty("standin.ssdp.interface", "lo"));
        ssdp = new MulticastSocket(null);
        ssdp.setReuseAddress(true);
        ssdp.bind(new InetSocketAddress(1900));
        ssdp.joinGroup(new InetSocketAddress(InetAddress.getByName("239.255.255.250"), 1900), nif);
        ssdp.setSoTimeout(200);
        Thread t = new Thread(this::answerSearches, "standin-ssdp-" + host);
        t.setDaemon(true);
        t.start();
        return this;
    }

    private void answerSearches() {
        byte[] buf = new byte[2048];
        try (DatagramSocket out = new DatagramSocket(new InetSocketAddress(host, 0))) {
            while (running) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    ssdp.receive(p);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                String msg = new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII);
                if (!msg.startsWith("M-SEARCH")) continue;
                Matcher m = Pattern.compile("(?im)^ST:\\s*(.+?)\\s*$").matcher(msg);
                if (!m.find()) continue;
                String st = m.group(1);
                for (String[] target : searchTargets()) {
                    if (!st.equals(target[0]) && !st.equals("ssdp:all")) continue;
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + target[1]
                            + "\r\nSERVER: Linux/5 UPnP/1.0 standin/1\r\nST: " + target[0] + "\r\nUSN: uuid:" + uuid
                            + "::" + target[0] + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    out.send(new DatagramPacket(answer, answer.length, p.getSocketAddress()));
                }
            }
        } catch (IOException e) {
            if (running) record("SSDP failed: " + e);
        }
    }

    @Override
    public void close() throws IOException {
        running = false;
        if (ssdp != null) ssdp.close();
        for (Closeable c : closeables) c.close();
    }

    protected <T extends Closeable> T keep(T closeable) {
        closeables.add(closeable);
        return closeable;
    }

    /** An HTTP server on this TV's address; each request goes to the handler and is recorded. */
    protected MockWebServer http(int port, Dispatcher handler) throws IOException {
        MockWebServer server = keep(new MockWebServer());
        server.setDispatcher(handler);
        server.start(InetAddress.getByName(host), port);
        return server;
    }

    /** The same over TLS with a self-signed certificate for this address, as the TVs have. */
    protected MockWebServer https(int port, Dispatcher handler) throws IOException {
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName(host).build();
        HandshakeCertificates certs = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        MockWebServer server = keep(new MockWebServer());
        server.useHttps(certs.sslSocketFactory(), false);
        // The TVs' servers speak HTTP/1.1 only.
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(handler);
        server.start(InetAddress.getByName(host), port);
        return server;
    }

    /** The UPnP device description; with renderer true it lists AVTransport at /AVTransport/control. */
    protected String description(String deviceType, boolean renderer) {
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major>"
                + "<minor>0</minor></specVersion><device><deviceType>" + deviceType + "</deviceType><friendlyName>"
                + friendlyName + "</friendlyName><manufacturer>" + manufacturer + "</manufacturer><modelName>"
                + modelName + "</modelName><modelNumber>" + modelName + "</modelNumber><UDN>uuid:" + uuid + "</UDN>"
                + (renderer ? "<serviceList><service><serviceType>" + AV_TRANSPORT + "</serviceType><serviceId>"
                + "urn:upnp-org:serviceId:AVTransport</serviceId><controlURL>/AVTransport/control</controlURL>"
                + "<eventSubURL>/AVTransport/event</eventSubURL><SCPDURL>/AVTransport/scpd.xml</SCPDURL></service>"
                + "</serviceList>" : "") + "</device></root>";
    }

    protected static MockResponse xml(String body) {
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=\"utf-8\"").setBody(body);
    }

    /** AVTransport SOAP: records the action and the URI; on Play it fetches the URI. */
    protected MockResponse avTransport(RecordedRequest request) {
        String soapAction = String.valueOf(request.getHeader("SOAPACTION"));
        String action = soapAction.substring(soapAction.indexOf('#') + 1).replace("\"", "");
        String body = request.getBody().readUtf8();
        Matcher uri = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>", Pattern.DOTALL).matcher(body);
        if (uri.find()) {
            currentUri = uri.group(1).replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");
            record("SOAP " + action + " " + currentUri);
            Matcher mime = Pattern.compile("protocolInfo=&quot;http-get:\\*:([^:]*):").matcher(body);
            currentMime = mime.find() ? mime.group(1) : null;
        } else {
            record("SOAP " + action);
        }
        if ("Play".equals(action) && currentUri != null) fetch(currentUri);
        return xml("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:"
                + action + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/></s:Body></s:Envelope>");
    }

    /**
     * The cast server of a TV that announces a cast device (port 0: any free one; returns the port): its DIAL description
     * at /ssdp/device-desc.xml, and what the Connect SDK stand-in's CastService posts: /cast/load {"url",...} (fetched),
     * /cast/play, /cast/pause, /cast/stop; each is recorded ("POST /cast/stop {}").
     */
    protected int castServer(int port) throws IOException {
        return http(port, new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/ssdp/device-desc.xml")) return xml(description("urn:dial-multiscreen-org:device:dial:1", false));
                if (!"POST".equals(request.getMethod()) || !path.matches("/cast/(load|play|pause|stop)")) {
                    return new MockResponse().setResponseCode(404);
                }
                String body = request.getBody().readUtf8();
                record("POST " + path + " " + body);
                if (path.equals("/cast/load")) {
                    String url = jsonString(body, "url");
                    if (url == null) return new MockResponse().setResponseCode(400);
                    fetch(url);
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody("{}");
            }
        }).getPort();
    }

    /** The string [field] of a flat JSON object (escaped slashes undone), or null. */
    protected static String jsonString(String json, String field) {
        Matcher m = Pattern.compile("\"" + field + "\"\\s*:\\s*\"(.*?)\"").matcher(json);
        return m.find() ? m.group(1).replace("\\/", "/") : null;
    }

    private volatile String currentUri;
    private volatile String currentMime;

    /** The MIME type the last SetAVTransportURI named in its DIDL protocolInfo, or null. */
    public String lastMime() {
        return currentMime;
    }

    /** Fetches what was cast, as a TV does: GET with "Range: bytes=0-"; records status, type and size. */
    protected void fetch(String url) {
        Thread t = new Thread(() -> {
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url)
                    .header("Range", "bytes=0-").build()).execute()) {
                byte[] bytes = r.body() == null ? new byte[0] : r.body().bytes();
                lastFetched = bytes;
                record("FETCH " + url + " " + r.code() + " " + r.header("Content-Type") + " " + bytes.length + " bytes");
            } catch (Exception e) {
                record("FETCH " + url + " failed: " + e);
            }
        }, "standin-fetch");
        t.setDaemon(true);
        t.start();
    }

    private static final int CNXN = 0x4e584e43, OPEN = 0x4e45504f, OKAY = 0x59414b4f, WRTE = 0x45545257, CLSE = 0x45534c43;

    /** A small adbd on this TV's address (ADB wire protocol: CNXN, OPEN "shell:...", OKAY/WRTE/CLSE); records "ADB shell:...". */
    protected void serveAdb(int port) throws IOException {
        serveSockets(port, "standin-adbd", this::adbd);
    }

    /** Listens on [port] of this TV's address; each client gets its own thread running [handler]. */
    protected void serveSockets(int port, String name, java.util.function.Consumer<Socket> handler) throws IOException {
        ServerSocket server = keep(new ServerSocket(port, 10, InetAddress.getByName(host)));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    Thread c = new Thread(() -> handler.accept(client), name + "-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, name);
        t.setDaemon(true);
        t.start();
    }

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
