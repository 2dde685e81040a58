// Stands in for the Fire TV DVR Thrift struct EpgMetadata (field epgMetadata of RecordedProgram), which exists nowhere in the
// recovered code nor in any served library; its fields can't be known, so it keeps what it reads (OpaqueThriftStruct).
package unnamed;

public class EpgMetadata extends OpaqueThriftStruct {
    public EpgMetadata() {
    }

    public EpgMetadata(EpgMetadata other) {
        super(other);
    }
}
