// Stands in for the Roku ECP client's request base (bundled library in package unnamed, not served here; the
// obfuscated yy6 that DeviceInfoRequest extends): one ECP call, a method and a path on http://<tv>:8060, sent with
// HttpURLConnection.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class RokuEcpRequest {
    private final String url;

    protected RokuEcpRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public abstract String getMethod();

    public abstract String getPath();

    /** Sends the call; answers the body, or throws when the TV answers an error status. */
    public String send() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url + getPath()).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        c.setRequestMethod(getMethod());
        if ("POST".equals(getMethod())) {
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        try {
            int code = c.getResponseCode();
            if (code >= 300) throw new IOException(getMethod() + " " + getPath() + " answered " + code);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            return body.toString(StandardCharsets.UTF_8.name());
        } finally {
            c.disconnect();
        }
    }
}
