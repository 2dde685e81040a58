// Stands in for Samsung's Smart View SDK Search (com.samsung.multiscreen, not served here): finds Samsung TVs by SSDP
// M-SEARCH for urn:samsung.com:service:MultiScreenService:1 every 3 s, reads each answer's /api/v2/ description and
// reports services found and lost (silent for 10 s). Multicast interface: system property smartview.ssdp.interface,
// else connectsdk.ssdp.interface, else the system's choice.
package com.samsung.multiscreen;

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

public class Search {
    static final String ST = "urn:samsung.com:service:MultiScreenService:1";

    public interface OnServiceFoundListener {
        void onFound(Service service);
    }

    public interface OnServiceLostListener {
        void onLost(Service service);
    }

    private final Context context;
    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    private OnServiceFoundListener foundListener;
    private OnServiceLostListener lostListener;
    private volatile Thread thread;

    Search(Context context) {
        this.context = context;
    }

    public void setOnServiceFoundListener(OnServiceFoundListener listener) {
        foundListener = listener;
    }

    public void setOnServiceLostListener(OnServiceLostListener listener) {
        lostListener = listener;
    }

    public boolean isSearching() {
        return thread != null;
    }

    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(this::run, "smartview-search-" + context.getPackageName());
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        Thread t = thread;
        thread = null;
        if (t != null) t.interrupt();
    }

    private void run() {
        String ifName = System.getProperty("smartview.ssdp.interface", System.getProperty("connectsdk.ssdp.interface"));
        try (MulticastSocket s = new MulticastSocket()) {
            if (ifName != null) s.setNetworkInterface(NetworkInterface.getByName(ifName));
            s.setSoTimeout(200);
            InetAddress group = InetAddress.getByName("239.255.255.250");
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: "
                    + ST + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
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
                    if (m.find()) found(m.group(1));
                }
                for (Map.Entry<String, Long> e : lastSeen.entrySet()) {
                    if (System.currentTimeMillis() - e.getValue() > 10000) {
                        lastSeen.remove(e.getKey());
                        Service lost = services.remove(e.getKey());
                        if (lost != null && lostListener != null) lostListener.onLost(lost);
                    }
                }
            }
        } catch (Exception e) {
            thread = null;
        }
    }

    private void found(String uri) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(uri).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(3000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            } finally {
                c.disconnect();
            }
            Service service = new Service(new JSONObject(body.toString(StandardCharsets.UTF_8.name())), uri);
            lastSeen.put(service.getId(), System.currentTimeMillis());
            if (services.putIfAbsent(service.getId(), service) == null && foundListener != null) {
                foundListener.onFound(service);
            }
        } catch (Exception ignored) {
            // A TV that cannot describe itself is skipped; the next search asks again.
        }
    }
}
