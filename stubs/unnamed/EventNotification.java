// Stands in for the WhisperLink Thrift struct EventNotification, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class EventNotification extends OpaqueThriftStruct {
    public EventNotification() {
    }

    public EventNotification(EventNotification other) {
        super(other);
    }
}
