/*
 * Holds two required binary values, an init vector (field id 1) and an encrypted state event
 * (field id 2), and moves them through Thrift protocols. read and write look up a factory in
 * SCHEMES by the protocol's scheme class and hand off to one of two codecs. The standard scheme
 * uses tagged fields ended by a stop marker and validates; the tuple scheme reads and writes both
 * values in a fixed order with no tags. Java serialization is routed through the compact protocol,
 * so it takes the standard path. Whether a field is "set" depends only on whether its buffer is
 * non-null; no separate flag is kept.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class EncryptedCursorStateEvent implements TBase<EncryptedCursorStateEvent, EncryptedCursorStateEvent.Field>, Serializable, Cloneable {
    public static final TStruct STRUCT_DESC = new TStruct("LEncryptedCursorStateEvent");
    public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEMES;
    /**
     * Type 11 is Thrift's string/binary wire type. The ids here must match Field and the checks in
     * the standard read loop.
     */
    public static final TField ENCRYPTED_STATE_EVENT_FIELD_DESC = new TField("encryptedStateEvent", (byte) 11, (short) 2);
    public static final TField INIT_VECTOR_FIELD_DESC = new TField("initVector", (byte) 11, (short) 1);
    /**
     * Filled in the static block; both entries use requirement type 1 (required) with a binary
     * value type, and the map is registered globally with FieldMetaData.
     */
    public static final Map<Field, FieldMetaData> metaDataMap;
    /**
     * Public and unguarded; null means unset, and isSet, equals, compareTo and validate all rely
     * on that.
     */
    public ByteBuffer initVector;
    public ByteBuffer encryptedStateEvent;

    public enum Field implements TFieldIdEnum {
        INIT_VECTOR((short) 1, "initVector"),
        ENCRYPTED_STATE_EVENT((short) 2, "encryptedStateEvent");

        /**
         * Built once from every enum constant, keyed by the wire field name, so
         * findByName("initVector") returns INIT_VECTOR.
         */
        public static final Map<String, Field> byName;
        public final short thriftFieldId;
        public final String fieldName;

        static {
            byName = new HashMap();
            for (Field field : EnumSet.allOf(Field.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        Field(short s, String str) {
            this.thriftFieldId = s;
            this.fieldName = str;
        }

        public static Field findByName(String str) {
            return byName.get(str);
        }

        /**
         * Maps 1 to INIT_VECTOR and 2 to ENCRYPTED_STATE_EVENT; any other id, for example 3,
         * returns null, and fieldForId passes that null on.
         */
        public static Field findByThriftId(int i) {
            if (i == 1) {
                return INIT_VECTOR;
            }
            if (i != 2) {
                return null;
            }
            return ENCRYPTED_STATE_EVENT;
        }

        /**
         * Same lookup, but an unknown id such as 5 raises IllegalArgumentException("Field 5
         * doesn't exist!") instead of returning null.
         */
        public static Field findByThriftIdOrThrow(int i) {
            Field findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        @Override
        public String getFieldName() {
            return this.fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this.thriftFieldId;
        }
    }

    public static class EncryptedCursorStateEventStandardScheme extends StandardScheme<EncryptedCursorStateEvent> {
        public EncryptedCursorStateEventStandardScheme() {
        }

        /**
         * Reads field headers until one has type 0 (STOP), then validates, so a missing field is
         * reported only after the whole struct is consumed. Unknown ids, and known ids with a
         * wrong type, are skipped. For example, field 1 arriving as type 8 is skipped, initVector
         * stays null, and validate then throws.
         */
        @Override
        public void read(TProtocol tProtocol, EncryptedCursorStateEvent encryptedCursorStateEvent) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b == 0) {
                    tProtocol.readStructEnd();
                    encryptedCursorStateEvent.validate();
                    return;
                }
                short s = readFieldBegin.id;
                if (s == 1) {
                    if (b == 11) {
                        encryptedCursorStateEvent.initVector = tProtocol.readBinary();
                        encryptedCursorStateEvent.setInitVectorIsSet(true);
                    } else {
                        TProtocolUtil.skip(tProtocol, b);
                    }
                } else if (s != 2) {
                    TProtocolUtil.skip(tProtocol, b);
                } else if (b == 11) {
                    encryptedCursorStateEvent.encryptedStateEvent = tProtocol.readBinary();
                    encryptedCursorStateEvent.setEncryptedStateEventIsSet(true);
                } else {
                    TProtocolUtil.skip(tProtocol, b);
                }
                tProtocol.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol tProtocol, EncryptedCursorStateEvent encryptedCursorStateEvent) throws TException {
            // Validation runs before anything is written, so a missing field fails without leaving
            // a half-written struct on the transport.
            encryptedCursorStateEvent.validate();
            tProtocol.writeStructBegin(EncryptedCursorStateEvent.STRUCT_DESC);
            if (encryptedCursorStateEvent.initVector != null) {
                tProtocol.writeFieldBegin(EncryptedCursorStateEvent.INIT_VECTOR_FIELD_DESC);
                tProtocol.writeBinary(encryptedCursorStateEvent.initVector);
                tProtocol.writeFieldEnd();
            }
            if (encryptedCursorStateEvent.encryptedStateEvent != null) {
                tProtocol.writeFieldBegin(EncryptedCursorStateEvent.ENCRYPTED_STATE_EVENT_FIELD_DESC);
                tProtocol.writeBinary(encryptedCursorStateEvent.encryptedStateEvent);
                tProtocol.writeFieldEnd();
            }
            // The stop marker is what ends the read loop in the standard read above; without it a
            // reader would keep consuming following data as fields.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static class EncryptedCursorStateEventStandardSchemeFactory implements SchemeFactory {
        public EncryptedCursorStateEventStandardSchemeFactory() {
        }

        @Override
        public EncryptedCursorStateEventStandardScheme getScheme() {
            return new EncryptedCursorStateEventStandardScheme();
        }
    }

    public static class EncryptedCursorStateEventTupleScheme extends TupleScheme<EncryptedCursorStateEvent> {
        public EncryptedCursorStateEventTupleScheme() {
        }

        /**
         * No field headers or presence bits are read, and validate is not called. The two values
         * must come in the same order that the tuple write below emits them: init vector first,
         * then the encrypted event.
         */
        @Override
        public void read(TProtocol tProtocol, EncryptedCursorStateEvent encryptedCursorStateEvent) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            encryptedCursorStateEvent.initVector = tTupleProtocol.readBinary();
            encryptedCursorStateEvent.setInitVectorIsSet(true);
            encryptedCursorStateEvent.encryptedStateEvent = tTupleProtocol.readBinary();
            encryptedCursorStateEvent.setEncryptedStateEventIsSet(true);
        }

        /**
         * Writes both values positionally with no validate call; this order is the contract the
         * tuple read depends on.
         */
        @Override
        public void write(TProtocol tProtocol, EncryptedCursorStateEvent encryptedCursorStateEvent) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            tTupleProtocol.writeBinary(encryptedCursorStateEvent.initVector);
            tTupleProtocol.writeBinary(encryptedCursorStateEvent.encryptedStateEvent);
        }
    }

    public static class EncryptedCursorStateEventTupleSchemeFactory implements SchemeFactory {
        public EncryptedCursorStateEventTupleSchemeFactory() {
        }

        @Override
        public EncryptedCursorStateEventTupleScheme getScheme() {
            return new EncryptedCursorStateEventTupleScheme();
        }
    }

    public EncryptedCursorStateEvent() {
    }

    /**
     * Deep-copy constructor. copyBinary gives this instance its own buffers, so changing the
     * source's bytes afterward leaves the copy untouched; unset fields stay null.
     */
    public EncryptedCursorStateEvent(EncryptedCursorStateEvent encryptedCursorStateEvent) {
        if (encryptedCursorStateEvent.isInitVectorSet()) {
            this.initVector = TBaseHelper.copyBinary(encryptedCursorStateEvent.initVector);
        }
        if (encryptedCursorStateEvent.isEncryptedStateEventSet()) {
            this.encryptedStateEvent = TBaseHelper.copyBinary(encryptedCursorStateEvent.encryptedStateEvent);
        }
    }

    /**
     * Stores the given buffers directly, so the struct shares them with the caller.
     */
    public EncryptedCursorStateEvent(ByteBuffer byteBuffer, ByteBuffer byteBuffer2) {
        this();
        this.initVector = byteBuffer;
        this.encryptedStateEvent = byteBuffer2;
    }

    /**
     * Java deserialization reads a compact-protocol stream written by writeObject; Thrift errors
     * are rethrown as IOException, as the ObjectInputStream hook requires.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public ByteBuffer bufferForEncryptedStateEvent() {
        return this.encryptedStateEvent;
    }

    public ByteBuffer bufferForInitVector() {
        return this.initVector;
    }

    @Override
    public void clear() {
        this.initVector = null;
        this.encryptedStateEvent = null;
    }

    /**
     * Orders by class name first, then by whether the init vector is set (unset sorts before set,
     * because false is less than true), then by its bytes, then the same two steps for the
     * encrypted event. If only this has an init vector, the result is 1 at the first presence
     * check.
     */
    @Override
    public int compareTo(EncryptedCursorStateEvent encryptedCursorStateEvent) {
        int compareTo;
        int compareTo2;
        if (!getClass().equals(encryptedCursorStateEvent.getClass())) {
            return getClass().getName().compareTo(encryptedCursorStateEvent.getClass().getName());
        }
        int compareTo3 = Boolean.valueOf(isInitVectorSet()).compareTo(Boolean.valueOf(encryptedCursorStateEvent.isInitVectorSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isInitVectorSet() && (compareTo2 = TBaseHelper.compareTo(this.initVector, encryptedCursorStateEvent.initVector)) != 0) {
            return compareTo2;
        }
        int compareTo4 = Boolean.valueOf(isEncryptedStateEventSet()).compareTo(Boolean.valueOf(encryptedCursorStateEvent.isEncryptedStateEventSet()));
        // If presence differs, the presence result is returned. If both are set, the byte
        // comparison decides when it is non-zero. Otherwise the result is 0.
        return (compareTo4 == 0 && isEncryptedStateEventSet() && (compareTo = TBaseHelper.compareTo(this.encryptedStateEvent,
                encryptedCursorStateEvent.encryptedStateEvent)) != 0) ? compareTo : compareTo4;
    }

    @Override
    public EncryptedCursorStateEvent deepCopy() {
        return new EncryptedCursorStateEvent(this);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof EncryptedCursorStateEvent) && isEqualTo((EncryptedCursorStateEvent) obj);
    }

    @Override
    public Field fieldForId(int i) {
        return Field.findByThriftId(i);
    }

    /**
     * rightSize swaps the stored buffer for one whose backing array holds exactly the remaining
     * bytes, and that array is returned. The caller therefore gets the field's live storage, not a
     * copy, and the field object itself may have been replaced by this getter.
     */
    public byte[] getEncryptedStateEvent() {
        setEncryptedStateEventBuffer(TBaseHelper.rightSize(this.encryptedStateEvent));
        ByteBuffer byteBuffer = this.encryptedStateEvent;
        if (byteBuffer == null) {
            return null;
        }
        return byteBuffer.array();
    }

    /**
     * Returns byte[] values, not the ByteBuffer form that setFieldValue accepts.
     */
    @Override
    public Object getFieldValue(Field field) {
        switch (field) {
            case INIT_VECTOR:
                return getInitVector();
            case ENCRYPTED_STATE_EVENT:
                return getEncryptedStateEvent();
            default:
                throw new IllegalStateException();
        }
    }

    public byte[] getInitVector() {
        setInitVectorBuffer(TBaseHelper.rightSize(this.initVector));
        ByteBuffer byteBuffer = this.initVector;
        if (byteBuffer == null) {
            return null;
        }
        return byteBuffer.array();
    }

    /**
     * Every instance returns 0, which keeps equal objects hashing alike whatever their bytes are.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean isSet(Field field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case INIT_VECTOR:
                return isInitVectorSet();
            case ENCRYPTED_STATE_EVENT:
                return isEncryptedStateEventSet();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isEncryptedStateEventSet() {
        return this.encryptedStateEvent != null;
    }

    /**
     * Two unset fields count as equal, one set and one unset as unequal, and two set fields are
     * compared with ByteBuffer.equals. That compares only the bytes between position and limit, so
     * buffers wrapping different arrays with the same remaining bytes are equal.
     */
    public boolean isEqualTo(EncryptedCursorStateEvent encryptedCursorStateEvent) {
        if (encryptedCursorStateEvent == null) {
            return false;
        }
        boolean isInitVectorSet = isInitVectorSet();
        boolean isInitVectorSet2 = encryptedCursorStateEvent.isInitVectorSet();
        if ((isInitVectorSet || isInitVectorSet2) && !(isInitVectorSet && isInitVectorSet2 && this.initVector.equals(encryptedCursorStateEvent.initVector))) {
            return false;
        }
        boolean isEncryptedStateEventSet = isEncryptedStateEventSet();
        boolean isEncryptedStateEventSet2 = encryptedCursorStateEvent.isEncryptedStateEventSet();
        return !(isEncryptedStateEventSet || isEncryptedStateEventSet2) || (isEncryptedStateEventSet && isEncryptedStateEventSet2 && this.encryptedStateEvent.equals(encryptedCursorStateEvent.encryptedStateEvent));
    }

    public boolean isInitVectorSet() {
        return this.initVector != null;
    }

    @Override
    public void read(TProtocol tProtocol) throws TException {
        // getScheme returns StandardScheme.class for tagged protocols such as binary and compact,
        // and TupleScheme.class for TTupleProtocol; that class selects the codec.
        SCHEMES.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
    }

    public EncryptedCursorStateEvent setEncryptedStateEvent(byte[] bArr) {
        setEncryptedStateEventBuffer(bArr == null ? null : ByteBuffer.wrap(bArr));
        return this;
    }

    public EncryptedCursorStateEvent setEncryptedStateEventBuffer(ByteBuffer byteBuffer) {
        this.encryptedStateEvent = byteBuffer;
        return this;
    }

    /**
     * Passing true does nothing, because presence is just non-nullness; only false clears the
     * buffer. The read paths call this with true after assigning the field.
     */
    public void setEncryptedStateEventIsSet(boolean z) {
        if (!z) {
            this.encryptedStateEvent = null;
        }
    }

    /**
     * A non-null value must be a ByteBuffer and is cast directly; null unsets the field. An
     * unrecognized field is ignored.
     */
    @Override
    public void setFieldValue(Field field, Object obj) {
        switch (field) {
            case INIT_VECTOR:
                if (obj == null) {
                    unsetInitVector();
                } else {
                    setInitVectorBuffer((ByteBuffer) obj);
                }
                break;
            case ENCRYPTED_STATE_EVENT:
                if (obj == null) {
                    unsetEncryptedStateEvent();
                } else {
                    setEncryptedStateEventBuffer((ByteBuffer) obj);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the array without copying, so later writes to bArr show through the struct; null
     * unsets the field.
     */
    public EncryptedCursorStateEvent setInitVector(byte[] bArr) {
        setInitVectorBuffer(bArr == null ? null : ByteBuffer.wrap(bArr));
        return this;
    }

    public EncryptedCursorStateEvent setInitVectorBuffer(ByteBuffer byteBuffer) {
        this.initVector = byteBuffer;
        return this;
    }

    public void setInitVectorIsSet(boolean z) {
        if (!z) {
            this.initVector = null;
        }
    }

    @Override
    public String toString() {
        // Prints each buffer through TBaseHelper or as "null", in the form
        // LEncryptedCursorStateEvent(initVector:..., encryptedStateEvent:...). validate reuses
        // this text in its error messages.
        StringBuilder sb = new StringBuilder("LEncryptedCursorStateEvent(");
        sb.append("initVector:");
        ByteBuffer byteBuffer = this.initVector;
        if (byteBuffer == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(byteBuffer, sb);
        }
        sb.append(", ");
        sb.append("encryptedStateEvent:");
        ByteBuffer byteBuffer2 = this.encryptedStateEvent;
        if (byteBuffer2 == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(byteBuffer2, sb);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetEncryptedStateEvent() {
        this.encryptedStateEvent = null;
    }

    public void unsetInitVector() {
        this.initVector = null;
    }

    /**
     * The init vector is checked first, so when both fields are missing only the initVector
     * message is thrown.
     */
    public void validate() throws TException {
        if (this.initVector == null) {
            throw new TProtocolException("Required field 'initVector' was not present! Struct: " + toString());
        } else if (this.encryptedStateEvent == null) {
            throw new TProtocolException("Required field 'encryptedStateEvent' was not present! Struct: " + toString());
        }
    }

    @Override
    public void write(TProtocol tProtocol) throws TException {
        SCHEMES.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
    }

    static {
        // SCHEMES is filled before read or write can run, so the lookup in those methods finds
        // both scheme classes. metaDataMap is wrapped unmodifiable before being registered for
        // this class.
        HashMap hashMap = new HashMap();
        SCHEMES = hashMap;
        hashMap.put(StandardScheme.class, new EncryptedCursorStateEventStandardSchemeFactory());
        hashMap.put(TupleScheme.class, new EncryptedCursorStateEventTupleSchemeFactory());
        EnumMap<Field, FieldMetaData> enumMap = new EnumMap<>(Field.class);
        enumMap.put(Field.INIT_VECTOR, new FieldMetaData("initVector", (byte) 1, new FieldValueMetaData((byte) 11, true)));
        enumMap.put(Field.ENCRYPTED_STATE_EVENT, new FieldMetaData("encryptedStateEvent", (byte) 1, new FieldValueMetaData((byte) 11, true)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(EncryptedCursorStateEvent.class, metaDataMap);
    }
}
