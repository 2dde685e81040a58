// Stands in for the hash-code builder of the Fire TV DVR Thrift structs (RecordedProgram), which exists nowhere in the
// recovered code nor in any served library: it folds each appended value into a running hash, 37 times the
// hash so far plus the value's own hash, starting from 17.
package unnamed;

public class HashBuilder {
    private int total = 17;

    public HashBuilder appendBoolean(boolean value) {
        total = total * 37 + (value ? 0 : 1);
        return this;
    }

    public HashBuilder appendInt(int value) {
        total = total * 37 + value;
        return this;
    }

    public HashBuilder appendLong(long value) {
        total = total * 37 + Long.hashCode(value);
        return this;
    }

    public HashBuilder appendObject(Object value) {
        total = total * 37 + (value == null ? 0 : value.hashCode());
        return this;
    }

    public int toHashCode() {
        return total;
    }
}
