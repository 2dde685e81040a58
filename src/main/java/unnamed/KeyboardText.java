/*
 * Holds a Thrift struct with two required fields, a string keyboardText with id 1 and an int
 * sequenceId with id 2. It serializes through either a field-tagged standard scheme or a
 * positional tuple scheme, chosen by the protocol in use. read and write look up the protocol's
 * scheme class in SCHEME_FACTORIES and hand the struct to a fresh scheme object. keyboardText
 * counts as present when it is non-null. The primitive sequenceId's presence lives in bit 0 of
 * issetBitfield, which the setters, clear and both readers keep in step. Java serialization goes
 * through the same Thrift code using the compact protocol.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class KeyboardText implements org.apache.thrift.TBase<KeyboardText, KeyboardText.KeyboardTextField>, java.io.Serializable, Cloneable
{
    /**
     * The struct descriptor passed to writeStructBegin at the start of each standard-scheme
     * encoding.
     */
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LKeyboardText");
    /**
     * Type 11 is Thrift's string type and 8 below is its 32-bit integer type; ids 1 and 2 must
     * match findByThriftId and the cases in the standard reader.
     */
    public static final org.apache.thrift.protocol.TField KEYBOARD_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("keyboardText", (byte) 11, (short) 1);
    public static final org.apache.thrift.protocol.TField SEQUENCE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("sequenceId", (byte) 8, (short) 2);

    /**
     * Keyed by scheme class so read and write can pick a scheme from the protocol's getScheme();
     * only the standard and tuple schemes are registered in the static block, so any other scheme
     * class yields null from get.
     */
    public static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    public static final int UNSET_ID = 0;

    /**
     * Bit 0 records whether sequenceId has been assigned, since an int field cannot be null to
     * signal absence.
     */
    public byte issetBitfield = 0;
    public String keyboardText; // required
    public int sequenceId; // required

    /**
     * The set of metadata related to all the fields of this struct in a map from field ID to {@link FieldMetaData}.
     */
    public static final Map<KeyboardTextField, FieldMetaData> META_DATA_MAP;

    static {
        // Both factories and META_DATA_MAP are filled during class initialization, before any
        // instance can read or write.
        SCHEME_FACTORIES.put(StandardScheme.class, new KeyboardTextStandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new KeyboardTextTupleSchemeFactory());

        Map<KeyboardTextField, FieldMetaData> fieldMap = new EnumMap<>(KeyboardTextField.class);

        // Requirement type 1 is Thrift's REQUIRED, matching the required notes on the two fields.
        fieldMap.put(KeyboardTextField.KEYBOARD_TEXT, new FieldMetaData("keyboardText", (byte) 1,
                new FieldValueMetaData((byte) 11)));

        fieldMap.put(KeyboardTextField.SEQUENCE_ID, new FieldMetaData("sequenceId", (byte) 1,
                new FieldValueMetaData((byte) 8)));

        META_DATA_MAP = Collections.unmodifiableMap(fieldMap);
        // Registers the map with Thrift's global metadata registry under this class.
        FieldMetaData.addStructMetaDataMap(KeyboardText.class, META_DATA_MAP);
    }

    public KeyboardText() {
    }

    /**
     * Runs the no-arg constructor, then marks sequenceId set; keyboardText counts as set only once
     * it is non-null, so passing null leaves it unset.
     */
    public KeyboardText(
            String keyboardText,
            int sequenceId) {
        this();
        this.keyboardText = keyboardText;
        this.sequenceId = sequenceId;
        setSequenceIdIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KeyboardText(KeyboardText other) {
        // Copying the whole bitfield carries over the sequenceId presence bit; the string is
        // shared rather than cloned, which suffices because String is immutable.
        issetBitfield = other.issetBitfield;
        if (other.isSetKeyboardText()) {
            this.keyboardText = other.keyboardText;
        }
        this.sequenceId = other.sequenceId;
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run the default constructor, so reset the bitfield here
            issetBitfield = UNSET_ID;
            // Reads with the compact protocol, so the stream must come from writeObject below; any
            // Thrift error is rethrown as IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    public static org.apache.thrift.protocol.TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    public static org.apache.thrift.protocol.TField getKeyboardTextFieldDesc() {
        return KEYBOARD_TEXT_FIELD_DESC;
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // The compact protocol selects the standard scheme, which validates first, so a null
            // keyboardText makes serialization fail with an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    public static org.apache.thrift.protocol.TField getSequenceIdFieldDesc() {
        return SEQUENCE_ID_FIELD_DESC;
    }

    public String getKeyboardText() {
        return this.keyboardText;
    }

    public int getSequenceId() {
        return this.sequenceId;
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    @Override
    public boolean isSet(KeyboardTextField field) {
        // A null field is rejected here, before the switch could throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case KEYBOARD_TEXT:
                return isSetKeyboardText();
            case SEQUENCE_ID:
                return isSetSequenceId();
        }
        // Reached only for a constant the switch does not handle; both current constants return
        // above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field keyboardText is set (has been assigned a value) and false otherwise
     */
    public boolean isSetKeyboardText() {
        return this.keyboardText != null;
    }

    public boolean isSetSequenceId() {
        return EncodingUtils.testBit(issetBitfield, 0);
    }

    @Override
    public void setFieldValue(KeyboardTextField field, Object value) {
        // A null value unsets the field. A non-null value is cast, so a non-String for
        // KEYBOARD_TEXT or a non-Integer for SEQUENCE_ID throws ClassCastException.
        switch (field) {
            case KEYBOARD_TEXT:
                if (value == null) {
                    unsetKeyboardText();
                } else {
                    setKeyboardText((String) value);
                }
                break;

            case SEQUENCE_ID:
                if (value == null) {
                    unsetSequenceId();
                } else {
                    setSequenceId((Integer) value);
                }
                break;
        }
    }

    public KeyboardText setKeyboardText(String keyboardText) {
        this.keyboardText = keyboardText;
        return this;
    }

    /**
     * Passing true does nothing, because keyboardText presence comes from the field being
     * non-null; only false changes state, by clearing it.
     */
    public void setKeyboardTextIsSet(boolean value) {
        if (!value) {
            this.keyboardText = null;
        }
    }

    public KeyboardText setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
        // Setting the value also sets bit 0, so isSetSequenceId turns true even when the value is
        // 0.
        setSequenceIdIsSet(true);
        return this;
    }

    public void setSequenceIdIsSet(boolean value) {
        issetBitfield = EncodingUtils.setBit(issetBitfield, 0, value);
    }

    public void unsetKeyboardText() {
        this.keyboardText = null;
    }

    @Override
    public void clear() {
        this.keyboardText = null;
        // Clears the presence bit and resets the value to 0, returning the struct to the state of
        // the no-arg constructor.
        setSequenceIdIsSet(false);
        this.sequenceId = UNSET_ID;
    }

    public void unsetSequenceId() {
        // Only the presence bit is cleared; sequenceId keeps its old value, which getSequenceId
        // still returns.
        issetBitfield = EncodingUtils.clearBit(issetBitfield, 0);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }

        if (that instanceof KeyboardText) {
            return this.isEqualTo((KeyboardText) that);
        }
        return false;
    }

    public void validate() throws org.apache.thrift.TException {
        // Only keyboardText is checked here; sequenceId presence is checked by the standard
        // reader, since a primitive always holds some value.
        if (keyboardText == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'keyboardText' was not present! Struct: " + toString());
        }
    }

    @Override
    public int hashCode() {
        // Every instance returns the same constant 0, which stays consistent with equals.
        return UNSET_ID;
    }

    /**
     * Returns an integer less than, equal to, or greater than zero if the given object o is lower than, equal to, or greater than this instance.
     */
    @Override
    public int compareTo(KeyboardText other) {
        // Objects of different classes order by class name. Each field then compares presence
        // first, with unset before set because false precedes true, and compares values only when
        // both are set. For example, a struct with text "a" against one with no text gives
        // Boolean.TRUE.compareTo(false) = 1 and stops there.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        lastComparison = Boolean.valueOf(isSetKeyboardText()).compareTo(other.isSetKeyboardText());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeyboardText()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.keyboardText, other.keyboardText);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSequenceId()).compareTo(other.isSetSequenceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSequenceId()) {
            // For example, set sequenceIds 3 and 7 give a negative result, so the struct with 3
            // sorts first.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sequenceId, other.sequenceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public KeyboardText deepCopy() {
        return new KeyboardText(this);
    }

    /**
     * Returns true if this struct is equal to the other struct.
     */
    public boolean isEqualTo(KeyboardText other) {
        if (other == null) {
            return false;
        }

        boolean thisPresentKeyboardText = isSetKeyboardText();
        boolean otherPresentKeyboardText = other.isSetKeyboardText();
        // Both absent counts as equal for this field, exactly one present returns false, and both
        // present compares the strings with equals.
        if (thisPresentKeyboardText || otherPresentKeyboardText) {
            if (!(thisPresentKeyboardText && otherPresentKeyboardText)) {
                return false;
            }
            if (!this.keyboardText.equals(other.keyboardText)) {
                return false;
            }
        }

        // sequenceId is compared by value alone, without consulting its presence bit.
        return this.sequenceId == other.sequenceId;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Delegates to the scheme matching the protocol: a TTupleProtocol picks
        // KeyboardTextTupleScheme, while protocols reporting StandardScheme, such as binary and
        // compact, pick the standard scheme.
        SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public KeyboardTextField fieldForId(int fieldId) {
        // Returns null for any id other than 1 and 2.
        return KeyboardTextField.findByThriftId(fieldId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LKeyboardText(");
        sb.append("keyboardText:");
        if (this.keyboardText == null) {
            sb.append("null");
        } else {
            sb.append(this.keyboardText);
        }
        sb.append(", ");
        sb.append("sequenceId:");
        // Appends whatever int the field holds, whether or not its presence bit is set.
        sb.append(this.sequenceId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public Object getFieldValue(KeyboardTextField field) {
        switch (field) {
            case KEYBOARD_TEXT:
                return getKeyboardText();

            case SEQUENCE_ID:
                // The int is boxed to Integer, the type setFieldValue casts back to.
                return getSequenceId();

        }
        throw new IllegalStateException();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Write counterpart of read, dispatching through the same scheme lookup.
        SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public static class KeyboardTextStandardScheme extends StandardScheme<KeyboardText> {
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, KeyboardText struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker, written by writeFieldStop on the standard write
                // path.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // KEYBOARD_TEXT
                        if (schemeField.type == 11) {
                            struct.keyboardText = iprot.readString();
                            struct.setKeyboardTextIsSet(true);
                        } else {
                            // A keyboardText sent with the wrong wire type is skipped and leaves
                            // the field unset, which validate later rejects.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SEQUENCE_ID
                        if (schemeField.type == 8) {
                            struct.sequenceId = iprot.readI32();
                            struct.setSequenceIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped, so data carrying extra fields still decodes.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetSequenceId()) {
                // Raised when no id-2 field of type 8 appeared, because a missing int would
                // otherwise just read as 0.
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'sequenceId' was not found in serialized data! Struct: " + toString());
            }

            // validate then rejects a missing keyboardText, so a read that returns normally has
            // both fields present.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, KeyboardText struct) throws org.apache.thrift.TException {
            // Validating before anything is written means a null keyboardText aborts before any
            // bytes are written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Once validate has passed this test always holds; sequenceId is written without any
            // presence test.
            if (struct.keyboardText != null) {
                oprot.writeFieldBegin(KEYBOARD_TEXT_FIELD_DESC);
                oprot.writeString(struct.keyboardText);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(SEQUENCE_ID_FIELD_DESC);
            oprot.writeI32(struct.sequenceId);
            oprot.writeFieldEnd();
            // The stop marker ends the field list and is what breaks the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Writes the two fields by position with no ids, types or presence flags, so read must consume
     * them in the same order, string then int.
     */
    public static class KeyboardTextTupleScheme extends TupleScheme<KeyboardText> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, KeyboardText struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.keyboardText = iprot.readString();
            // Both presence markers are set unconditionally, since the tuple encoding always
            // carries both fields.
            struct.setKeyboardTextIsSet(true);
            struct.sequenceId = iprot.readI32();
            struct.setSequenceIdIsSet(true);
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, KeyboardText struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(struct.keyboardText);
            oprot.writeI32(struct.sequenceId);
        }
    }

    /**
     * Each getScheme call builds a new scheme object, and read and write ask for one on every
     * call.
     */
    public static class KeyboardTextStandardSchemeFactory implements SchemeFactory {
        @Override
        public KeyboardTextStandardScheme getScheme() {
            return new KeyboardTextStandardScheme();
        }
    }

    public static class KeyboardTextTupleSchemeFactory implements SchemeFactory {
        @Override
        public KeyboardTextTupleScheme getScheme() {
            return new KeyboardTextTupleScheme();
        }
    }

    /**
     * The fields of this struct.
     */
    public enum KeyboardTextField implements org.apache.thrift.TFieldIdEnum {
        KEYBOARD_TEXT((short) 1, "keyboardText"),
        SEQUENCE_ID((short) 2, "sequenceId");

        /**
         * Filled in the static block from each constant's field name and used by findByName, which
         * returns null for an unknown name.
         */
        public static final Map<String, KeyboardTextField> BY_NAME = new HashMap<>();

        static {
            // Enum static initializers run after the constants are created, so every constant is
            // available here.
            for (KeyboardTextField field : EnumSet.allOf(KeyboardTextField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }

        public final short thriftFieldId;
        public final String fieldName;

        /**
         * Find the field constant that matches fieldId, or null if its not found.
         */
        public static KeyboardTextField findByThriftId(int fieldId) {
            // The ids here must match the thriftFieldId given to each constant and the ids in the
            // field descriptors.
            switch (fieldId) {
                case 1: // KEYBOARD_TEXT
                    return KEYBOARD_TEXT;
                case 2: // SEQUENCE_ID
                    return SEQUENCE_ID;
                default:
                    return null;
            }
        }

        /**
         * Find the field constant that matches fieldId, throwing an exception if it is not found.
         */
        public static KeyboardTextField findByThriftIdOrThrow(int fieldId) {
            // Same lookup as findByThriftId, but an unknown id such as 3 throws
            // IllegalArgumentException instead of returning null.
            KeyboardTextField field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return field;
        }

        /**
         * Find the field constant that matches name, or null if its not found.
         */
        public static KeyboardTextField findByName(String name) {
            return BY_NAME.get(name);
        }

        KeyboardTextField(short thriftFieldId, String fieldName) {
            this.thriftFieldId = thriftFieldId;
            this.fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return thriftFieldId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
    }

}
