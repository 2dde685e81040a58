// Stands in for the Roku ECP client's keypress request (bundled library in package unnamed, not served here):
// POST /keypress/<key>.
package unnamed;

import android.net.Uri;

public class RokuKeypressRequest extends RokuEcpRequest {
    private final String key;

    public RokuKeypressRequest(String url, String key) {
        super(url);
        this.key = key;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getPath() {
        // A literal ("Lit_é") is sent percent-encoded, as ECP expects; one the caller encoded ("Lit_%20") stays as it is.
        return "/keypress/" + Uri.encode(key, "_%");
    }
}
