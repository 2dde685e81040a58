// Stands in for the WhisperLink Thrift struct ProcessRequest, a parameter of the remote service interface DeviceService2; it
// exists nowhere in the recovered code nor in any served library and its fields can't be known, so it keeps what it
// reads (OpaqueThriftStruct).
package unnamed;

public class ProcessRequest extends OpaqueThriftStruct {
    public ProcessRequest() {
    }

    public ProcessRequest(ProcessRequest other) {
        super(other);
    }
}
