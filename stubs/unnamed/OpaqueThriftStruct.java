// Stands in for the member structs of the WhisperLink / Fire TV Thrift structs (ExInfo and Route of Device2,
// RecordingMetadata and EpgMetadata of RecordedProgram), which exist nowhere in the recovered code nor in any served
// library. Their fields can't be known, so a struct keeps whatever fields it reads, as the binary protocol encodes
// them, and writes them back unchanged; equality, hashing and order go by that encoding.
package unnamed;

import java.util.Arrays;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;

public abstract class OpaqueThriftStruct implements Comparable<OpaqueThriftStruct>, java.io.Serializable {
    private byte[] encoded = new byte[] { TType.STOP };

    protected OpaqueThriftStruct() {
    }

    protected OpaqueThriftStruct(OpaqueThriftStruct other) {
        this.encoded = other.encoded.clone();
    }

    public void read(TProtocol iprot) throws TException {
        TMemoryBuffer buffer = new TMemoryBuffer(64);
        copy(iprot, new TBinaryProtocol(buffer), TType.STRUCT);
        encoded = Arrays.copyOf(buffer.getArray(), buffer.length());
    }

    public void write(TProtocol oprot) throws TException {
        copy(new TBinaryProtocol(new TMemoryInputTransport(encoded)), oprot, TType.STRUCT);
    }

    private static void copy(TProtocol in, TProtocol out, byte type) throws TException {
        switch (type) {
            case TType.BOOL: out.writeBool(in.readBool()); break;
            case TType.BYTE: out.writeByte(in.readByte()); break;
            case TType.I16: out.writeI16(in.readI16()); break;
            case TType.I32: out.writeI32(in.readI32()); break;
            case TType.I64: out.writeI64(in.readI64()); break;
            case TType.DOUBLE: out.writeDouble(in.readDouble()); break;
            case TType.STRING: out.writeBinary(in.readBinary()); break;
            case TType.STRUCT:
                out.writeStructBegin(new TStruct(in.readStructBegin().name));
                for (TField field = in.readFieldBegin(); field.type != TType.STOP; field = in.readFieldBegin()) {
                    out.writeFieldBegin(field);
                    copy(in, out, field.type);
                    in.readFieldEnd();
                    out.writeFieldEnd();
                }
                out.writeFieldStop();
                in.readStructEnd();
                out.writeStructEnd();
                break;
            case TType.MAP:
                TMap map = in.readMapBegin();
                out.writeMapBegin(map);
                for (int i = 0; i < map.size; i++) {
                    copy(in, out, map.keyType);
                    copy(in, out, map.valueType);
                }
                in.readMapEnd();
                out.writeMapEnd();
                break;
            case TType.SET:
                TSet set = in.readSetBegin();
                out.writeSetBegin(set);
                for (int i = 0; i < set.size; i++) {
                    copy(in, out, set.elemType);
                }
                in.readSetEnd();
                out.writeSetEnd();
                break;
            case TType.LIST:
                TList list = in.readListBegin();
                out.writeListBegin(list);
                for (int i = 0; i < list.size; i++) {
                    copy(in, out, list.elemType);
                }
                in.readListEnd();
                out.writeListEnd();
                break;
            default:
                throw new TException("unknown Thrift type " + type);
        }
    }

    /**
     * Compares the stored bytes, so structs holding the same fields read in a different order
     * count as unequal; a generated Thrift struct compares its fields one by one.
     */
    public boolean deepEquals(OpaqueThriftStruct that) {
        return that != null && getClass() == that.getClass() && Arrays.equals(encoded, that.encoded);
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OpaqueThriftStruct && deepEquals((OpaqueThriftStruct) that);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encoded);
    }

    /**
     * Orders by the raw encoding, whereas a generated Thrift struct compares its fields in
     * field-id order.
     */
    @Override
    public int compareTo(OpaqueThriftStruct other) {
        if (getClass() != other.getClass()) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        return TBaseHelper.compareTo(encoded, other.encoded);
    }

    /**
     * Gives only the byte count, where a generated Thrift struct lists each field with its value.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + encoded.length + " bytes)";
    }
}
