// Stands in for Connect SDK's SSDP discovery provider (com.connectsdk, not served here): sends SSDP M-SEARCH to
// 239.255.255.250:1900 for each search target, fetches the device description at each answer's LOCATION (friendly
// name, model, manufacturer, service control URLs) and reports the service. Settings (system properties):
// connectsdk.ssdp.interface = network interface for the multicast (e.g. "lo"; default: the system's choice),
// connectsdk.ssdp.interval = milliseconds between searches (default 10000).
package com.connectsdk.discovery;

import com.connectsdk.service.config.ServiceDescription;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Scans for TVs itself and calls its DiscoveryManager's package-private methods directly; in
 * Connect SDK, DiscoveryProvider is an interface, implemented by classes such as
 * SSDPDiscoveryProvider, that report to DiscoveryProviderListener objects. One daemon thread sends
 * an M-SEARCH for each search target, then listens until the interval ends or rescan() cuts it
 * short, and after each round drops every IP not heard from for three intervals (over 30000 ms
 * with the default 10000). Each new pair of search target and location is described on a thread of
 * its own, and a failed description is forgotten so the next answer retries it.
 */
public class DiscoveryProvider {
    static final String GROUP = "239.255.255.250";
    static final int PORT = 1900;

    private final DiscoveryManager manager;
    private final Set<String> reported = ConcurrentHashMap.newKeySet();
    private final Map<String, Long> lastSeenByIp = new ConcurrentHashMap<>();
    private volatile Thread thread;
    private volatile MulticastSocket socket;
    private volatile boolean searchNow;

    DiscoveryProvider(DiscoveryManager manager) {
        this.manager = manager;
    }

    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(this::run, "ssdp-discovery");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        Thread t = thread;
        thread = null;
        if (socket != null) socket.close();
        if (t != null) t.interrupt();
    }

    /** Forgets what was reported, so every TV is reported again, and searches at once. */
    public void rescan() {
        reported.clear();
        searchNow = true;
    }

    private void run() {
        long interval = Long.getLong("connectsdk.ssdp.interval", 10000L);
        try (MulticastSocket s = new MulticastSocket()) {
            socket = s;
            String ifName = System.getProperty("connectsdk.ssdp.interface");
            if (ifName != null) s.setNetworkInterface(NetworkInterface.getByName(ifName));
            s.setTimeToLive(4);
            s.setSoTimeout(200);
            InetAddress group = InetAddress.getByName(GROUP);
            byte[] buf = new byte[4096];
            while (thread == Thread.currentThread()) {
                searchNow = false;
                for (String st : manager.getSearchTargets()) {
                    byte[] msg = ("M-SEARCH * HTTP/1.1\r\nHOST: " + GROUP + ":" + PORT + "\r\nMAN: \"ssdp:discover\"\r\n"
                            + "MX: 1\r\nST: " + st + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    s.send(new DatagramPacket(msg, msg.length, group, PORT));
                }
                long end = System.currentTimeMillis() + interval;
                while (System.currentTimeMillis() < end && !searchNow && thread == Thread.currentThread()) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    try {
                        s.receive(p);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    onAnswer(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8), p.getAddress());
                }
                forgetSilent(3 * interval);
            }
        } catch (Exception e) {
            if (thread != null) manager.onDiscoveryFailed(e);
        }
    }

    private void onAnswer(String answer, InetAddress from) {
        if (!answer.startsWith("HTTP/1.1 200")) return;
        String st = header(answer, "ST");
        String location = header(answer, "LOCATION");
        if (st == null || location == null) return;
        lastSeenByIp.put(from.getHostAddress(), System.currentTimeMillis());
        if (!reported.add(st + " " + location)) return;
        Thread fetch = new Thread(() -> {
            try {
                manager.onServiceFound(describe(st, location, from.getHostAddress()));
            } catch (Exception e) {
                reported.remove(st + " " + location);
            }
        }, "ssdp-describe");
        fetch.setDaemon(true);
        fetch.start();
    }

    private void forgetSilent(long maxAge) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Long> e : lastSeenByIp.entrySet()) {
            if (now - e.getValue() > maxAge) {
                lastSeenByIp.remove(e.getKey());
                reported.removeIf(k -> k.contains("//" + e.getKey() + ":") || k.contains("//" + e.getKey() + "/"));
                manager.onDeviceLost(e.getKey());
            }
        }
    }

    static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** Fetches and reads the UPnP device description at the answer's LOCATION. */
    static ServiceDescription describe(String st, String location, String ip) throws Exception {
        ServiceDescription d = new ServiceDescription();
        d.searchTarget = st;
        d.location = location;
        d.ipAddress = ip;
        HttpURLConnection c = (HttpURLConnection) new URL(location).openConnection();
        c.setConnectTimeout(3000);
        c.setReadTimeout(3000);
        Document doc;
        try (InputStream in = c.getInputStream()) {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(false);
            doc = f.newDocumentBuilder().parse(in);
        } finally {
            c.disconnect();
        }
        d.friendlyName = text(doc.getDocumentElement(), "friendlyName");
        d.modelName = text(doc.getDocumentElement(), "modelName");
        d.modelNumber = text(doc.getDocumentElement(), "modelNumber");
        d.manufacturer = text(doc.getDocumentElement(), "manufacturer");
        d.uuid = text(doc.getDocumentElement(), "UDN");
        String base = text(doc.getDocumentElement(), "URLBase");
        URL baseUrl = new URL(base != null ? base : location);
        NodeList list = doc.getElementsByTagName("service");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            String type = text(e, "serviceType");
            String control = text(e, "controlURL");
            if (type != null && control != null) d.controlUrls.put(type, new URL(baseUrl, control).toString());
        }
        return d;
    }

    private static String text(Element parent, String tag) {
        NodeList list = parent.getElementsByTagName(tag);
        if (list.getLength() == 0) return null;
        String t = list.item(0).getTextContent();
        return t == null ? null : t.trim();
    }

    @Override
    public String toString() {
        return "DiscoveryProvider(ssdp, " + reported.size() + " reported)";
    }
}
