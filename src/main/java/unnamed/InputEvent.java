/*
 * Holds one input record with five optional members (a boolean transport flag, a nested key-event
 * struct, a nested control-event struct and two 64-bit client times) and moves it to and from
 * Thrift protocols. The three primitive members track presence in one shared bit byte, while the
 * two struct members count as present whenever they are non-null. Accessors, equals, compareTo,
 * toString and both wire formats consult that presence rather than the raw values. read and write
 * pick the field-tagged standard scheme or the positional tuple scheme from SCHEME_FACTORIES by
 * the protocol's scheme class, and Java serialization reuses them over a compact protocol.
 */
package unnamed;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class InputEvent implements org.apache.thrift.TBase<InputEvent, InputEvent._Fields>, java.io.Serializable, Cloneable {
  /**
   * Wire name of the struct; toString also opens with this same text rather than the Java class
   * name.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LInputEvent");

  /**
   * Each descriptor pairs a member with its Thrift id and wire type; the ids here run 3, 1, 6, 4,
   * 5, but the standard scheme writes fields sorted by id rather than in this order.
   */
  public static final org.apache.thrift.protocol.TField UNRELIABLE_TRANSPORT_FIELD_DESC = new org.apache.thrift.protocol.TField("unreliableTransport", org.apache.thrift.protocol.TType.BOOL, (short)3);
  public static final org.apache.thrift.protocol.TField L_KEY_EVENT_FIELD_DESC = new org.apache.thrift.protocol.TField("lKeyEvent", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  public static final org.apache.thrift.protocol.TField L_CONTROL_EVENT_FIELD_DESC = new org.apache.thrift.protocol.TField("lControlEvent", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  public static final org.apache.thrift.protocol.TField CLIENT_TIME_IN_MS_FIELD_DESC = new org.apache.thrift.protocol.TField("clientTimeInMs", org.apache.thrift.protocol.TType.I64, (short)4);
  public static final org.apache.thrift.protocol.TField CLIENT_TIME_IN_MS_SYNCED_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("clientTimeInMsSyncedTime", org.apache.thrift.protocol.TType.I64, (short)5);

  /**
   * Maps a scheme class to the factory that builds the reader/writer for it; read and write index
   * it with the protocol's getScheme() result, and the static block registers one factory for each
   * of the two scheme kinds.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new InputEventStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new InputEventTupleSchemeFactory());
  }

  public static final int RESERVED_0 = 0;
  public static final int RESERVED_1 = 1;
  public static final int RESERVED_2 = 2;

  /**
   * A primitive cannot be null, so its presence lives in __isset_bitfield; a false or 0 here may
   * be an assigned value or simply an unset member.
   */
  public boolean unreliableTransport; // optional
  /**
   * Object members carry presence by being non-null and have no bit in __isset_bitfield.
   */
  public KeyEvent2 lKeyEvent; // optional
  public ControlEvent lControlEvent; // optional
  public long clientTimeInMs; // optional
  public long clientTimeInMsSyncedTime; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Constants follow declaration order, which is also the order compareTo walks; the short is
     * the wire id used by findByThriftId and the standard scheme.
     */
    UNRELIABLE_TRANSPORT((short)3, "unreliableTransport"),
    L_KEY_EVENT((short)1, "lKeyEvent"),
    L_CONTROL_EVENT((short)6, "lControlEvent"),
    CLIENT_TIME_IN_MS((short)4, "clientTimeInMs"),
    CLIENT_TIME_IN_MS_SYNCED_TIME((short)5, "clientTimeInMsSyncedTime");

    /**
     * Filled once in the static block below from each constant's wire name; findByName is a plain
     * lookup, so an unknown name yields null.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 and 3 to 6, including 2, falls to default and gives null, which
      // fieldForId passes through unchanged.
      switch(fieldId) {
        case 3: // UNRELIABLE_TRANSPORT
          return UNRELIABLE_TRANSPORT;
        case 1: // L_KEY_EVENT
          return L_KEY_EVENT;
        case 6: // L_CONTROL_EVENT
          return L_CONTROL_EVENT;
        case 4: // CLIENT_TIME_IN_MS
          return CLIENT_TIME_IN_MS;
        case 5: // CLIENT_TIME_IN_MS_SYNCED_TIME
          return CLIENT_TIME_IN_MS_SYNCED_TIME;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Turns the null from findByThriftId into an exception that names the id, e.g. id 2 gives
      // "Field 2 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    public final short _thriftId;
    public final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __UNRELIABLETRANSPORT_ISSET_ID = 0;
  /**
   * Bit 0 belongs to unreliableTransport, bit 1 to clientTimeInMs and bit 2 to
   * clientTimeInMsSyncedTime; the two struct members have no bit.
   */
  private static final int __CLIENTTIMEINMS_ISSET_ID = 1;
  private static final int __CLIENTTIMEINMSSYNCEDTIME_ISSET_ID = 2;
  /**
   * Only the low three bits are used; the copy constructor copies the whole byte, and readObject
   * zeroes it before decoding.
   */
  public byte __isset_bitfield = 0;
  public _Fields optionals[] = {_Fields.UNRELIABLE_TRANSPORT,_Fields.L_KEY_EVENT,_Fields.L_CONTROL_EVENT,_Fields.CLIENT_TIME_IN_MS,_Fields.CLIENT_TIME_IN_MS_SYNCED_TIME};
  public static final Map<_Fields, FieldMetaData> METADATA_MAP;
  static {
    // EnumMap keeps entries in _Fields order; the map is frozen as unmodifiable and registered
    // under InputEvent.class so Thrift metadata lookups by class can find it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.UNRELIABLE_TRANSPORT, new FieldMetaData("unreliableTransport", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.L_KEY_EVENT, new FieldMetaData("lKeyEvent", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, KeyEvent2.class)));
    tmpMap.put(_Fields.L_CONTROL_EVENT, new FieldMetaData("lControlEvent", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ControlEvent.class)));
    tmpMap.put(_Fields.CLIENT_TIME_IN_MS, new FieldMetaData("clientTimeInMs", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CLIENT_TIME_IN_MS_SYNCED_TIME, new FieldMetaData("clientTimeInMsSyncedTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    METADATA_MAP = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(InputEvent.class, METADATA_MAP);
  }

  public InputEvent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public InputEvent(InputEvent other) {
    // Copying the whole byte carries all three primitive presence flags over at once, so each
    // primitive keeps its set or unset state along with its value.
    __isset_bitfield = other.__isset_bitfield;
    this.unreliableTransport = other.unreliableTransport;
    // Nested structs go through their own copy constructors rather than being shared, so edits to
    // the copy's sub-structs do not reach the source; absent ones stay null.
    if (other.isSetLKeyEvent()) {
      this.lKeyEvent = new KeyEvent2(other.lKeyEvent);
    }
    if (other.isSetLControlEvent()) {
      this.lControlEvent = new ControlEvent(other.lControlEvent);
    }
    this.clientTimeInMs = other.clientTimeInMs;
    this.clientTimeInMsSyncedTime = other.clientTimeInMsSyncedTime;
  }

  /**
   * Same result as the copy constructor, including the separate copies of the nested structs.
   */
  public InputEvent deepCopy() {
    return new InputEvent(this);
  }

  /**
   * Returns the instance to the state of a fresh new InputEvent(): all bits cleared, struct
   * members null, primitives back to false and 0.
   */
  @Override
  public void clear() {
    setUnreliableTransportIsSet(false);
    this.unreliableTransport = false;
    this.lKeyEvent = null;
    this.lControlEvent = null;
    setClientTimeInMsIsSet(false);
    this.clientTimeInMs = 0L;
    setClientTimeInMsSyncedTimeIsSet(false);
    this.clientTimeInMsSyncedTime = 0L;
  }

  /**
   * Returns the stored value even when the member is unset, so a false here does not by itself
   * mean the flag was sent.
   */
  public boolean isUnreliableTransport() {
    return this.unreliableTransport;
  }

  /**
   * Each primitive setter stores the value and raises its presence bit, and returns this so calls
   * can be chained.
   */
  public InputEvent setUnreliableTransport(boolean unreliableTransport) {
    this.unreliableTransport = unreliableTransport;
    setUnreliableTransportIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the old value stays in the field, but equals, compareTo,
   * toString and both writers ignore it.
   */
  public void unsetUnreliableTransport() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __UNRELIABLETRANSPORT_ISSET_ID);
  }

  /** Returns true if field unreliableTransport is set (has been assigned a value) and false otherwise */
  public boolean isSetUnreliableTransport() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __UNRELIABLETRANSPORT_ISSET_ID);
  }

  public void setUnreliableTransportIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __UNRELIABLETRANSPORT_ISSET_ID, value);
  }

  public KeyEvent2 getLKeyEvent() {
    return this.lKeyEvent;
  }

  /**
   * Passing null here has the same effect as unsetLKeyEvent, because presence of this member is
   * just a non-null reference.
   */
  public InputEvent setLKeyEvent(KeyEvent2 lKeyEvent) {
    this.lKeyEvent = lKeyEvent;
    return this;
  }

  public void unsetLKeyEvent() {
    this.lKeyEvent = null;
  }

  /** Returns true if field lKeyEvent is set (has been assigned a value) and false otherwise */
  public boolean isSetLKeyEvent() {
    return this.lKeyEvent != null;
  }

  /**
   * Passing true does nothing, since presence follows from the reference; only false has an
   * effect, dropping the struct.
   */
  public void setLKeyEventIsSet(boolean value) {
    if (!value) {
      this.lKeyEvent = null;
    }
  }

  public ControlEvent getLControlEvent() {
    return this.lControlEvent;
  }

  public InputEvent setLControlEvent(ControlEvent lControlEvent) {
    this.lControlEvent = lControlEvent;
    return this;
  }

  public void unsetLControlEvent() {
    this.lControlEvent = null;
  }

  /** Returns true if field lControlEvent is set (has been assigned a value) and false otherwise */
  public boolean isSetLControlEvent() {
    return this.lControlEvent != null;
  }

  public void setLControlEventIsSet(boolean value) {
    if (!value) {
      this.lControlEvent = null;
    }
  }

  /**
   * Returns the stored long whether or not its presence bit is on; on a fresh or cleared object
   * this is 0.
   */
  public long getClientTimeInMs() {
    return this.clientTimeInMs;
  }

  public InputEvent setClientTimeInMs(long clientTimeInMs) {
    this.clientTimeInMs = clientTimeInMs;
    setClientTimeInMsIsSet(true);
    return this;
  }

  public void unsetClientTimeInMs() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CLIENTTIMEINMS_ISSET_ID);
  }

  /** Returns true if field clientTimeInMs is set (has been assigned a value) and false otherwise */
  public boolean isSetClientTimeInMs() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CLIENTTIMEINMS_ISSET_ID);
  }

  /**
   * Changes bit 1 without touching the value; both readers call it with true right after storing a
   * decoded value.
   */
  public void setClientTimeInMsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CLIENTTIMEINMS_ISSET_ID, value);
  }

  public long getClientTimeInMsSyncedTime() {
    return this.clientTimeInMsSyncedTime;
  }

  public InputEvent setClientTimeInMsSyncedTime(long clientTimeInMsSyncedTime) {
    this.clientTimeInMsSyncedTime = clientTimeInMsSyncedTime;
    setClientTimeInMsSyncedTimeIsSet(true);
    return this;
  }

  public void unsetClientTimeInMsSyncedTime() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CLIENTTIMEINMSSYNCEDTIME_ISSET_ID);
  }

  /** Returns true if field clientTimeInMsSyncedTime is set (has been assigned a value) and false otherwise */
  public boolean isSetClientTimeInMsSyncedTime() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CLIENTTIMEINMSSYNCEDTIME_ISSET_ID);
  }

  public void setClientTimeInMsSyncedTimeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CLIENTTIMEINMSSYNCEDTIME_ISSET_ID, value);
  }

  /**
   * A null value unsets the chosen member; anything else is cast to that member's type, so a value
   * of the wrong class raises ClassCastException, and primitives are unboxed from Boolean or Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UNRELIABLE_TRANSPORT:
      if (value == null) {
        unsetUnreliableTransport();
      } else {
        setUnreliableTransport((Boolean)value);
      }
      break;

    case L_KEY_EVENT:
      if (value == null) {
        unsetLKeyEvent();
      } else {
        setLKeyEvent((KeyEvent2)value);
      }
      break;

    case L_CONTROL_EVENT:
      if (value == null) {
        unsetLControlEvent();
      } else {
        setLControlEvent((ControlEvent)value);
      }
      break;

    case CLIENT_TIME_IN_MS:
      if (value == null) {
        unsetClientTimeInMs();
      } else {
        setClientTimeInMs((Long)value);
      }
      break;

    case CLIENT_TIME_IN_MS_SYNCED_TIME:
      if (value == null) {
        unsetClientTimeInMsSyncedTime();
      } else {
        setClientTimeInMsSyncedTime((Long)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed whether or not they are set, so an unset clientTimeInMs still
   * returns its stored long; use isSet to tell absence apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UNRELIABLE_TRANSPORT:
      return isUnreliableTransport();

    case L_KEY_EVENT:
      return getLKeyEvent();

    case L_CONTROL_EVENT:
      return getLControlEvent();

    case CLIENT_TIME_IN_MS:
      return getClientTimeInMs();

    case CLIENT_TIME_IN_MS_SYNCED_TIME:
      return getClientTimeInMsSyncedTime();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UNRELIABLE_TRANSPORT:
      return isSetUnreliableTransport();
    case L_KEY_EVENT:
      return isSetLKeyEvent();
    case L_CONTROL_EVENT:
      return isSetLControlEvent();
    case CLIENT_TIME_IN_MS:
      return isSetClientTimeInMs();
    case CLIENT_TIME_IN_MS_SYNCED_TIME:
      return isSetClientTimeInMsSyncedTime();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts only InputEvent instances and defers to isEqualTo; any other type or null gives false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof InputEvent)
      return this.isEqualTo((InputEvent)that);
    return false;
  }

  public boolean isEqualTo(InputEvent that) {
    if (that == null)
      return false;

    // Each member is compared in two stages: if exactly one side has it, the objects differ; if
    // neither has it, stored values are ignored; only when both have it are the values compared.
    // For example, two objects that both have clientTimeInMs unset but hold 5 and 9 internally
    // still compare equal.
    boolean this_present_unreliableTransport = true && this.isSetUnreliableTransport();
    boolean that_present_unreliableTransport = true && that.isSetUnreliableTransport();
    if (this_present_unreliableTransport || that_present_unreliableTransport) {
      if (!(this_present_unreliableTransport && that_present_unreliableTransport))
        return false;
      if (this.unreliableTransport != that.unreliableTransport)
        return false;
    }

    boolean this_present_lKeyEvent = true && this.isSetLKeyEvent();
    boolean that_present_lKeyEvent = true && that.isSetLKeyEvent();
    if (this_present_lKeyEvent || that_present_lKeyEvent) {
      if (!(this_present_lKeyEvent && that_present_lKeyEvent))
        return false;
      // Nested structs are compared through their own isEqualTo, so equality reaches into the
      // sub-structs.
      if (!this.lKeyEvent.isEqualTo(that.lKeyEvent))
        return false;
    }

    boolean this_present_lControlEvent = true && this.isSetLControlEvent();
    boolean that_present_lControlEvent = true && that.isSetLControlEvent();
    if (this_present_lControlEvent || that_present_lControlEvent) {
      if (!(this_present_lControlEvent && that_present_lControlEvent))
        return false;
      if (!this.lControlEvent.isEqualTo(that.lControlEvent))
        return false;
    }

    boolean this_present_clientTimeInMs = true && this.isSetClientTimeInMs();
    boolean that_present_clientTimeInMs = true && that.isSetClientTimeInMs();
    if (this_present_clientTimeInMs || that_present_clientTimeInMs) {
      if (!(this_present_clientTimeInMs && that_present_clientTimeInMs))
        return false;
      if (this.clientTimeInMs != that.clientTimeInMs)
        return false;
    }

    boolean this_present_clientTimeInMsSyncedTime = true && this.isSetClientTimeInMsSyncedTime();
    boolean that_present_clientTimeInMsSyncedTime = true && that.isSetClientTimeInMsSyncedTime();
    if (this_present_clientTimeInMsSyncedTime || that_present_clientTimeInMsSyncedTime) {
      if (!(this_present_clientTimeInMsSyncedTime && that_present_clientTimeInMsSyncedTime))
        return false;
      if (this.clientTimeInMsSyncedTime != that.clientTimeInMsSyncedTime)
        return false;
    }

    return true;
  }

  /**
   * Returns the same constant 0 for every instance, so equal objects always share a hash
   * regardless of their members.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name first when the classes differ, then member by member in _Fields
   * declaration order; for each member the presence flags are compared first, with unset before
   * set, and values only when both are set, and the first nonzero result is returned.
   */
  @Override
  public int compareTo(InputEvent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: if this lacks unreliableTransport and other has it, Boolean false compared to true
    // is negative, so this sorts first and no later member is examined.
    lastComparison = Boolean.valueOf(isSetUnreliableTransport()).compareTo(other.isSetUnreliableTransport());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnreliableTransport()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unreliableTransport, other.unreliableTransport);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLKeyEvent()).compareTo(other.isSetLKeyEvent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLKeyEvent()) {
      // Nested structs are compared through TBaseHelper, which defers to their own compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lKeyEvent, other.lKeyEvent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLControlEvent()).compareTo(other.isSetLControlEvent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLControlEvent()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lControlEvent, other.lControlEvent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientTimeInMs()).compareTo(other.isSetClientTimeInMs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientTimeInMs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientTimeInMs, other.clientTimeInMs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientTimeInMsSyncedTime()).compareTo(other.isSetClientTimeInMsSyncedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientTimeInMsSyncedTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientTimeInMsSyncedTime, other.clientTimeInMsSyncedTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Maps a wire id to its constant for the Thrift runtime, giving null for any id this struct does
   * not define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's getScheme() picks between the standard and tuple implementations, and the
   * factory builds a new scheme object on every call.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only set members, comma-separated, inside "LInputEvent(...)"; for example
   * unreliableTransport true and clientTimeInMs 42 with the rest unset give
   * LInputEvent(unreliableTransport:true, clientTimeInMs:42), and an empty object gives
   * LInputEvent().
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LInputEvent(");
    // first decides whether a separator is needed, so no leading comma appears when the earliest
    // members are unset.
    boolean first = true;

    if (isSetUnreliableTransport()) {
      sb.append("unreliableTransport:");
      sb.append(this.unreliableTransport);
      first = false;
    }
    if (isSetLKeyEvent()) {
      if (!first) sb.append(", ");
      sb.append("lKeyEvent:");
      if (this.lKeyEvent == null) {
        sb.append("null");
      } else {
        sb.append(this.lKeyEvent);
      }
      first = false;
    }
    if (isSetLControlEvent()) {
      if (!first) sb.append(", ");
      sb.append("lControlEvent:");
      if (this.lControlEvent == null) {
        sb.append("null");
      } else {
        sb.append(this.lControlEvent);
      }
      first = false;
    }
    if (isSetClientTimeInMs()) {
      if (!first) sb.append(", ");
      sb.append("clientTimeInMs:");
      sb.append(this.clientTimeInMs);
      first = false;
    }
    if (isSetClientTimeInMsSyncedTime()) {
      if (!first) sb.append(", ");
      sb.append("clientTimeInMsSyncedTime:");
      sb.append(this.clientTimeInMsSyncedTime);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No member of this struct is required, so validation only recurses into whichever nested
   * structs are present; the standard scheme calls it before writing and after reading.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (lKeyEvent != null) {
      lKeyEvent.validate();
    }
    if (lControlEvent != null) {
      lControlEvent.validate();
    }
  }

  /**
   * The object is written through write() using a compact protocol layered on the object stream,
   * so the serialized bytes are the Thrift encoding rather than Java's field-by-field form;
   * TException is wrapped because this hook may only throw IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Must stay paired with writeObject: both use a compact protocol over the object stream, which
   * reports the standard scheme, so both go through InputEventStandardScheme.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    // Zeroing the byte means that, after decoding, only members actually present in the stream
    // report as set.
    try {
      // reset the isset flags before reading
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a new scheme instance; SCHEME_FACTORIES holds one factory of each kind.
   */
  public static class InputEventStandardSchemeFactory implements SchemeFactory {
    public InputEventStandardScheme getScheme() {
      return new InputEventStandardScheme();
    }
  }

  public static class InputEventStandardScheme extends StandardScheme<InputEvent> {

    /**
     * Reads field headers until the STOP marker and matches each id against its expected wire
     * type; a known id with the wrong type, or any unknown id, is skipped instead of failing.
     * Members absent from the input keep whatever the struct already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, InputEvent struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // L_KEY_EVENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested struct is built and filled from the same protocol, replacing any
              // previous one.
              struct.lKeyEvent = new KeyEvent2();
              struct.lKeyEvent.read(iprot);
              struct.setLKeyEventIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // UNRELIABLE_TRANSPORT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.unreliableTransport = iprot.readBool();
              struct.setUnreliableTransportIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CLIENT_TIME_IN_MS
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.clientTimeInMs = iprot.readI64();
              struct.setClientTimeInMsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CLIENT_TIME_IN_MS_SYNCED_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.clientTimeInMsSyncedTime = iprot.readI64();
              struct.setClientTimeInMsSyncedTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // L_CONTROL_EVENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.lControlEvent = new ControlEvent();
              struct.lControlEvent.read(iprot);
              struct.setLControlEventIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after every field is in, so nested structs are checked once fully decoded.
      struct.validate();
    }

    /**
     * Validates first, so nothing is emitted when a nested struct is invalid; it then writes only
     * set members in ascending id order 1, 3, 4, 5, 6 and ends with the STOP marker the reader
     * loops on.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, InputEvent struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.lKeyEvent != null) {
        if (struct.isSetLKeyEvent()) {
          oprot.writeFieldBegin(L_KEY_EVENT_FIELD_DESC);
          struct.lKeyEvent.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetUnreliableTransport()) {
        oprot.writeFieldBegin(UNRELIABLE_TRANSPORT_FIELD_DESC);
        oprot.writeBool(struct.unreliableTransport);
        oprot.writeFieldEnd();
      }
      if (struct.isSetClientTimeInMs()) {
        oprot.writeFieldBegin(CLIENT_TIME_IN_MS_FIELD_DESC);
        oprot.writeI64(struct.clientTimeInMs);
        oprot.writeFieldEnd();
      }
      if (struct.isSetClientTimeInMsSyncedTime()) {
        oprot.writeFieldBegin(CLIENT_TIME_IN_MS_SYNCED_TIME_FIELD_DESC);
        oprot.writeI64(struct.clientTimeInMsSyncedTime);
        oprot.writeFieldEnd();
      }
      if (struct.lControlEvent != null) {
        if (struct.isSetLControlEvent()) {
          oprot.writeFieldBegin(L_CONTROL_EVENT_FIELD_DESC);
          struct.lControlEvent.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class InputEventTupleSchemeFactory implements SchemeFactory {
    public InputEventTupleScheme getScheme() {
      return new InputEventTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids or types on the wire: a 5-bit presence mask comes first,
   * then only the present values in mask-bit order. Reader and writer must agree on that bit order
   * and on the member list, since adding a member changes the layout.
   */
  public static class InputEventTupleScheme extends TupleScheme<InputEvent> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, InputEvent struct) throws org.apache.thrift.TException {
      // The cast requires a tuple protocol; any other protocol raises ClassCastException here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit n marks member n in _Fields declaration order; for example, with only lKeyEvent and
      // clientTimeInMs set, bits 1 and 3 are on, and after the mask the stream holds the key-event
      // struct followed by one i64.
      BitSet optionals = new BitSet();
      if (struct.isSetUnreliableTransport()) {
        optionals.set(0);
      }
      if (struct.isSetLKeyEvent()) {
        optionals.set(1);
      }
      if (struct.isSetLControlEvent()) {
        optionals.set(2);
      }
      if (struct.isSetClientTimeInMs()) {
        optionals.set(3);
      }
      if (struct.isSetClientTimeInMsSyncedTime()) {
        optionals.set(4);
      }
      // The width 5 must equal the count passed to readBitSet in read, or the two sides disagree
      // on where the values begin.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetUnreliableTransport()) {
        oprot.writeBool(struct.unreliableTransport);
      }
      if (struct.isSetLKeyEvent()) {
        struct.lKeyEvent.write(oprot);
      }
      if (struct.isSetLControlEvent()) {
        struct.lControlEvent.write(oprot);
      }
      if (struct.isSetClientTimeInMs()) {
        oprot.writeI64(struct.clientTimeInMs);
      }
      if (struct.isSetClientTimeInMsSyncedTime()) {
        oprot.writeI64(struct.clientTimeInMsSyncedTime);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, InputEvent struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Values are consumed in the same bit order the writer used; reading them in any other order
      // would misalign every later value.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.unreliableTransport = iprot.readBool();
        struct.setUnreliableTransportIsSet(true);
      }
      if (incoming.get(1)) {
        struct.lKeyEvent = new KeyEvent2();
        struct.lKeyEvent.read(iprot);
        struct.setLKeyEventIsSet(true);
      }
      if (incoming.get(2)) {
        struct.lControlEvent = new ControlEvent();
        struct.lControlEvent.read(iprot);
        struct.setLControlEventIsSet(true);
      }
      if (incoming.get(3)) {
        struct.clientTimeInMs = iprot.readI64();
        struct.setClientTimeInMsIsSet(true);
      }
      if (incoming.get(4)) {
        struct.clientTimeInMsSyncedTime = iprot.readI64();
        struct.setClientTimeInMsSyncedTimeIsSet(true);
      }
    }

  }

}
