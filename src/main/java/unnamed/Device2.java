/*
 * Holds one device record of nine numbered fields and moves it to and from an Apache Thrift
 * protocol: read fills the fields from a stream until a STOP marker, and write emits them in id
 * order under the struct name "Device". Object fields count as set when they are non-null. The two
 * int fields, deviceType and extProtocolVersion, use flags in __isset_vector instead, because an
 * int cannot be null. The setters, unsetters and isSet methods keep these two notions in step, and
 * equality, hashing, ordering, copying and toString all consult them to decide which fields take
 * part.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;

public  class Device2 implements ThriftStruct, java.io.Serializable {
    public String friendlyName;
    /**
     * Wire descriptor for field id 1; write passes these descriptors to writeFieldBegin, while
     * read matches ids against literal case numbers, so an id changed here must also be changed in
     * read's switch.
     */
    public static final org.apache.thrift.protocol.TField FRIENDLY_NAME_FIELD = new org.apache.thrift.protocol.TField("friendlyName", org.apache.thrift.protocol.TType.STRING, (short)1);
    public String uuid;
    public static final org.apache.thrift.protocol.TField UUID_FIELD = new org.apache.thrift.protocol.TField("uuid", org.apache.thrift.protocol.TType.STRING, (short)2);
    /**
     * Presence is kept in __isset_vector slot 0, not in the value, so 0 may be a real device type
     * or just the default; write and deepEquals use this value whether or not the flag is set.
     */
    public int deviceType;
    public static final org.apache.thrift.protocol.TField DEVICE_TYPE_FIELD = new org.apache.thrift.protocol.TField("deviceType", org.apache.thrift.protocol.TType.I32, (short)3);
    /**
     * Nested struct, present when non-null; read replaces it with a new instance and write
     * delegates to its own write.
     */
    public ExInfo exInfo;
    public static final org.apache.thrift.protocol.TField EX_INFO_FIELD = new org.apache.thrift.protocol.TField("exInfo", org.apache.thrift.protocol.TType.STRUCT, (short)4);
    /**
     * Null means the field is absent, whereas an empty map counts as present and is still written,
     * with an entry count of 0.
     */
    public Map<String,Route> routes;
    public static final org.apache.thrift.protocol.TField ROUTES_FIELD = new org.apache.thrift.protocol.TField("routes", org.apache.thrift.protocol.TType.MAP, (short)5);
    public String accountHint;
    public static final org.apache.thrift.protocol.TField ACCOUNT_HINT_FIELD = new org.apache.thrift.protocol.TField("accountHint", org.apache.thrift.protocol.TType.STRING, (short)6);
    public String familyHint;
    public static final org.apache.thrift.protocol.TField FAMILY_HINT_FIELD = new org.apache.thrift.protocol.TField("familyHint", org.apache.thrift.protocol.TType.STRING, (short)7);
    public String cdsId;
    public static final org.apache.thrift.protocol.TField CDS_ID_FIELD = new org.apache.thrift.protocol.TField("cdsId", org.apache.thrift.protocol.TType.STRING, (short)8);
    /**
     * Presence is kept in flag slot 1, and unlike deviceType this field is left out of write and
     * toString when the flag is clear, so assigning the public field directly without
     * setExtProtocolVersion does not send it.
     */
    public int extProtocolVersion;
    public static final org.apache.thrift.protocol.TField EXT_PROTOCOL_VERSION_FIELD = new org.apache.thrift.protocol.TField("extProtocolVersion", org.apache.thrift.protocol.TType.I32, (short)9);

    /**
     * Slot indexes into __isset_vector; the array length of 2, used here and in the copying
     * constructor, has to grow if another int or other primitive field gains a flag.
     */
    public static final int __DEVICETYPE_ISSET_ID = 0;
    public static final int __EXTPROTOCOLVERSION_ISSET_ID = 1;
    /**
     * Presence flags for the two int fields only; both start false, so a fresh object reports
     * neither int as set.
     */
    public boolean[] __isset_vector = new boolean[2];

    /**
     * All object fields start null and both flags false, so every isSet method reports the field
     * absent until something is assigned.
     */
    public Device2() {
        super();
    }

    public Device2(
            String friendlyName,
            String uuid,
            int deviceType)
    {
        // Marks deviceType as set but leaves the extProtocolVersion flag clear, so write omits
        // field 9 until setExtProtocolVersion is called.
        this();
        this.friendlyName = friendlyName;
        this.uuid = uuid;
        this.deviceType = deviceType;
        __isset_vector[__DEVICETYPE_ISSET_ID] = true;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Device2(Device2 other) {
        // Copies both presence flags first, so the two ints copied unconditionally below keep
        // their set or unset state. Strings are shared because they are immutable. exInfo and each
        // Route value are rebuilt through their constructors that take an existing instance, and a
        // fresh HashMap holds the routes, so later puts or removes on the source map do not reach
        // this one.
        __isset_vector = new boolean[2];
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
        if (other.isSetFriendlyName()) {
            this.friendlyName = other.friendlyName;
        }
        if (other.isSetUuid()) {
            this.uuid = other.uuid;
        }
        // Copied even when its flag is clear; the flag array copied above decides whether the
        // value counts.
        this.deviceType = other.deviceType;
        if (other.isSetExInfo()) {
            this.exInfo = new ExInfo((ExInfo)other.exInfo);
        }
        if (other.isSetRoutes()) {
            Map<String,Route> __this__routes = new HashMap<String,Route>();
            for (Map.Entry<String, Route> other_element : other.routes.entrySet()) {
                String other_element_key = other_element.getKey();
                Route other_element_value = other_element.getValue();

                String __this__routes_copy_key = other_element_key;

                // Each value goes through Route's constructor that takes an existing Route; the
                // key is reused as is because String is immutable.
                Route __this__routes_copy_value = new Route(other_element_value);

                __this__routes.put(__this__routes_copy_key, __this__routes_copy_value);
            }
            this.routes = __this__routes;
        }
        if (other.isSetAccountHint()) {
            this.accountHint = other.accountHint;
        }
        if (other.isSetFamilyHint()) {
            this.familyHint = other.familyHint;
        }
        if (other.isSetCdsId()) {
            this.cdsId = other.cdsId;
        }
        this.extProtocolVersion = other.extProtocolVersion;
    }

    public Device2 copy() {
        // Gives the same result as the copying constructor, so a copy shares no map or nested
        // struct instance with this object.
        return new Device2(this);
    }

    public void clear() {
        // Returns the object to its freshly constructed state: object fields null, both ints 0 and
        // both flags cleared. Because read only assigns the fields it finds, calling this first
        // keeps a reused instance from carrying fields over from an earlier message.
        this.friendlyName = null;
        this.uuid = null;
        setDeviceTypeIsSet(false);
        this.deviceType = 0;
        this.exInfo = null;
        this.routes = null;
        this.accountHint = null;
        this.familyHint = null;
        this.cdsId = null;
        setExtProtocolVersionIsSet(false);
        this.extProtocolVersion = 0;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void unsetFriendlyName() {
        this.friendlyName = null;
    }

    /** Returns true if field friendlyName is set (has been assigned a value) and false otherwise */
    public boolean isSetFriendlyName() {
        return this.friendlyName != null;
    }

    public void setFriendlyNameIsSet(boolean value) {
        // Only false has an effect: it nulls the field. Passing true cannot mark a null string as
        // present, since presence for object fields is just a non-null value; the other object
        // fields' IsSet setters behave the same way.
        if (!value) {
            this.friendlyName = null;
        }
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void unsetUuid() {
        this.uuid = null;
    }

    /** Returns true if field uuid is set (has been assigned a value) and false otherwise */
    public boolean isSetUuid() {
        return this.uuid != null;
    }

    public void setUuidIsSet(boolean value) {
        if (!value) {
            this.uuid = null;
        }
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        __isset_vector[__DEVICETYPE_ISSET_ID] = true;
    }

    public void unsetDeviceType() {
        // Clears only the flag; the old number stays in deviceType and is still written by write
        // and compared by deepEquals.
        __isset_vector[__DEVICETYPE_ISSET_ID] = false;
    }

    /** Returns true if field deviceType is set (has been assigned a value) and false otherwise */
    public boolean isSetDeviceType() {
        return __isset_vector[__DEVICETYPE_ISSET_ID];
    }

    public void setDeviceTypeIsSet(boolean value) {
        // Unlike the object-field versions, true here marks the current value as present without
        // changing it.
        __isset_vector[__DEVICETYPE_ISSET_ID] = value;
    }

    public ExInfo getExInfo() {
        return this.exInfo;
    }

    public void setExInfo(ExInfo exInfo) {
        this.exInfo = exInfo;
    }

    public void unsetExInfo() {
        this.exInfo = null;
    }

    /** Returns true if field exInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetExInfo() {
        return this.exInfo != null;
    }

    public void setExInfoIsSet(boolean value) {
        if (!value) {
            this.exInfo = null;
        }
    }

    public int getRoutesSize() {
        // Treats an absent map as empty, so a result of 0 cannot tell an absent map from an empty
        // one; isSetRoutes makes that distinction.
        return (this.routes == null) ? 0 : this.routes.size();
    }

    public void addRoute(String key, Route val) {
        // The map is created on first use, which also makes the field count as set. A repeated key
        // replaces the earlier route, as HashMap.put does.
        if (this.routes == null) {
            this.routes = new HashMap<String,Route>();
        }
        this.routes.put(key, val);
    }

    public Map<String,Route> getRoutes() {
        // Returns the stored map itself, not a copy, so changes made through it change this
        // object; null when the field is absent.
        return this.routes;
    }

    public void setRoutes(Map<String,Route> routes) {
        // Keeps a reference to the caller's map, so later edits by the caller show up here;
        // passing null unsets the field.
        this.routes = routes;
    }

    public void unsetRoutes() {
        this.routes = null;
    }

    /** Returns true if field routes is set (has been assigned a value) and false otherwise */
    public boolean isSetRoutes() {
        return this.routes != null;
    }

    public void setRoutesIsSet(boolean value) {
        if (!value) {
            this.routes = null;
        }
    }

    public String getAccountHint() {
        return this.accountHint;
    }

    public void setAccountHint(String accountHint) {
        this.accountHint = accountHint;
    }

    public void unsetAccountHint() {
        this.accountHint = null;
    }

    /** Returns true if field accountHint is set (has been assigned a value) and false otherwise */
    public boolean isSetAccountHint() {
        return this.accountHint != null;
    }

    public void setAccountHintIsSet(boolean value) {
        if (!value) {
            this.accountHint = null;
        }
    }

    public String getFamilyHint() {
        return this.familyHint;
    }

    public void setFamilyHint(String familyHint) {
        this.familyHint = familyHint;
    }

    public void unsetFamilyHint() {
        this.familyHint = null;
    }

    /** Returns true if field familyHint is set (has been assigned a value) and false otherwise */
    public boolean isSetFamilyHint() {
        return this.familyHint != null;
    }

    public void setFamilyHintIsSet(boolean value) {
        if (!value) {
            this.familyHint = null;
        }
    }

    public String getCdsId() {
        return this.cdsId;
    }

    public void setCdsId(String cdsId) {
        this.cdsId = cdsId;
    }

    public void unsetCdsId() {
        this.cdsId = null;
    }

    /** Returns true if field cdsId is set (has been assigned a value) and false otherwise */
    public boolean isSetCdsId() {
        return this.cdsId != null;
    }

    public void setCdsIdIsSet(boolean value) {
        if (!value) {
            this.cdsId = null;
        }
    }

    public int getExtProtocolVersion() {
        return this.extProtocolVersion;
    }

    public void setExtProtocolVersion(int extProtocolVersion) {
        this.extProtocolVersion = extProtocolVersion;
        __isset_vector[__EXTPROTOCOLVERSION_ISSET_ID] = true;
    }

    public void unsetExtProtocolVersion() {
        // Clears the flag only; the number stays, but write, toString, deepEquals, hashCode and
        // compareTo then treat the field as absent.
        __isset_vector[__EXTPROTOCOLVERSION_ISSET_ID] = false;
    }

    /** Returns true if field extProtocolVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetExtProtocolVersion() {
        return __isset_vector[__EXTPROTOCOLVERSION_ISSET_ID];
    }

    public void setExtProtocolVersionIsSet(boolean value) {
        __isset_vector[__EXTPROTOCOLVERSION_ISSET_ID] = value;
    }

    @Override
    public boolean equals(Object that) {
        // Anything that is not a Device2 or a subclass of it, including null, is unequal; a
        // Device2 is handed to deepEquals.
        if (that == null)
            return false;
        if (that instanceof Device2)
            return this.deepEquals((Device2)that);
        return false;
    }

    public boolean deepEquals(Device2 that) {
        // Walks the fields in id order and returns false at the first difference. For each field,
        // absent on both sides counts as equal, and present on only one side counts as unequal;
        // for example, friendlyName "tv" against a null friendlyName returns false at the first
        // check.
        if (that == null)
            return false;

        boolean this_present_friendlyName = true && this.isSetFriendlyName();
        boolean that_present_friendlyName = true && that.isSetFriendlyName();
        if (this_present_friendlyName || that_present_friendlyName) {
            if (!(this_present_friendlyName && that_present_friendlyName))
                return false;
            if (!this.friendlyName.equals(that.friendlyName))
                return false;
        }

        boolean this_present_uuid = true && this.isSetUuid();
        boolean that_present_uuid = true && that.isSetUuid();
        if (this_present_uuid || that_present_uuid) {
            if (!(this_present_uuid && that_present_uuid))
                return false;
            if (!this.uuid.equals(that.uuid))
                return false;
        }

        // Both presence values are fixed at true, so the deviceType flags play no part here: two
        // objects holding deviceType 0, one flagged and one not, still pass this check.
        boolean this_present_deviceType = true;
        boolean that_present_deviceType = true;
        if (this_present_deviceType || that_present_deviceType) {
            if (!(this_present_deviceType && that_present_deviceType))
                return false;
            if (this.deviceType != that.deviceType)
                return false;
        }

        boolean this_present_exInfo = true && this.isSetExInfo();
        boolean that_present_exInfo = true && that.isSetExInfo();
        if (this_present_exInfo || that_present_exInfo) {
            if (!(this_present_exInfo && that_present_exInfo))
                return false;
            // The nested struct is compared with its own deepEquals rather than equals.
            if (!this.exInfo.deepEquals(that.exInfo))
                return false;
        }

        boolean this_present_routes = true && this.isSetRoutes();
        boolean that_present_routes = true && that.isSetRoutes();
        if (this_present_routes || that_present_routes) {
            if (!(this_present_routes && that_present_routes))
                return false;
            // Map.equals matches the key sets and compares each value with its equals, so
            // insertion order does not matter.
            if (!this.routes.equals(that.routes))
                return false;
        }

        boolean this_present_accountHint = true && this.isSetAccountHint();
        boolean that_present_accountHint = true && that.isSetAccountHint();
        if (this_present_accountHint || that_present_accountHint) {
            if (!(this_present_accountHint && that_present_accountHint))
                return false;
            if (!this.accountHint.equals(that.accountHint))
                return false;
        }

        boolean this_present_familyHint = true && this.isSetFamilyHint();
        boolean that_present_familyHint = true && that.isSetFamilyHint();
        if (this_present_familyHint || that_present_familyHint) {
            if (!(this_present_familyHint && that_present_familyHint))
                return false;
            if (!this.familyHint.equals(that.familyHint))
                return false;
        }

        boolean this_present_cdsId = true && this.isSetCdsId();
        boolean that_present_cdsId = true && that.isSetCdsId();
        if (this_present_cdsId || that_present_cdsId) {
            if (!(this_present_cdsId && that_present_cdsId))
                return false;
            if (!this.cdsId.equals(that.cdsId))
                return false;
        }

        // Here the flag does count: a flagged 5 against an unflagged 5 is unequal.
        boolean this_present_extProtocolVersion = true && this.isSetExtProtocolVersion();
        boolean that_present_extProtocolVersion = true && that.isSetExtProtocolVersion();
        if (this_present_extProtocolVersion || that_present_extProtocolVersion) {
            if (!(this_present_extProtocolVersion && that_present_extProtocolVersion))
                return false;
            if (this.extProtocolVersion != that.extProtocolVersion)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Feeds each field's presence and then, only when it is present, its value into a
        // commons-lang HashCodeBuilder, in the same field order as deepEquals and with deviceType
        // always treated as present. Appending the presence boolean even when the value is skipped
        // lets an absent field hash differently from a present one.
        HashCodeBuilder builder = new HashCodeBuilder();

        boolean present_friendlyName = true && (isSetFriendlyName());
        builder.append(present_friendlyName);
        if (present_friendlyName)
            builder.append(friendlyName);

        boolean present_uuid = true && (isSetUuid());
        builder.append(present_uuid);
        if (present_uuid)
            builder.append(uuid);

        boolean present_deviceType = true;
        builder.append(present_deviceType);
        if (present_deviceType)
            builder.append(deviceType);

        boolean present_exInfo = true && (isSetExInfo());
        builder.append(present_exInfo);
        if (present_exInfo)
            builder.append(exInfo);

        boolean present_routes = true && (isSetRoutes());
        builder.append(present_routes);
        if (present_routes)
            builder.append(routes);

        boolean present_accountHint = true && (isSetAccountHint());
        builder.append(present_accountHint);
        if (present_accountHint)
            builder.append(accountHint);

        boolean present_familyHint = true && (isSetFamilyHint());
        builder.append(present_familyHint);
        if (present_familyHint)
            builder.append(familyHint);

        boolean present_cdsId = true && (isSetCdsId());
        builder.append(present_cdsId);
        if (present_cdsId)
            builder.append(cdsId);

        boolean present_extProtocolVersion = true && (isSetExtProtocolVersion());
        builder.append(present_extProtocolVersion);
        if (present_extProtocolVersion)
            builder.append(extProtocolVersion);

        return builder.toHashCode();
    }

    @Override
    public int compareTo(Object otherObject) {
        // Objects of different classes are ordered by class name before any field is looked at. A
        // null argument throws NullPointerException at getClass.
        if (!getClass().equals(otherObject.getClass())) {
            return getClass().getName().compareTo(otherObject.getClass().getName());
        }

        Device2 other = (Device2)otherObject;
        int lastComparison = 0;

        // For every field, presence is compared first and decides the order on its own; values are
        // compared only when both sides have the field, and the first nonzero result is returned.
        lastComparison = TBaseHelper.compareTo(isSetFriendlyName(), other.isSetFriendlyName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFriendlyName()) {
            lastComparison = TBaseHelper.compareTo(this.friendlyName, other.friendlyName);
            if (lastComparison != 0) { return lastComparison; }
        }
        lastComparison = TBaseHelper.compareTo(isSetUuid(), other.isSetUuid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUuid()) {
            lastComparison = TBaseHelper.compareTo(this.uuid, other.uuid);
            if (lastComparison != 0) { return lastComparison; }
        }
        // deviceType's flag takes part here, so two objects with equal deviceType values still
        // order apart when only one of them has the flag set.
        lastComparison = TBaseHelper.compareTo(isSetDeviceType(), other.isSetDeviceType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceType()) {
            lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
            if (lastComparison != 0) { return lastComparison; }
        }
        lastComparison = TBaseHelper.compareTo(isSetExInfo(), other.isSetExInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExInfo()) {
            lastComparison = this.exInfo.compareTo(other.exInfo);
            if (lastComparison != 0) { return lastComparison; }
        }
        lastComparison = TBaseHelper.compareTo(isSetRoutes(), other.isSetRoutes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRoutes()) {
            lastComparison = TBaseHelper.compareTo(this.routes, other.routes);
            if (lastComparison != 0) { return lastComparison; }
        }
        lastComparison = TBaseHelper.compareTo(isSetAccountHint(), other.isSetAccountHint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccountHint()) {
            lastComparison = TBaseHelper.compareTo(this.accountHint, other.accountHint);
            if (lastComparison != 0) { return lastComparison; }
        }
        lastComparison = TBaseHelper.compareTo(isSetFamilyHint(), other.isSetFamilyHint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFamilyHint()) {
            lastComparison = TBaseHelper.compareTo(this.familyHint, other.familyHint);
            if (lastComparison != 0) { return lastComparison; }
        }
        lastComparison = TBaseHelper.compareTo(isSetCdsId(), other.isSetCdsId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCdsId()) {
            lastComparison = TBaseHelper.compareTo(this.cdsId, other.cdsId);
            if (lastComparison != 0) { return lastComparison; }
        }
        lastComparison = TBaseHelper.compareTo(isSetExtProtocolVersion(), other.isSetExtProtocolVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtProtocolVersion()) {
            lastComparison = TBaseHelper.compareTo(this.extProtocolVersion, other.extProtocolVersion);
            if (lastComparison != 0) { return lastComparison; }
        }
        return 0;
    }

    /**
     * Reads field headers until the STOP marker. It assigns each known id whose wire type matches
     * and skips anything else, so an unknown id or a mismatched type is consumed and ignored
     * rather than failing. Fields missing from the stream keep whatever value they held before, so
     * call clear first when reusing an instance.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        org.apache.thrift.protocol.TField field;
        iprot.readStructBegin();
        while (true)
        {
            field = iprot.readFieldBegin();
            // STOP ends the struct; apart from an exception thrown by the protocol, this is the
            // loop's only exit.
            if (field.type == org.apache.thrift.protocol.TType.STOP) {
                break;
            }
            switch (field.id) {
                case 1: // FRIENDLY_NAME
                    if (field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.friendlyName = iprot.readString();
                    } else {
                        // skip consumes the whole value of the given type, so the next
                        // readFieldBegin starts at the following header.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: // UUID
                    if (field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.uuid = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: // DEVICE_TYPE
                    if (field.type == org.apache.thrift.protocol.TType.I32) {
                        this.deviceType = iprot.readI32();
                        // An int has no null to signal presence, so the flag is raised here;
                        // without it, isSetDeviceType and compareTo would treat the value just
                        // read as missing.
                        setDeviceTypeIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: // EX_INFO
                    if (field.type == org.apache.thrift.protocol.TType.STRUCT) {
                        // A fresh ExInfo replaces any earlier one and reads its own nested fields
                        // up to its own STOP marker.
                        this.exInfo = new ExInfo();
                        this.exInfo.read(iprot);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: // ROUTES
                    if (field.type == org.apache.thrift.protocol.TType.MAP) {
                        {
                            org.apache.thrift.protocol.TMap _map0 = iprot.readMapBegin();
                            // Sized at twice the announced entry count so that filling it never
                            // rehashes; for 3 entries the requested capacity is 6, which HashMap
                            // rounds up to 8 with room for 6 entries. A negative announced size
                            // makes HashMap throw IllegalArgumentException.
                            this.routes = new HashMap<String,Route>(2*_map0.size);
                            for (int _i1 = 0; _i1 < _map0.size; ++_i1)
                            {
                                String _key2;
                                Route _val3;
                                // Each entry is a string key followed by a Route struct; a
                                // repeated key keeps the last route read.
                                _key2 = iprot.readString();
                                _val3 = new Route();
                                _val3.read(iprot);
                                this.routes.put(_key2, _val3);
                            }
                            iprot.readMapEnd();
                        }
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: // ACCOUNT_HINT
                    if (field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.accountHint = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: // FAMILY_HINT
                    if (field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.familyHint = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: // CDS_ID
                    if (field.type == org.apache.thrift.protocol.TType.STRING) {
                        this.cdsId = iprot.readString();
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: // EXT_PROTOCOL_VERSION
                    if (field.type == org.apache.thrift.protocol.TType.I32) {
                        this.extProtocolVersion = iprot.readI32();
                        setExtProtocolVersionIsSet(true);
                    } else {
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Runs only after the whole struct has been consumed, so validate sees the complete
        // record.
        validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Runs before anything is written, so an exception from validate leaves the protocol
        // untouched.
        validate();

        // The wire struct name is "Device", not the class name; field ids and types come from the
        // static descriptors.
        oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("Device"));
        if (this.friendlyName != null) {
            oprot.writeFieldBegin(FRIENDLY_NAME_FIELD);
            oprot.writeString(this.friendlyName);
            oprot.writeFieldEnd();
        }
        if (this.uuid != null) {
            oprot.writeFieldBegin(UUID_FIELD);
            oprot.writeString(this.uuid);
            oprot.writeFieldEnd();
        }
        // Written without looking at its flag, so an unset deviceType goes out as its current
        // value, which is 0 on a fresh object.
        oprot.writeFieldBegin(DEVICE_TYPE_FIELD);
        oprot.writeI32(this.deviceType);
        oprot.writeFieldEnd();
        if (this.exInfo != null) {
            if (isSetExInfo()) {
                oprot.writeFieldBegin(EX_INFO_FIELD);
                this.exInfo.write(oprot);
                oprot.writeFieldEnd();
            }
        }
        if (this.routes != null) {
            if (isSetRoutes()) {
                oprot.writeFieldBegin(ROUTES_FIELD);
                {
                    // The header carries string keys, struct values and the entry count before the
                    // pairs; pairs follow the map's own iteration order, which HashMap does not
                    // fix.
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRUCT, this.routes.size()));
                    for (Map.Entry<String, Route> _iter4 : this.routes.entrySet())
                    {
                        oprot.writeString(_iter4.getKey());
                        _iter4.getValue().write(oprot);
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
        }
        if (this.accountHint != null) {
            if (isSetAccountHint()) {
                oprot.writeFieldBegin(ACCOUNT_HINT_FIELD);
                oprot.writeString(this.accountHint);
                oprot.writeFieldEnd();
            }
        }
        if (this.familyHint != null) {
            if (isSetFamilyHint()) {
                oprot.writeFieldBegin(FAMILY_HINT_FIELD);
                oprot.writeString(this.familyHint);
                oprot.writeFieldEnd();
            }
        }
        if (this.cdsId != null) {
            if (isSetCdsId()) {
                oprot.writeFieldBegin(CDS_ID_FIELD);
                oprot.writeString(this.cdsId);
                oprot.writeFieldEnd();
            }
        }
        // Sent only when flagged, so an int that was never set does not appear on the wire at all.
        if (isSetExtProtocolVersion()) {
            oprot.writeFieldBegin(EXT_PROTOCOL_VERSION_FIELD);
            oprot.writeI32(this.extProtocolVersion);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        // Builds text such as Device(friendlyName:tv, uuid:null, deviceType:2). friendlyName, uuid
        // and deviceType always appear, nulls included, while the remaining fields appear only
        // when set, each preceded by ", ".
        StringBuffer sb = new StringBuffer("Device(");
        boolean first = true;

        sb.append("friendlyName:");
        if (this.friendlyName == null) {
            sb.append("null");
        } else {
            sb.append(this.friendlyName);
        }
        first = false;
        // first was already set to false just above, so this separator is always printed.
        if (!first) sb.append(", ");
        sb.append("uuid:");
        if (this.uuid == null) {
            sb.append("null");
        } else {
            sb.append(this.uuid);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("deviceType:");
        sb.append(this.deviceType);
        first = false;
        if (isSetExInfo()) {
            if (!first) sb.append(", ");
            sb.append("exInfo:");
            if (this.exInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.exInfo);
            }
            first = false;
        }
        if (isSetRoutes()) {
            if (!first) sb.append(", ");
            sb.append("routes:");
            if (this.routes == null) {
                sb.append("null");
            } else {
                sb.append(this.routes);
            }
            first = false;
        }
        if (isSetAccountHint()) {
            if (!first) sb.append(", ");
            sb.append("accountHint:");
            if (this.accountHint == null) {
                sb.append("null");
            } else {
                sb.append(this.accountHint);
            }
            first = false;
        }
        if (isSetFamilyHint()) {
            if (!first) sb.append(", ");
            sb.append("familyHint:");
            if (this.familyHint == null) {
                sb.append("null");
            } else {
                sb.append(this.familyHint);
            }
            first = false;
        }
        if (isSetCdsId()) {
            if (!first) sb.append(", ");
            sb.append("cdsId:");
            if (this.cdsId == null) {
                sb.append("null");
            } else {
                sb.append(this.cdsId);
            }
            first = false;
        }
        if (isSetExtProtocolVersion()) {
            if (!first) sb.append(", ");
            sb.append("extProtocolVersion:");
            sb.append(this.extProtocolVersion);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so read and write accept a record with any field missing, including
     * friendlyName and uuid.
     */
    public void validate() throws org.apache.thrift.TException {
    }

}
