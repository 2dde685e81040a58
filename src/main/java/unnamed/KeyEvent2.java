/*
 * Thrift struct for a key event with four fields: inputType and keyCode required, keyAction and
 * isKeyCodeChar optional. Presence is tracked by null for the object fields and by bits in
 * setFieldsBits for the primitives, and equality, ordering, printing and both wire encodings
 * consult that presence. read and write pick a scheme from SCHEME_FACTORIES by the protocol's
 * scheme class: the standard scheme writes tagged fields ended by a stop marker, the tuple scheme
 * writes positionally with a presence mask. Java serialization is bridged onto the compact
 * protocol, and KeyEventField maps field ids and names to constants.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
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

public class KeyEvent2 implements TBase<KeyEvent2, KeyEvent2.KeyEventField>, java.io.Serializable, Cloneable {
  /**
   * Bit positions in setFieldsBits: bit 0 tracks keyCode and bit 1 isKeyCodeChar, since primitives
   * cannot use null to mean unset.
   */
  public static final int ISKEYCODECHAR_ISSET_ID = 1;
  public static final int KEYCODE_ISSET_ID = 0;

  /**
   * inputType and keyAction use null as their unset marker; the constructors and clear fill them
   * with defaults.
   */
  public InputType inputType; // required

  public int keyCode; // required

  public KeyAction keyAction; // optional

  public boolean isKeyCodeChar; // optional

  // Bit flags recording which primitive fields have been set.
  public byte setFieldsBits = 0;
  public KeyEventField[] optionalFields = { KeyEventField.KEY_ACTION, KeyEventField.IS_KEY_CODE_CHAR };

  public static final TStruct STRUCT_DESC = new TStruct("LKeyEvent");
  /**
   * Wire type 8 is Thrift's I32 and 2 its BOOL; ids 1, 2, 3 and 5 must match the cases in
   * KeyEventStandardScheme.read and KeyEventField.findByThriftId.
   */
  public static final TField INPUT_TYPE_FIELD_DESC = new TField("inputType", (byte) 8, (short) 1);
  public static final TField KEY_CODE_FIELD_DESC = new TField("keyCode", (byte) 8, (short) 2);
  public static final TField KEY_ACTION_FIELD_DESC = new TField("keyAction", (byte) 8, (short) 3);
  public static final TField IS_KEY_CODE_CHAR_FIELD_DESC = new TField("isKeyCodeChar", (byte) 2, (short) 5);
  /**
   * Keyed by scheme class and filled in the static block; read and write fetch their scheme here.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap();
  public static final Map<KeyEventField, FieldMetaData> META_DATA_MAP;

  /**
   * Defaults inputType and keyAction, so both report as set, while the keyCode and isKeyCodeChar
   * bits stay clear.
   */
  public KeyEvent2() {
    this.inputType = InputType.EV_BTN;
    this.keyAction = KeyAction.ACTION_DOWN_UP;
  }

  /**
   * Marks keyCode set even when it is 0, so isKeyCodeSet tells an explicit 0 from the default.
   */
  public KeyEvent2(InputType inputType, int keyCode) {
    this();
    this.inputType = inputType;
    this.keyCode = keyCode;
    setKeyCodeIsSet(true);
  }

  /**
   * Copying setFieldsBits first carries over which primitives were set; primitives are copied
   * regardless, object fields only when non-null.
   */
  public KeyEvent2(KeyEvent2 other) {
    this.setFieldsBits = other.setFieldsBits;
    if (other.isInputTypeSet()) {
      this.inputType = other.inputType;
    }
    this.keyCode = other.keyCode;
    if (other.isKeyActionSet()) {
      this.keyAction = other.keyAction;
    }
    this.isKeyCodeChar = other.isKeyCodeChar;
  }

  public KeyEvent2 deepCopy() {
    return new KeyEvent2(this);
  }

  /**
   * Restores constructor defaults rather than nulls, so afterwards inputType and keyAction still
   * count as set while keyCode and isKeyCodeChar do not.
   */
  public void clear() {
    this.inputType = InputType.EV_BTN;
    setKeyCodeIsSet(false);
    this.keyCode = 0;
    this.keyAction = KeyAction.ACTION_DOWN_UP;
    setIsKeyCodeCharIsSet(false);
    this.isKeyCodeChar = false;
  }

  public static TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  public static TField getInputTypeFieldDesc() {
    return INPUT_TYPE_FIELD_DESC;
  }

  public static TField getKeyCodeFieldDesc() {
    return KEY_CODE_FIELD_DESC;
  }

  public static TField getKeyActionFieldDesc() {
    return KEY_ACTION_FIELD_DESC;
  }

  public static TField getIsKeyCodeCharFieldDesc() {
    return IS_KEY_CODE_CHAR_FIELD_DESC;
  }

  public InputType getInputType() {
    return this.inputType;
  }

  public KeyEvent2 setInputType(InputType inputType) {
    this.inputType = inputType;
    return this;
  }

  public void unsetInputType() {
    this.inputType = null;
  }

  public boolean isInputTypeSet() {
    return this.inputType != null;
  }

  /**
   * Passing true does nothing; only false clears, by nulling the field, and setKeyActionIsSet
   * works the same way.
   */
  public void setInputTypeIsSet(boolean value) {
    if (!value) {
      this.inputType = null;
    }
  }

  public int getKeyCode() {
    return this.keyCode;
  }

  public KeyEvent2 setKeyCode(int keyCode) {
    this.keyCode = keyCode;
    setKeyCodeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored value stays and is still written by both schemes, compared by
   * isEqualTo and printed.
   */
  public void unsetKeyCode() {
    this.setFieldsBits = EncodingUtils.clearBit(this.setFieldsBits, KEYCODE_ISSET_ID);
  }

  public boolean isKeyCodeSet() {
    return EncodingUtils.testBit(this.setFieldsBits, KEYCODE_ISSET_ID);
  }

  public void setKeyCodeIsSet(boolean value) {
    this.setFieldsBits = EncodingUtils.setBit(this.setFieldsBits, KEYCODE_ISSET_ID, value);
  }

  public KeyAction getKeyAction() {
    return this.keyAction;
  }

  public KeyEvent2 setKeyAction(KeyAction keyAction) {
    this.keyAction = keyAction;
    return this;
  }

  public void unsetKeyAction() {
    this.keyAction = null;
  }

  public boolean isKeyActionSet() {
    return this.keyAction != null;
  }

  public void setKeyActionIsSet(boolean value) {
    if (!value) {
      this.keyAction = null;
    }
  }

  public boolean getIsKeyCodeChar() {
    return this.isKeyCodeChar;
  }

  public KeyEvent2 setIsKeyCodeChar(boolean isKeyCodeChar) {
    this.isKeyCodeChar = isKeyCodeChar;
    setIsKeyCodeCharIsSet(true);
    return this;
  }

  public void unsetIsKeyCodeChar() {
    this.setFieldsBits = EncodingUtils.clearBit(this.setFieldsBits, ISKEYCODECHAR_ISSET_ID);
  }

  public boolean isIsKeyCodeCharSet() {
    return EncodingUtils.testBit(this.setFieldsBits, ISKEYCODECHAR_ISSET_ID);
  }

  public void setIsKeyCodeCharIsSet(boolean value) {
    this.setFieldsBits = EncodingUtils.setBit(this.setFieldsBits, ISKEYCODECHAR_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so a
   * mismatched object fails with ClassCastException.
   */
  public void setFieldValue(KeyEventField field, Object value) {
    switch (field) {
      case INPUT_TYPE:
        if (value == null) {
          unsetInputType();
          return;
        } else {
          setInputType((InputType) value);
          return;
        }
      case KEY_CODE:
        if (value == null) {
          unsetKeyCode();
          return;
        } else {
          setKeyCode(((Integer) value).intValue());
          return;
        }
      case KEY_ACTION:
        if (value == null) {
          unsetKeyAction();
          return;
        } else {
          setKeyAction((KeyAction) value);
          return;
        }
      case IS_KEY_CODE_CHAR:
        if (value == null) {
          unsetIsKeyCodeChar();
          return;
        } else {
          setIsKeyCodeChar(((Boolean) value).booleanValue());
          return;
        }
      default:
        return;
    }
  }

  /**
   * Primitives are boxed whether or not their set bit is on, so an unset keyCode comes back as its
   * stored value.
   */
  public Object getFieldValue(KeyEventField field) {
    switch (field) {
      case INPUT_TYPE:
        return getInputType();
      case KEY_CODE:
        return Integer.valueOf(getKeyCode());
      case KEY_ACTION:
        return getKeyAction();
      case IS_KEY_CODE_CHAR:
        return Boolean.valueOf(getIsKeyCodeChar());
      default:
        throw new IllegalStateException();
    }
  }

  public boolean isSet(KeyEventField field) {
    if (field != null) {
      switch (field) {
        case INPUT_TYPE:
          return isInputTypeSet();
        case KEY_CODE:
          return isKeyCodeSet();
        case KEY_ACTION:
          return isKeyActionSet();
        case IS_KEY_CODE_CHAR:
          return isIsKeyCodeCharSet();
        default:
          throw new IllegalStateException();
      }
    }
    throw new IllegalArgumentException();
  }

  public boolean equals(Object that) {
    if (that != null && (that instanceof KeyEvent2)) {
      return isEqualTo((KeyEvent2) that);
    }
    return false;
  }

  /**
   * Object fields must be present on both sides or neither, then equal. keyCode is compared by
   * value alone, ignoring its bit. isKeyCodeChar counts only by presence first: one instance with
   * it set to false differs from one where it is unset, though both hold false.
   */
  public boolean isEqualTo(KeyEvent2 that) {
    if (that == null) {
      return false;
    }
    boolean this_present_inputType = isInputTypeSet();
    boolean that_present_inputType = that.isInputTypeSet();
    if (this_present_inputType || that_present_inputType) {
      if (!this_present_inputType || !that_present_inputType) {
        return false;
      }
      if (!this.inputType.equals(that.inputType)) {
        return false;
      }
    }
    if (this.keyCode != that.keyCode) {
      return false;
    }
    boolean this_present_keyAction = isKeyActionSet();
    boolean that_present_keyAction = that.isKeyActionSet();
    if (this_present_keyAction || that_present_keyAction) {
      if (!this_present_keyAction || !that_present_keyAction) {
        return false;
      }
      if (!this.keyAction.equals(that.keyAction)) {
        return false;
      }
    }
    boolean this_present_isKeyCodeChar = isIsKeyCodeCharSet();
    boolean that_present_isKeyCodeChar = that.isIsKeyCodeCharSet();
    if (this_present_isKeyCodeChar || that_present_isKeyCodeChar) {
      if (this_present_isKeyCodeChar && that_present_isKeyCodeChar) {
        return this.isKeyCodeChar == that.isKeyCodeChar;
      }
      return false;
    }
    return true;
  }

  /**
   * Every instance returns the same value, which keeps hashCode consistent with equals.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name for differing classes, then field by field in id order; for each field an
   * unset value sorts before a set one (Boolean false before true), and values are compared only
   * when both are set. Unlike isEqualTo, keyCode here honours its set bit.
   */
  public int compareTo(KeyEvent2 other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = Boolean.valueOf(isInputTypeSet()).compareTo(Boolean.valueOf(other.isInputTypeSet()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isInputTypeSet()) {
      lastComparison = TBaseHelper.compareTo(this.inputType, other.inputType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isKeyCodeSet()).compareTo(Boolean.valueOf(other.isKeyCodeSet()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isKeyCodeSet()) {
      lastComparison = TBaseHelper.compareTo(this.keyCode, other.keyCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isKeyActionSet()).compareTo(Boolean.valueOf(other.isKeyActionSet()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isKeyActionSet()) {
      lastComparison = TBaseHelper.compareTo(this.keyAction, other.keyAction);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isIsKeyCodeCharSet()).compareTo(Boolean.valueOf(other.isIsKeyCodeCharSet()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isIsKeyCodeCharSet()) {
      lastComparison = TBaseHelper.compareTo(this.isKeyCodeChar, other.isKeyCodeChar);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids other than 1, 2, 3 and 5.
   */
  public KeyEventField fieldForId(int fieldId) {
    return KeyEventField.findByThriftId(fieldId);
  }

  /**
   * A new scheme is built per call; only StandardScheme and TupleScheme classes are registered in
   * the map.
   */
  public void read(TProtocol iprot) throws TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * keyCode is always printed, even when unset; keyAction and isKeyCodeChar appear only when set,
   * so a default instance shows inputType, keyCode 0 and keyAction.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("LKeyEvent(");
    sb.append("inputType:");
    if (this.inputType == null) {
      sb.append("null");
    } else {
      sb.append(this.inputType);
    }
    sb.append(", ");
    sb.append("keyCode:");
    sb.append(this.keyCode);
    if (isKeyActionSet()) {
      sb.append(", ");
      sb.append("keyAction:");
      if (this.keyAction == null) {
        sb.append("null");
      } else {
        sb.append(this.keyAction);
      }
    }
    if (isIsKeyCodeCharSet()) {
      sb.append(", ");
      sb.append("isKeyCodeChar:");
      sb.append(this.isKeyCodeChar);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only inputType is checked here; keyCode's presence is enforced separately in
   * KeyEventStandardScheme.read.
   */
  public void validate() throws TException {
    if (this.inputType == null) {
      throw new TProtocolException("Required field 'inputType' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization goes through Thrift's compact protocol over the object stream, with
   * TException wrapped in IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization does not run this class's constructors or field initializers, so the set bits
   * are zeroed explicitly before the compact read fills the fields.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      this.setFieldsBits = (byte) 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new KeyEventStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new KeyEventTupleSchemeFactory());
    // Requirement type 1 marks a field required and 2 optional; 16 is Thrift's ENUM type. The map
    // is frozen and registered so Thrift's metadata lookup finds it by class.
    Map<KeyEventField, FieldMetaData> tmpMap = new EnumMap(KeyEventField.class);
    tmpMap.put(KeyEventField.INPUT_TYPE, new FieldMetaData("inputType", (byte) 1, new EnumMetaData((byte) 16, InputType.class)));
    tmpMap.put(KeyEventField.KEY_CODE, new FieldMetaData("keyCode", (byte) 1, new FieldValueMetaData((byte) 8)));
    tmpMap.put(KeyEventField.KEY_ACTION, new FieldMetaData("keyAction", (byte) 2, new EnumMetaData((byte) 16, KeyAction.class)));
    tmpMap.put(KeyEventField.IS_KEY_CODE_CHAR, new FieldMetaData("isKeyCodeChar", (byte) 2, new FieldValueMetaData((byte) 2)));
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(KeyEvent2.class, META_DATA_MAP);
  }

  /**
   * Positional encoding: inputType and keyCode unconditionally, then a two-bit presence mask, then
   * only the optionals whose bits are on. Example: keyAction set and isKeyCodeChar unset gives
   * mask bit 0 only, followed by one I32.
   */
  public static class KeyEventTupleScheme extends TupleScheme<KeyEvent2> {
    public void read(TProtocol prot, KeyEvent2 struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // No presence check for the required fields: both are taken from the stream in the order
      // write emits them.
      struct.inputType = InputType.findByValue(iprot.readI32());
      struct.setInputTypeIsSet(true);
      struct.keyCode = iprot.readI32();
      struct.setKeyCodeIsSet(true);
      // Bits are read in the order write sets them: bit 0 keyAction, bit 1 isKeyCodeChar.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.keyAction = KeyAction.findByValue(iprot.readI32());
        struct.setKeyActionIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isKeyCodeChar = iprot.readBool();
        struct.setIsKeyCodeCharIsSet(true);
      }
    }

    public void write(TProtocol prot, KeyEvent2 struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // inputType is dereferenced without a null check, so this write needs it non-null.
      oprot.writeI32(struct.inputType.getValue());
      oprot.writeI32(struct.keyCode);
      BitSet optionals = new BitSet();
      if (struct.isKeyActionSet()) {
        optionals.set(0);
      }
      if (struct.isIsKeyCodeCharSet()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isKeyActionSet()) {
        oprot.writeI32(struct.keyAction.getValue());
      }
      if (struct.isIsKeyCodeCharSet()) {
        oprot.writeBool(struct.isKeyCodeChar);
      }
    }
  }

  public static class KeyEventTupleSchemeFactory implements SchemeFactory {
    public KeyEventTupleScheme getScheme() {
      return new KeyEventTupleScheme();
    }
  }

  public static class KeyEventStandardScheme extends StandardScheme<KeyEvent2> {
    /**
     * Reads tagged fields in any order until the stop marker; a known id with an unexpected wire
     * type, or an unknown id such as 4, is skipped rather than failing.
     */
    public void read(TProtocol iprot, KeyEvent2 struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // Field type 0 marks the end of the struct.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 8) {
              struct.inputType = InputType.findByValue(iprot.readI32());
              struct.setInputTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 8) {
              struct.keyCode = iprot.readI32();
              struct.setKeyCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 8) {
              struct.keyAction = KeyAction.findByValue(iprot.readI32());
              struct.setKeyActionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5:
            if (schemeField.type == 2) {
              struct.isKeyCodeChar = iprot.readBool();
              struct.setIsKeyCodeCharIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // keyCode must have been seen in the stream; validate then checks only that the target's
      // inputType is non-null, so a stream lacking field 1 still passes when the target already
      // held a default.
      if (!struct.isKeyCodeSet()) {
        throw new TProtocolException("Required field 'keyCode' was not found in serialized data! Struct: "
            + struct.toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, KeyEvent2 struct) throws TException {
      // Validating first makes a null inputType throw before anything is written. keyCode is
      // always written, keyAction whenever non-null, isKeyCodeChar only when its bit is set.
      struct.validate();
      oprot.writeStructBegin(KeyEvent2.getStructDesc());
      if (struct.inputType != null) {
        oprot.writeFieldBegin(KeyEvent2.getInputTypeFieldDesc());
        oprot.writeI32(struct.inputType.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(KeyEvent2.getKeyCodeFieldDesc());
      oprot.writeI32(struct.keyCode);
      oprot.writeFieldEnd();
      if (struct.keyAction != null && struct.isKeyActionSet()) {
        oprot.writeFieldBegin(KeyEvent2.getKeyActionFieldDesc());
        oprot.writeI32(struct.keyAction.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.isIsKeyCodeCharSet()) {
        oprot.writeFieldBegin(KeyEvent2.getIsKeyCodeCharFieldDesc());
        oprot.writeBool(struct.isKeyCodeChar);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static class KeyEventStandardSchemeFactory implements SchemeFactory {
    public KeyEventStandardScheme getScheme() {
      return new KeyEventStandardScheme();
    }
  }

  public enum KeyEventField implements TFieldIdEnum {
    INPUT_TYPE((short) 1, "inputType"),
    KEY_CODE((short) 2, "keyCode"),
    KEY_ACTION((short) 3, "keyAction"),
    IS_KEY_CODE_CHAR((short) 5, "isKeyCodeChar");

    /**
     * Filled once in the static block from every constant, keyed by fieldName.
     */
    public static final Map<String, KeyEventField> byName = new HashMap<>();
    public final short thriftId;
    public final String fieldName;

    static {
      for (KeyEventField field : EnumSet.allOf(KeyEventField.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    KeyEventField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    public static KeyEventField findByName(String name) {
      return byName.get(name);
    }

    public static KeyEventField findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return INPUT_TYPE;
        case 2:
          return KEY_CODE;
        case 3:
          return KEY_ACTION;
        case 5:
          return IS_KEY_CODE_CHAR;
        default:
          return null;
      }
    }

    /**
     * Unlike findByThriftId, an unknown id throws IllegalArgumentException instead of returning
     * null.
     */
    public static KeyEventField findByThriftIdOrThrow(int fieldId) {
      KeyEventField field = findByThriftId(fieldId);
      if (field == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return field;
    }

    public String getFieldName() {
      return this.fieldName;
    }

    public short getThriftFieldId() {
      return this.thriftId;
    }
  }
}
