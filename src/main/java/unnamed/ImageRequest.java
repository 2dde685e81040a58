/*
 * Holds an image request made of a uri string and width and height integers, and converts it to
 * and from Thrift data. Presence of uri is just its non-null value, while width and height each
 * have a bit in __isset_bitfield that setters, clear and the readers update. read and write pick a
 * scheme from SCHEME_FACTORIES by the protocol's scheme class. The standard scheme writes tagged
 * fields and checks on read that all three arrived; the tuple scheme writes bare values in fixed
 * order. Java serialization goes through write and read with a compact protocol.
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ImageRequest implements TBase<ImageRequest, ImageRequest.Fields>, Serializable, Cloneable {
  /**
   * The name is written by writeStructBegin in the standard scheme and also starts the toString
   * output.
   */
  public static final TStruct STRUCT_DESC = new TStruct("LImageRequest");
  /**
   * Type bytes 11 and 8 equal TType.STRING and TType.I32, and ids 1 to 3 match the Fields
   * constants and the cases in the standard reader.
   */
  public static final TField URI_FIELD_DESC = new TField("URI", (byte) 11, (short) 1);
  public static final TField WIDTH_FIELD_DESC = new TField("width", (byte) 8, (short) 2);
  public static final TField HEIGHT_FIELD_DESC = new TField("height", (byte) 8, (short) 3);

  /**
   * uri has no isset bit: null means unset, so isUriSet, setUriIsSet and validate all test or
   * change this reference.
   */
  public String uri;
  public int width;
  public int height;
  public static final int __WIDTH_ISSET_ID = 0;
  public static final int __HEIGHT_ISSET_ID = 1;
  /**
   * Bit 0 marks width and bit 1 marks height; after setWidth and setHeight the value is 3, and a
   * following unsetWidth leaves 2.
   */
  public byte __isset_bitfield = 0;
  public static final Map<Fields, FieldMetaData> metaDataMap;
  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Fields implements TFieldIdEnum {
    URI((short)1, "URI"),
    WIDTH((short)2, "width"),
    HEIGHT((short)3, "height");

    /**
     * Keys are the wire names, so lookup is case-sensitive: findByName("width") gives WIDTH, but
     * findByName("uri") gives null because the key is "URI".
     */
    public static final Map<String, Fields> byName = new HashMap<String, Fields>();

    static {
      for (Fields field : EnumSet.allOf(Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /** Find the Fields constant that matches fieldId, or null if its not found. */
    public static Fields findByThriftId(int fieldId) {
      // Only ids 1, 2 and 3 map to a constant; any other id returns null, which fieldForId passes
      // on unchanged.
      switch(fieldId) {
        case 1: // URI
          return URI;
        case 2: // WIDTH
          return WIDTH;
        case 3: // HEIGHT
          return HEIGHT;
        default:
          return null;
      }
    }

    /** Find the Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Fields findByThriftIdOrThrow(int fieldId) {
      Fields fields = findByThriftId(fieldId);
      // For example, id 4 throws IllegalArgumentException with the message "Field 4 doesn't
      // exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /** Find the Fields constant that matches name, or null if its not found. */
    public static Fields findByName(String name) {
      return byName.get(name);
    }

    public final short thriftId;
    public final String fieldName;

    Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return thriftId;
    }

    @Override
    public String getFieldName() {
      return fieldName;
    }
  }

  public ImageRequest() {
  }

  public ImageRequest(
    String uri,
    int width,
    int height)
  {
    this();
    this.uri = uri;
    this.width = width;
    // Both bits are set even when the value is 0, so new ImageRequest(u, 0, 0) counts width and
    // height as present; a null uri still leaves uri unset.
    setWidthIsSet(true);
    this.height = height;
    setHeightIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ImageRequest(ImageRequest other) {
    // The bitfield is copied first so the copy has the same presence flags; the uri reference is
    // shared, which is enough because String is immutable.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isUriSet()) {
      this.uri = other.uri;
    }
    this.width = other.width;
    this.height = other.height;
  }

  @Override
  public ImageRequest deepCopy() {
    return new ImageRequest(this);
  }

  @Override
  public void clear() {
    // After clear, uri is null, so validate and therefore the standard write throw until a uri is
    // set again.
    this.uri = null;
    setWidthIsSet(false);
    this.width = 0;
    setHeightIsSet(false);
    this.height = 0;
  }

  public String getUri() {
    return this.uri;
  }

  public ImageRequest setUri(String uri) {
    this.uri = uri;
    return this;
  }

  public void unsetUri() {
    this.uri = null;
  }

  /** Returns true if field uri is set (has been assigned a value) and false otherwise */
  public boolean isUriSet() {
    return this.uri != null;
  }

  /**
   * Passing true changes nothing, because uri presence is derived from the reference; the readers
   * call it after assigning uri, when it is already non-null.
   */
  public void setUriIsSet(boolean value) {
    if (!value) {
      this.uri = null;
    }
  }

  public int getWidth() {
    return this.width;
  }

  public ImageRequest setWidth(int width) {
    this.width = width;
    setWidthIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared: width keeps its value, which getWidth, equals, toString and the
   * standard write still use.
   */
  public void unsetWidth() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __WIDTH_ISSET_ID);
  }

  /** Returns true if field width is set (has been assigned a value) and false otherwise */
  public boolean isWidthSet() {
    return EncodingUtils.testBit(__isset_bitfield, __WIDTH_ISSET_ID);
  }

  public void setWidthIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __WIDTH_ISSET_ID, value);
  }

  public int getHeight() {
    return this.height;
  }

  public ImageRequest setHeight(int height) {
    this.height = height;
    setHeightIsSet(true);
    return this;
  }

  public void unsetHeight() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HEIGHT_ISSET_ID);
  }

  /** Returns true if field height is set (has been assigned a value) and false otherwise */
  public boolean isHeightSet() {
    return EncodingUtils.testBit(__isset_bitfield, __HEIGHT_ISSET_ID);
  }

  public void setHeightIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HEIGHT_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(Fields field, Object value) {
    // A null value unsets the field; any other value is cast to String or Integer, so a value of
    // the wrong type throws ClassCastException.
    switch (field) {
    case URI:
      if (value == null) {
        unsetUri();
      } else {
        setUri((String)value);
      }
      break;

    case WIDTH:
      if (value == null) {
        unsetWidth();
      } else {
        setWidth((Integer)value);
      }
      break;

    case HEIGHT:
      if (value == null) {
        unsetHeight();
      } else {
        setHeight((Integer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(Fields field) {
    // Width and height are boxed and returned whether or not their bits are set; a null field
    // makes the switch throw NullPointerException.
    switch (field) {
    case URI:
      return getUri();

    case WIDTH:
      return getWidth();

    case HEIGHT:
      return getHeight();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case URI:
      return isUriSet();
    case WIDTH:
      return isWidthSet();
    case HEIGHT:
      return isHeightSet();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object _that) {
    if (_that == null)
      return false;
    if (_that instanceof ImageRequest)
      return isEqualTo((ImageRequest)_that);
    return false;
  }

  public boolean isEqualTo(ImageRequest _that) {
    if (_that == null)
      return false;

    // Two unset uris count as equal, and a set uri never equals an unset one; width and height are
    // compared by value only, ignoring their isset bits.
    boolean this_present_uri = this.isUriSet();
    boolean that_present_uri = _that.isUriSet();
    if (this_present_uri || that_present_uri) {
      if (!(this_present_uri && that_present_uri))
        return false;
      if (!this.uri.equals(_that.uri))
        return false;
    }

    if (this.width != _that.width)
      return false;

    return this.height == _that.height;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ImageRequest other) {
    // Objects of different classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, first by presence, where false sorts before true, then by
    // value; for example, an object with a null uri sorts before any object with a uri, whatever
    // its width.
    lastComparison = Boolean.valueOf(isUriSet()).compareTo(other.isUriSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isUriSet()) {
      lastComparison = TBaseHelper.compareTo(this.uri, other.uri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isWidthSet()).compareTo(other.isWidthSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isWidthSet()) {
      lastComparison = TBaseHelper.compareTo(this.width, other.width);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isHeightSet()).compareTo(other.isHeightSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isHeightSet()) {
      lastComparison = TBaseHelper.compareTo(this.height, other.height);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public Fields fieldForId(int fieldId) {
    return Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // TTupleProtocol reports TupleScheme and gets the tuple scheme; protocols such as binary or
    // compact report StandardScheme and get the standard one.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LImageRequest(");
    sb.append("URI:");
    if (this.uri == null) {
      sb.append("null");
    } else {
      sb.append(this.uri);
    }
    sb.append(", ");
    sb.append("width:");
    sb.append(this.width);
    sb.append(", ");
    sb.append("height:");
    sb.append(this.height);
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // Only uri is checked here; width and height are primitives that can't be null, so the
    // standard reader checks their bits instead.
    if (uri == null) {
      throw new TProtocolException("Required field 'URI' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization stores the struct as compact-protocol bytes inside the object stream,
      // and any TException is rethrown wrapped in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips the constructors, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  public static class ImageRequestStandardSchemeFactory implements SchemeFactory {
    @Override
    public ImageRequestStandardScheme getScheme() {
      return new ImageRequestStandardScheme();
    }
  }

  public static class ImageRequestStandardScheme extends StandardScheme<ImageRequest> {

    @Override
    public void read(TProtocol iprot, ImageRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields are read until a STOP field; an unknown id, or a known id with an unexpected
        // type, is skipped, so input carrying extra fields still reads.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // URI
            if (schemeField.type == TType.STRING) {
              struct.uri = iprot.readString();
              struct.setUriIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WIDTH
            if (schemeField.type == TType.I32) {
              struct.width = iprot.readI32();
              struct.setWidthIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // HEIGHT
            if (schemeField.type == TType.I32) {
              struct.height = iprot.readI32();
              struct.setHeightIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isWidthSet()) {
        throw new TProtocolException("Required field 'width' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isHeightSet()) {
        throw new TProtocolException("Required field 'height' was not found in serialized data! Struct: " + struct.toString());
      }
      // validate runs last and throws if no uri was read, after the width and height checks above.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, ImageRequest struct) throws TException {
      // Validation comes first, so a null uri throws before anything is written; after it, uri is
      // non-null and the URI field is always written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.uri != null) {
        oprot.writeFieldBegin(URI_FIELD_DESC);
        oprot.writeString(struct.uri);
        oprot.writeFieldEnd();
      }
      // Width and height are written whatever their isset bits, so an unset width goes out as its
      // stored value.
      oprot.writeFieldBegin(WIDTH_FIELD_DESC);
      oprot.writeI32(struct.width);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HEIGHT_FIELD_DESC);
      oprot.writeI32(struct.height);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class ImageRequestTupleSchemeFactory implements SchemeFactory {
    @Override
    public ImageRequestTupleScheme getScheme() {
      return new ImageRequestTupleScheme();
    }
  }

  public static class ImageRequestTupleScheme extends TupleScheme<ImageRequest> {

    @Override
    public void write(TProtocol prot, ImageRequest struct) throws TException {
      // Tuple data has no field headers, ids or stop marker: uri, width and height are written in
      // this order and must be read back in the same order, and validate is not called here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.uri);
      oprot.writeI32(struct.width);
      oprot.writeI32(struct.height);
    }

    @Override
    public void read(TProtocol prot, ImageRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // All three presence flags are set without a check, since the tuple layout always carries
      // every field.
      struct.uri = iprot.readString();
      struct.setUriIsSet(true);
      struct.width = iprot.readI32();
      struct.setWidthIsSet(true);
      struct.height = iprot.readI32();
      struct.setHeightIsSet(true);
    }
  }

  /**
   * Keyed by the scheme class a protocol reports; read and write look up their factory here and
   * get a new scheme object on each call.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    SCHEME_FACTORIES.put(StandardScheme.class, new ImageRequestStandardSchemeFactory());
    SCHEME_FACTORIES.put(TupleScheme.class, new ImageRequestTupleSchemeFactory());
  }

  static {
    // Each entry records requirement 1, which is TFieldRequirementType.REQUIRED, and type 11 or 8
    // as in the field descriptors; addStructMetaDataMap registers the map for ImageRequest in
    // Thrift's global metadata.
    Map<Fields, FieldMetaData> tmpMap = new EnumMap<Fields, FieldMetaData>(Fields.class);
    tmpMap.put(Fields.URI, new FieldMetaData("URI", (byte)1, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(Fields.WIDTH, new FieldMetaData("width", (byte)1, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(Fields.HEIGHT, new FieldMetaData("height", (byte)1, 
        new FieldValueMetaData((byte)8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ImageRequest.class, metaDataMap);
  }

  public static TStruct getStructDesc() {
    return STRUCT_DESC;
  }

  public static TField getUriFieldDesc() {
    return URI_FIELD_DESC;
  }

  public static TField getWidthFieldDesc() {
    return WIDTH_FIELD_DESC;
  }

  public static TField getHeightFieldDesc() {
    return HEIGHT_FIELD_DESC;
  }
}
