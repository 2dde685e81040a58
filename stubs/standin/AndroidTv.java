// Stand-in TV for runs and tests: an Android TV / Google TV. It answers SSDP DIAL from its cast server (port 8008,
// description at /ssdp/device-desc.xml, which marks a cast device; it plays what the CastService stand-in posts, see
// StandinTv.castServer) and reads the plain remote framing of the com.github.kunal52 stand-in on its remote port
// (6466): a client it does not know gets "SECRET?" and must send the 6-hex code this TV shows (pairingCode()); then
// keys ("KEY <code> <direction>") and app links ("LINK <url>"). On its adb port (5555) it records the shell commands
// the app's ADB client sends.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidTv extends StandinTv {
    private int castPort;
    private final int remotePort;
    private final int adbPort;
    private final Set<String> pairedClients = ConcurrentHashMap.newKeySet();
    private volatile String pairingCode;

    public AndroidTv(String host, int castPort, int remotePort, int adbPort, String friendlyName, String modelName) {
        super(host, friendlyName, modelName, "Google");
        this.castPort = castPort;
        this.remotePort = remotePort;
        this.adbPort = adbPort;
    }

    /** The code on screen while a client pairs, or null. */
    public String pairingCode() {
        return pairingCode;
    }

    @Override
    protected List<String[]> searchTargets() {
        return Collections.singletonList(new String[]{"urn:dial-multiscreen-org:service:dial:1",
                "http://" + host + ":" + castPort + "/ssdp/device-desc.xml"});
    }

    @Override
    protected void startServers() throws IOException {
        castPort = castServer(castPort);
        serveAdb(adbPort);
        serveSockets(remotePort, "standin-androidtv", this::serve);
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            String client = null;
            for (String line; (line = in.readLine()) != null; ) {
                record(line);
                if (line.startsWith("HELLO ")) {
                    client = line.substring(6);
                    if (pairedClients.contains(client)) {
                        out.write("READY\n");
                    } else {
                        pairingCode = String.format(Locale.ROOT, "%06X", new SecureRandom().nextInt(0x1000000));
                        out.write("SECRET?\n");
                    }
                } else if (line.startsWith("SECRET ") && client != null) {
                    if (line.substring(7).trim().equalsIgnoreCase(pairingCode)) {
                        pairedClients.add(client);
                        pairingCode = null;
                        out.write("PAIRED\nREADY\n");
                    } else {
                        out.write("ERROR wrong code\n");
                    }
                } else if (!pairedClients.contains(client)) {
                    out.write("ERROR not paired\n");
                }
                out.flush();
            }
        } catch (IOException e) {
            record("remote link closed: " + e.getMessage());
        }
    }
}
