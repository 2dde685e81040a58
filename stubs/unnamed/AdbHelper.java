// Stands in for the Amazon Fling SDK's discovery controller (not served here), called AdbHelper in the app. Fling's
// own discovery would outgrow its callers, so players are found by SSDP M-SEARCH with the player service id as the
// search target (the Fire TV stand-in answers "amzn.thin.pl"); each answer's LOCATION describes the player
// ({"name": ...}). Each search (execute) reports to its listener every player it finds, also those an earlier search
// found; players silent for 10 s are reported lost. Multicast interface: system property
// fling.ssdp.interface, else connectsdk.ssdp.interface, else the system's choice.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdbHelper {
    public interface Listener {
        void playerDiscovered(CastManager player);

        void playerLost(CastManager player);

        void discoveryFailure();
    }

    private final Context context;
    private volatile Thread thread;

    public AdbHelper(Context context) {
        this.context = context;
    }

    /** Starts looking for players of the service id and reports them to the listener until stop(). */
    public synchronized void execute(String serviceId, Listener listener) {
        stop();
        thread = new Thread(() -> run(serviceId, listener), "fling-discovery-" + context.getPackageName());
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        Thread t = thread;
        thread = null;
        if (t != null) t.interrupt();
    }

    private void run(String serviceId, Listener listener) {
        Map<String, CastManager> players = new ConcurrentHashMap<>();
        Map<String, Long> lastSeen = new ConcurrentHashMap<>();
        String ifName = System.getProperty("fling.ssdp.interface", System.getProperty("connectsdk.ssdp.interface"));
        try (MulticastSocket s = new MulticastSocket()) {
            if (ifName != null) s.setNetworkInterface(NetworkInterface.getByName(ifName));
            s.setSoTimeout(200);
            InetAddress group = InetAddress.getByName("239.255.255.250");
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: "
                    + serviceId + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
            byte[] buf = new byte[2048];
            while (thread == Thread.currentThread()) {
                s.send(new DatagramPacket(search, search.length, group, 1900));
                long end = System.currentTimeMillis() + 3000;
                while (System.currentTimeMillis() < end && thread == Thread.currentThread()) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    try {
                        s.receive(p);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    Matcher m = Pattern.compile("(?im)^LOCATION:\\s*(\\S+)").matcher(
                            new String(p.getData(), 0, p.getLength(), StandardCharsets.US_ASCII));
                    if (m.find()) found(m.group(1), listener, players, lastSeen);
                }
                for (Map.Entry<String, Long> e : lastSeen.entrySet()) {
                    if (System.currentTimeMillis() - e.getValue() > 10000) {
                        lastSeen.remove(e.getKey());
                        CastManager lost = players.remove(e.getKey());
                        if (lost != null) listener.playerLost(lost);
                    }
                }
            }
        } catch (Exception e) {
            if (thread != null) listener.discoveryFailure();
        }
    }

    private void found(String location, Listener listener, Map<String, CastManager> players, Map<String, Long> lastSeen) {
        lastSeen.put(location, System.currentTimeMillis());
        if (players.containsKey(location)) return;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(location).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            } finally {
                c.disconnect();
            }
            String name = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).getString("name");
            CastManager player = new CastManager(name, location);
            if (players.putIfAbsent(location, player) == null) listener.playerDiscovered(player);
        } catch (Exception e) {
            lastSeen.remove(location);
        }
    }
}
