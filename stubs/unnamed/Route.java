// Stands in for the WhisperLink Thrift struct Route (the values of Device2's routes map), which exists nowhere in the
// recovered code nor in any served library; its fields can't be known, so it keeps what it reads (OpaqueThriftStruct).
package unnamed;

public class Route extends OpaqueThriftStruct {
    public Route() {
    }

    public Route(Route other) {
        super(other);
    }
}
