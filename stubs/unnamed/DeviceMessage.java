// Stands in for the WhisperLink Thrift struct DeviceMessage, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class DeviceMessage extends OpaqueThriftStruct {
    public DeviceMessage() {
    }

    public DeviceMessage(DeviceMessage other) {
        super(other);
    }
}
