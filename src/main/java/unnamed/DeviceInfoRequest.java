package unnamed;

/**
 * A GET request for the fixed path /query/device-info; url is passed on to yy6.
 */
public class DeviceInfoRequest extends yy6 {

    public DeviceInfoRequest(String url) {
        super(url);
    }

    @Override
    public String b() {
        return "GET";
    }

    @Override
    public String getPath() {
        return "/query/device-info";
    }
}
