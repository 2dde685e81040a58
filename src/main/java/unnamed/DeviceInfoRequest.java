package unnamed;

/**
 * A GET request for the fixed path /query/device-info; url is passed on to RokuEcpRequest.
 */
public class DeviceInfoRequest extends RokuEcpRequest {

    public DeviceInfoRequest(String url) {
        super(url);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getPath() {
        return "/query/device-info";
    }
}
