// Stands in for the Fire TV DVR Thrift struct RecordingMetadata (field metadata of RecordedProgram), which exists nowhere in the
// recovered code nor in any served library; its fields can't be known, so it keeps what it reads (OpaqueThriftStruct).
package unnamed;

public class RecordingMetadata extends OpaqueThriftStruct {
    public RecordingMetadata() {
    }

    public RecordingMetadata(RecordingMetadata other) {
        super(other);
    }
}
