// Stand-in for the web hosts the cast-from-the-web jobs reach (no library stands behind it): one small HTTP server on
// loopback that serves the IPTV sample streams the assets name (/iptv/<list>/<channel>.m3u8, its .ts segments and
// .png logos), answers the image search (POST /images with header X-API-KEY and body {"q","page"}, with images it
// serves itself under /img/), and serves web pages that hold a video (/web/<name>.html, /web/clip.mp4). Everything it
// receives is recorded. Settings: host and port come from the constructor (the assets name localhost:8095).
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class WebHost implements Closeable {
    /** A 1x1 PNG: the logos and the found images. */
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** The clip the web pages hold: an MP4 "ftyp" box and filler. */
    public static final byte[] CLIP = clip();

    private final String host;
    private final int port;
    private final String apiKey;
    private final MockWebServer server = new MockWebServer();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    /** apiKey: the key the image search wants (requests with another key get 403). */
    public WebHost(String host, int port, String apiKey) {
        this.host = host;
        this.port = port;
        this.apiKey = apiKey;
    }

    private static byte[] clip() {
        byte[] b = new byte[4096];
        byte[] box = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(box, 0, b, 0, box.length);
        for (int i = box.length; i < b.length; i++) b[i] = (byte) i;
        return b;
    }

    public WebHost start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                received.add(request.getMethod() + " " + request.getPath() + (body.isEmpty() ? "" : " " + body));
                return answer(request, body);
            }
        });
        server.start(InetAddress.getByName(host), port);
        return this;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return server.url("/").toString();
    }

    /** Every request so far, one line each ("GET /iptv/sample1/news.m3u8", "POST /images {...}"). */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private MockResponse answer(RecordedRequest request, String body) {
        String path = request.getPath();
        if (path.startsWith("/images") && "POST".equals(request.getMethod())) return search(request, body);
        if (path.endsWith(".m3u8")) {
            String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(
                    "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\n" + name + "-0.ts\n#EXT-X-ENDLIST\n");
        }
        if (path.endsWith(".ts")) {
            byte[] ts = new byte[188 * 4];
            for (int i = 0; i < ts.length; i += 188) ts[i] = 0x47;
            return bytes("video/mp2t", ts, request);
        }
        if (path.endsWith(".png")) return bytes("image/png", PNG, request);
        if (path.startsWith("/web/") && path.endsWith(".html")) {
            return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><head><title>Clip page</title>"
                    + "</head><body><video src=\"/web/clip.mp4\" controls></video></body></html>");
        }
        if (path.equals("/web/clip.mp4")) return bytes("video/mp4", CLIP, request);
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse bytes(String type, byte[] data, RecordedRequest request) {
        MockResponse response = new MockResponse().setHeader("Content-Type", type);
        if ("HEAD".equals(request.getMethod())) return response.setHeader("Content-Length", data.length);
        return response.setBody(new Buffer().write(data));
    }

    /** Answers {"images":[{title,imageUrl}]}: three images per page, named after the page they are on. */
    private MockResponse search(RecordedRequest request, String body) {
        if (!apiKey.equals(request.getHeader("X-API-KEY"))) return new MockResponse().setResponseCode(403);
        Matcher q = Pattern.compile("\"q\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        Matcher page = Pattern.compile("\"page\"\\s*:\\s*(\\d+)").matcher(body);
        if (!q.find()) return new MockResponse().setResponseCode(400);
        String p = page.find() ? page.group(1) : "1";
        StringBuilder images = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            if (i > 1) images.append(',');
            images.append("{\"title\":\"").append(q.group(1)).append(' ').append(p).append('-').append(i)
                    .append("\",\"imageUrl\":\"").append(url()).append("img/").append(p).append('-').append(i).append(".png\"}");
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"images\":[" + images + "]}");
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
