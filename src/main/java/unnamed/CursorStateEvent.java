/*
 * Holds one cursor sample (sequence number, client time in milliseconds, x, y and touch state) as
 * a Thrift struct that can be written and read in tagged or positional form. read and write look
 * up the scheme factory registered for the protocol's scheme class in SCHEME_FACTORIES and hand
 * the work to the nested standard or tuple scheme. Each field has a bit in issetBitfield: setters
 * and the readers set it, unset methods and clear drop it, and the standard reader rejects input
 * that lacks any of the five fields. Java serialization is routed through the same write and read
 * using the compact protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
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

public class CursorStateEvent
        implements TBase<CursorStateEvent, CursorStateEvent.Field>, Serializable, Cloneable {
    /**
     * Bit positions in issetBitfield are sequence 0, clientTimeInMs 1, x 2, y 3 and touchState 4;
     * the isset, set and unset methods use these numbers as literals, so both must stay in
     * agreement.
     */
    public static final int CLIENT_TIME_BIT = 1;

    /**
     * Type code 10 is Thrift's I64, and the id 2 is what the standard reader matches on.
     */
    public static final TField CLIENT_TIME_FIELD_DESC = new TField("clientTimeInMs", (byte) 10, (short) 2);

    /**
     * Built in the static block below from an EnumMap, wrapped as unmodifiable and registered for
     * this class.
     */
    public static final Map<Field, FieldMetaData> FIELD_METADATA_MAP;

    /**
     * Keyed by the class returned from TProtocol.getScheme(); only the standard and tuple scheme
     * classes get entries, so read and write depend on the protocol reporting one of those two.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    public static final int SEQUENCE_BIT = 0;

    public static final TField SEQUENCE_FIELD_DESC = new TField("sequence", (byte) 10, (short) 1);

    /**
     * Written by writeStructBegin; the name here is independent of the Java class name.
     */
    public static final TStruct STRUCT_DESC = new TStruct("LCursorStateEvent");

    public static final int TOUCH_STATE_BIT = 4;

    /**
     * Type code 8 is Thrift's I32, read and written with readI32 and writeI32.
     */
    public static final TField TOUCH_STATE_FIELD_DESC = new TField("touchState", (byte) 8, (short) 5);

    public static final int X_BIT = 2;

    /**
     * Type code 4 is Thrift's DOUBLE; on the wire the field is named "x", while in Java it is held
     * in touchX.
     */
    public static final TField X_FIELD_DESC = new TField("x", (byte) 4, (short) 3);

    public static final int Y_BIT = 3;

    public static final TField Y_FIELD_DESC = new TField("y", (byte) 4, (short) 4);
    /**
     * One presence bit per field; for example, setting only sequence and x gives 0b00101, which is
     * 5.
     */
    public byte issetBitfield = 0;
    /**
     * All values are primitives, so an unset field still holds a number, zero after clear or
     * construction.
     */
    public long sequence;
    public long clientTimeInMs;
    public double touchX;
    public double touchY;
    public int touchState;

    static {
        // Two factories are registered, one per scheme class, and read and write later choose
        // between them by the protocol's scheme.
        SCHEME_FACTORIES.put(StandardScheme.class, new CursorStateStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new CursorStateTupleSchemeFactory());
        // Each field gets requirement byte 1, Thrift's REQUIRED, plus its wire type code, matching
        // the descriptors above.
        EnumMap<Field, FieldMetaData> enumMap = new EnumMap<Field, FieldMetaData>(Field.class);
        enumMap.put(Field.SEQUENCE, new FieldMetaData("sequence", (byte) 1,
                new FieldValueMetaData((byte) 10)));
        enumMap.put(Field.CLIENT_TIME_IN_MS, new FieldMetaData("clientTimeInMs", (byte) 1,
                new FieldValueMetaData((byte) 10)));
        enumMap.put(Field.X, new FieldMetaData("x", (byte) 1,
                new FieldValueMetaData((byte) 4)));
        enumMap.put(Field.Y, new FieldMetaData("y", (byte) 1,
                new FieldValueMetaData((byte) 4)));
        enumMap.put(Field.TOUCH_STATE, new FieldMetaData("touchState", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        FIELD_METADATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the map globally so generic Thrift code can look up the field metadata by this
        // class.
        FieldMetaData.addStructMetaDataMap(CursorStateEvent.class, FIELD_METADATA_MAP);
    }

    /**
     * Leaves every presence bit clear and every value zero.
     */
    public CursorStateEvent() {
    }

    /**
     * Arguments are positional in wire-id order: sequence, client time, x, y, touch state; each
     * one is also marked as set.
     */
    public CursorStateEvent(long value, long value2, double value3, double val, int value4) {
        this();
        this.sequence = value;
        this.setSequenceSet(true);
        this.clientTimeInMs = value2;
        this.setClientTimeInMsSet(true);
        this.touchX = value3;
        this.setXSet(true);
        this.touchY = val;
        this.setYSet(true);
        this.touchState = value4;
        this.setTouchStateSet(true);
    }

    /**
     * Every field is primitive, so copying the bitfield and the five values gives a fully
     * independent copy; deepCopy relies on this.
     */
    public CursorStateEvent(final CursorStateEvent event) {
        issetBitfield = event.issetBitfield;
        sequence = event.sequence;
        clientTimeInMs = event.clientTimeInMs;
        touchX = event.touchX;
        touchY = event.touchY;
        touchState = event.touchState;
    }

    public static TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    public static TField getSequenceFieldDesc() {
        return SEQUENCE_FIELD_DESC;
    }

    public static TField getClientTimeFieldDesc() {
        return CLIENT_TIME_FIELD_DESC;
    }

    public static TField getXFieldDesc() {
        return X_FIELD_DESC;
    }

    public static TField getYFieldDesc() {
        return Y_FIELD_DESC;
    }

    public static TField getTouchStateFieldDesc() {
        return TOUCH_STATE_FIELD_DESC;
    }

    /**
     * Java serialization hook: the struct is written with the compact protocol, and TException is
     * wrapped because this hook can only throw IOException.
     */
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Deserialization does not run this class's constructors or field initializers, so the bits
     * are reset before the reader sets one per field it finds.
     */
    private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            this.issetBitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Drops every presence bit and zeroes every value, leaving the state a new instance has.
     */
    public void clear() {
        this.setSequenceSet(false);
        this.sequence = 0L;
        this.setClientTimeInMsSet(false);
        this.clientTimeInMs = 0L;
        this.setXSet(false);
        this.touchX = 0.0;
        this.setYSet(false);
        this.touchY = 0.0;
        this.setTouchStateSet(false);
        this.touchState = 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order: first the
     * presence flags, then the values only when both are set; for example, sequences 5 and 7, both
     * set, give a negative result.
     */
    @Override
    public int compareTo(final CursorStateEvent other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts false before true, so an instance missing a field sorts before one
        // that has it.
        int comparison = Boolean.valueOf(this.isSequenceSet()).compareTo(Boolean.valueOf(other.isSequenceSet()));
        if (comparison != 0) {
            return comparison;
        }
        if (this.isSequenceSet()) {
            comparison = TBaseHelper.compareTo(this.sequence, other.sequence);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = Boolean.valueOf(this.isClientTimeInMsSet()).compareTo(Boolean.valueOf(other.isClientTimeInMsSet()));
        if (comparison != 0) {
            return comparison;
        }
        if (this.isClientTimeInMsSet()) {
            comparison = TBaseHelper.compareTo(this.clientTimeInMs, other.clientTimeInMs);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = Boolean.valueOf(this.isXSet()).compareTo(Boolean.valueOf(other.isXSet()));
        if (comparison != 0) {
            return comparison;
        }
        if (this.isXSet()) {
            comparison = TBaseHelper.compareTo(this.touchX, other.touchX);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = Boolean.valueOf(this.isYSet()).compareTo(Boolean.valueOf(other.isYSet()));
        if (comparison != 0) {
            return comparison;
        }
        if (this.isYSet()) {
            comparison = TBaseHelper.compareTo(this.touchY, other.touchY);
            if (comparison != 0) {
                return comparison;
            }
        }
        comparison = Boolean.valueOf(this.isTouchStateSet()).compareTo(Boolean.valueOf(other.isTouchStateSet()));
        if (comparison != 0) {
            return comparison;
        }
        if (this.isTouchStateSet()) {
            comparison = TBaseHelper.compareTo(this.touchState, other.touchState);
            if (comparison != 0) {
                return comparison;
            }
        }
        return 0;
    }

    @Override
    public CursorStateEvent deepCopy() {
        return new CursorStateEvent(this);
    }

    /**
     * Compares the raw values and ignores the presence bits; doubles use !=, so a NaN coordinate
     * never matches and 0.0 matches -0.0.
     */
    public boolean equals(final CursorStateEvent other) {
        if (other == null) {
            return false;
        }
        if (this.sequence != other.sequence) {
            return false;
        }
        if (this.clientTimeInMs != other.clientTimeInMs) {
            return false;
        }
        if (this.touchX != other.touchX) {
            return false;
        }
        if (this.touchY != other.touchY) {
            return false;
        }
        return this.touchState == other.touchState;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof CursorStateEvent) {
            return this.equals((CursorStateEvent) other);
        }
        return false;
    }

    /**
     * Every instance returns the same value, so the hash agrees with equals whatever the fields
     * hold.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Returns null for an id outside 1 to 5.
     */
    public Field fieldForId(final int n) {
        return Field.findByThriftId(n);
    }

    /**
     * Values come back boxed as Long, Long, Double, Double and Integer, the same types that
     * setFieldValue casts back from.
     */
    public Object getFieldValue(final Field field) {
        switch (field) {
            default:
                throw new IllegalStateException();
            case SEQUENCE:
                return getSequence();
            case CLIENT_TIME_IN_MS:
                return getClientTimeInMs();
            case X:
                return getTouchX();
            case Y:
                return getTouchY();
            case TOUCH_STATE:
                return getTouchState();
        }
    }

    public long getClientTimeInMs() {
        return this.clientTimeInMs;
    }

    public long getSequence() {
        return this.sequence;
    }

    public int getTouchState() {
        return this.touchState;
    }

    public double getTouchX() {
        return this.touchX;
    }

    public double getTouchY() {
        return this.touchY;
    }

    public boolean isClientTimeInMsSet() {
        return EncodingUtils.testBit(this.issetBitfield, 1);
    }

    public boolean isSequenceSet() {
        return EncodingUtils.testBit(this.issetBitfield, 0);
    }

    /**
     * A null field is rejected before the switch is reached.
     */
    public boolean isSet(final Field field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            default:
                throw new IllegalStateException();
            case SEQUENCE:
                return this.isSequenceSet();
            case CLIENT_TIME_IN_MS:
                return this.isClientTimeInMsSet();
            case X:
                return this.isXSet();
            case Y:
                return this.isYSet();
            case TOUCH_STATE:
                return this.isTouchStateSet();
        }
    }

    public boolean isTouchStateSet() {
        return EncodingUtils.testBit(this.issetBitfield, 4);
    }

    public boolean isXSet() {
        return EncodingUtils.testBit(this.issetBitfield, 2);
    }

    public boolean isYSet() {
        return EncodingUtils.testBit(this.issetBitfield, 3);
    }

    /**
     * Chooses the scheme by the protocol's scheme class; a tagged protocol reads with the standard
     * scheme and TTupleProtocol with the tuple scheme.
     */
    public void read(final TProtocol tProtocol) throws TException {
        CursorStateEvent.SCHEME_FACTORIES.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
    }

    /**
     * Stores the value, marks it as set and returns this, so calls can be chained.
     */
    public CursorStateEvent setClientTimeInMs(final long clientTimeInMs) {
        this.clientTimeInMs = clientTimeInMs;
        this.setClientTimeInMsSet(true);
        return this;
    }

    public void setClientTimeInMsSet(final boolean b) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 1, b);
    }

    /**
     * A null argument clears only the presence bit and keeps the old value; any other argument
     * must be the matching boxed type, or the cast throws ClassCastException.
     */
    public void setFieldValue(final Field field, final Object o) {
        switch (field) {
            case SEQUENCE:
                if (o == null) {
                    this.unsetSequence();
                    break;
                }
                setSequence((Long) o);
                break;

            case CLIENT_TIME_IN_MS:
                if (o == null) {
                    this.unsetClientTimeInMs();
                    break;
                }
                setClientTimeInMs((Long) o);
                break;

            case X:
                if (o == null) {
                    this.unsetX();
                    break;
                }
                setTouchX((Double) o);
                break;

            case Y:
                if (o == null) {
                    this.unsetY();
                    break;
                }
                setTouchY((Double) o);
                break;

            case TOUCH_STATE:
                if (o == null) {
                    this.unsetTouchState();
                    break;
                }
                setTouchState((Integer) o);
                break;
        }

    }

    public CursorStateEvent setSequence(final long sequence) {
        this.sequence = sequence;
        this.setSequenceSet(true);
        return this;
    }

    public void setSequenceSet(final boolean b) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 0, b);
    }

    public CursorStateEvent setTouchState(final int touchState) {
        this.touchState = touchState;
        this.setTouchStateSet(true);
        return this;
    }

    public void setTouchStateSet(final boolean b) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 4, b);
    }

    public CursorStateEvent setTouchX(final double touchX) {
        this.touchX = touchX;
        this.setXSet(true);
        return this;
    }

    public CursorStateEvent setTouchY(final double touchY) {
        this.touchY = touchY;
        this.setYSet(true);
        return this;
    }

    public void setXSet(final boolean b) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 2, b);
    }

    public void setYSet(final boolean b) {
        this.issetBitfield = EncodingUtils.setBit(this.issetBitfield, 3, b);
    }

    /**
     * Prints the raw values whatever the presence bits say, using the wire names x and y.
     */
    @Override
    public String toString() {
        return "LCursorStateEvent(sequence:" + sequence + ", clientTimeInMs:" + clientTimeInMs + ", x:" + touchX
                + ", y:" + touchY + ", touchState:" + touchState + ")";
    }

    /**
     * The unset methods clear only the bit; the stored value stays until it is overwritten or
     * clear is called.
     */
    public void unsetClientTimeInMs() {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 1);
    }

    public void unsetSequence() {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 0);
    }

    public void unsetTouchState() {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 4);
    }

    public void unsetX() {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 2);
    }

    public void unsetY() {
        this.issetBitfield = EncodingUtils.clearBit(this.issetBitfield, 3);
    }

    /**
     * Performs no checks, so write emits all five fields even when some were never set; only the
     * standard reader enforces presence.
     */
    public void validate() throws TException {
    }

    /**
     * Uses the same scheme lookup as read, so data written under one scheme must be read back
     * under that same scheme.
     */
    public void write(final TProtocol tProtocol) throws TException {
        CursorStateEvent.SCHEME_FACTORIES.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
    }

    /**
     * Links each wire id and wire name to a constant; lookups by id use a switch and lookups by
     * name use BY_NAME.
     */
    public enum Field implements TFieldIdEnum {
        SEQUENCE((short) 1, "sequence"),
        CLIENT_TIME_IN_MS((short) 2, "clientTimeInMs"),
        X((short) 3, "x"),
        Y((short) 4, "y"),
        TOUCH_STATE((short) 5, "touchState");

        /**
         * Keyed by the wire name, so "x" finds X and "touchX" finds nothing.
         */
        public static final Map<String, Field> BY_NAME;

        static {
            BY_NAME = new HashMap<String, Field>();
            final Iterator iterator = EnumSet.allOf(Field.class).iterator();
            while (iterator.hasNext()) {
                final Field field = (Field) iterator.next();
                Field.BY_NAME.put(field.getFieldName(), field);
            }
        }

        public final String fieldName;
        public final short thriftId;

        Field(final short thriftId, final String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * Returns null for an unknown name.
         */
        public static Field findByName(final String s) {
            return Field.BY_NAME.get(s);
        }

        /**
         * Any id other than 1 to 5 yields null, which lets callers skip unknown fields.
         */
        public static Field findByThriftId(final int n) {
            switch (n) {
                default:
                    return null;
                case 1:
                    return Field.SEQUENCE;
                case 2:
                    return Field.CLIENT_TIME_IN_MS;
                case 3:
                    return Field.X;
                case 4:
                    return Field.Y;
                case 5:
                    return Field.TOUCH_STATE;
            }
        }

        /**
         * Same as findByThriftId, but an unknown id throws IllegalArgumentException; for example,
         * 6 gives "Field 6 doesn't exist!".
         */
        public static Field findByThriftIdOrThrow(final int n) {
            final Field byThriftId = findByThriftId(n);
            if (byThriftId != null) {
                return byThriftId;
            }
            throw new IllegalArgumentException("Field " + n + " doesn't exist!");
        }

        @Override
        public String getFieldName() {
            return this.fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this.thriftId;
        }
    }

    /**
     * Reads tagged fields in any order until the stop marker, skipping unknown ids and fields
     * whose wire type does not match, then requires all five to have been seen.
     */
    public static class CursorStateStandardScheme extends StandardScheme<CursorStateEvent> {
        public void read(final TProtocol tProtocol, final CursorStateEvent cursorStateEvent) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                final TField fieldBegin = tProtocol.readFieldBegin();
                // Type 0 is Thrift's STOP marker, which write emits after the last field.
                if (fieldBegin.type == 0) {
                    break;
                }
                switch (fieldBegin.id) {
                    default:
                        // Unknown field ids are skipped whole, so data that carries extra fields
                        // still parses.
                        TProtocolUtil.skip(tProtocol, fieldBegin.type);
                        break;
                    case 1:
                        // A matching id with the wrong wire type is skipped, which leaves its bit
                        // clear, so the presence check after the loop fails.
                        if (fieldBegin.type == SEQUENCE_FIELD_DESC.type) {
                            cursorStateEvent.sequence = tProtocol.readI64();
                            cursorStateEvent.setSequenceSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, fieldBegin.type);
                            break;
                        }
                    case 2:
                        if (fieldBegin.type == CLIENT_TIME_FIELD_DESC.type) {
                            cursorStateEvent.clientTimeInMs = tProtocol.readI64();
                            cursorStateEvent.setClientTimeInMsSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, fieldBegin.type);
                            break;
                        }
                    case 3:
                        if (fieldBegin.type == X_FIELD_DESC.type) {
                            cursorStateEvent.touchX = tProtocol.readDouble();
                            cursorStateEvent.setXSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, fieldBegin.type);
                            break;
                        }
                    case 4:
                        if (fieldBegin.type == Y_FIELD_DESC.type) {
                            cursorStateEvent.touchY = tProtocol.readDouble();
                            cursorStateEvent.setYSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, fieldBegin.type);
                            break;
                        }
                    case 5:
                        if (fieldBegin.type == TOUCH_STATE_FIELD_DESC.type) {
                            cursorStateEvent.touchState = tProtocol.readI32();
                            cursorStateEvent.setTouchStateSet(true);
                            break;
                        } else {
                            TProtocolUtil.skip(tProtocol, fieldBegin.type);
                            break;
                        }
                }
                tProtocol.readFieldEnd();
            }
            tProtocol.readStructEnd();
            // The checks run in id order, so the first missing field found is the one reported.
            if (!cursorStateEvent.isSequenceSet()) {
                throw new TProtocolException("Required field 'sequence' was not found in serialized data! Struct: " + this.toString());
            }
            if (!cursorStateEvent.isClientTimeInMsSet()) {
                throw new TProtocolException("Required field 'clientTimeInMs' was not found in serialized data! Struct: " + this.toString());
            }
            if (!cursorStateEvent.isXSet()) {
                throw new TProtocolException("Required field 'x' was not found in serialized data! Struct: " + this.toString());
            }
            if (!cursorStateEvent.isYSet()) {
                throw new TProtocolException("Required field 'y' was not found in serialized data! Struct: " + this.toString());
            }
            if (!cursorStateEvent.isTouchStateSet()) {
                throw new TProtocolException("Required field 'touchState' was not found in serialized data! Struct: " + this.toString());
            }
            cursorStateEvent.validate();
        }

        /**
         * Writes all five fields in id order with no presence check, followed by the stop marker
         * that ends the reader's loop.
         */
        public void write(final TProtocol tProtocol, final CursorStateEvent cursorStateEvent) throws TException {
            cursorStateEvent.validate();
            tProtocol.writeStructBegin(CursorStateEvent.getStructDesc());
            tProtocol.writeFieldBegin(CursorStateEvent.getSequenceFieldDesc());
            tProtocol.writeI64(cursorStateEvent.sequence);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(CursorStateEvent.getClientTimeFieldDesc());
            tProtocol.writeI64(cursorStateEvent.clientTimeInMs);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(CursorStateEvent.getXFieldDesc());
            tProtocol.writeDouble(cursorStateEvent.touchX);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(CursorStateEvent.getYFieldDesc());
            tProtocol.writeDouble(cursorStateEvent.touchY);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldBegin(CursorStateEvent.getTouchStateFieldDesc());
            tProtocol.writeI32(cursorStateEvent.touchState);
            tProtocol.writeFieldEnd();
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    public static class CursorStateStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new scheme on every call; the scheme keeps no state between calls.
         */
        public CursorStateStandardScheme getScheme() {
            return new CursorStateStandardScheme();
        }
    }

    /**
     * Positional encoding with no ids, types or presence data: the writer and reader must use the
     * same order, sequence, client time, x, y, touch state, or the values shift.
     */
    public static class CursorStateTupleScheme extends TupleScheme<CursorStateEvent> {
        @Override
        public void read(final TProtocol tProtocol, final CursorStateEvent cursorStateEvent) throws TException {
            // The cast needs a TTupleProtocol; the registry only routes here when the protocol's
            // scheme is TupleScheme.
            final TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            cursorStateEvent.sequence = tTupleProtocol.readI64();
            cursorStateEvent.setSequenceSet(true);
            cursorStateEvent.clientTimeInMs = tTupleProtocol.readI64();
            cursorStateEvent.setClientTimeInMsSet(true);
            cursorStateEvent.touchX = tTupleProtocol.readDouble();
            cursorStateEvent.setXSet(true);
            cursorStateEvent.touchY = tTupleProtocol.readDouble();
            cursorStateEvent.setYSet(true);
            cursorStateEvent.touchState = tTupleProtocol.readI32();
            // Every field is marked set without any check, because the positional form holds all
            // five values.
            cursorStateEvent.setTouchStateSet(true);
        }

        public void write(final TProtocol tProtocol, final CursorStateEvent cursorStateEvent) throws TException {
            final TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            tTupleProtocol.writeI64(cursorStateEvent.sequence);
            tTupleProtocol.writeI64(cursorStateEvent.clientTimeInMs);
            tTupleProtocol.writeDouble(cursorStateEvent.touchX);
            tTupleProtocol.writeDouble(cursorStateEvent.touchY);
            tTupleProtocol.writeI32(cursorStateEvent.touchState);
        }
    }

    public static class CursorStateTupleSchemeFactory implements SchemeFactory {
        @Override
        public CursorStateTupleScheme getScheme() {
            return new CursorStateTupleScheme();
        }
    }
}
