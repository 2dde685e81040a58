// Stands in for the Roku ECP client's launch request (bundled library in package unnamed, not served here):
// POST /launch/<channel id>.
package unnamed;

public class RokuLaunchRequest extends RokuEcpRequest {
    private final String channelId;

    public RokuLaunchRequest(String url, String channelId) {
        super(url);
        this.channelId = channelId;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getPath() {
        return "/launch/" + channelId;
    }
}
