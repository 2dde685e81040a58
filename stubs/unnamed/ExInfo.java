// Stands in for the WhisperLink Thrift struct ExInfo (field exInfo of Device2), which exists nowhere in the
// recovered code nor in any served library; its fields can't be known, so it keeps what it reads (OpaqueThriftStruct).
package unnamed;

public class ExInfo extends OpaqueThriftStruct {
    public ExInfo() {
    }

    public ExInfo(ExInfo other) {
        super(other);
    }
}
