// Stands in for the WhisperLink Thrift struct DeviceSettings, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class DeviceSettings extends OpaqueThriftStruct {
    public DeviceSettings() {
    }

    public DeviceSettings(DeviceSettings other) {
        super(other);
    }
}
