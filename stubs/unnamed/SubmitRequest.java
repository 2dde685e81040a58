// Stands in for the WhisperLink Thrift struct SubmitRequest, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class SubmitRequest extends OpaqueThriftStruct {
    public SubmitRequest() {
    }

    public SubmitRequest(SubmitRequest other) {
        super(other);
    }
}
