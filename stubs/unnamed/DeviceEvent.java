// Stands in for the WhisperLink Thrift struct DeviceEvent, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class DeviceEvent extends OpaqueThriftStruct {
    public DeviceEvent() {
    }

    public DeviceEvent(DeviceEvent other) {
        super(other);
    }
}
