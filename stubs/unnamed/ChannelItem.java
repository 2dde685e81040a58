// Stands in for the Roku ECP client's channel (bundled library in package unnamed, not served here): one installed
// app from /query/apps.
package unnamed;

public class ChannelItem {
    private final String id;
    private final String title;

    public ChannelItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
