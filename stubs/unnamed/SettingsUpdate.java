// Stands in for the WhisperLink Thrift struct SettingsUpdate, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class SettingsUpdate extends OpaqueThriftStruct {
    public SettingsUpdate() {
    }

    public SettingsUpdate(SettingsUpdate other) {
        super(other);
    }
}
