// Stands in for the WhisperLink Thrift struct DeviceRequest, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class DeviceRequest extends OpaqueThriftStruct {
    public DeviceRequest() {
    }

    public DeviceRequest(DeviceRequest other) {
        super(other);
    }
}
