/*
 * Holds one LApplication record and converts it to and from Apache Thrift wire formats. Values
 * live in public fields. A String field counts as present when it is non-null, while the six
 * primitive fields record presence as bits of __isset_bitfield. The setters, clear(), equality,
 * ordering and both serializers all read that presence. read and write pick a scheme from the
 * protocol's scheme class: the standard scheme writes tagged fields that may arrive in any order,
 * and the tuple scheme writes the four required values, then an 8-bit presence mask, then the set
 * optional values in a fixed order. validate runs before a standard write and after a standard
 * read, so a record lacking id, imageUri or friendlyName is rejected at those points.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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

/** Thrift struct {@code LApplication}: an application entry with its position, id, image URI and name, plus optional details. */
public class Application2 implements TBase<Application2, Application2.ApplicationField>, java.io.Serializable, Cloneable   {
    /**
     * The struct name passed to writeStructBegin by the standard scheme; it is also the prefix
     * toString prints.
     */
    public static final TStruct structDesc = new TStruct("LApplication");
    /**
     * Each descriptor pairs a field name with its wire type and numeric id, and the standard
     * writer emits it ahead of the value. The ids and types here must match the cases in
     * ApplicationField.findById and in the standard reader's switch. Otherwise a written field
     * would be read back as unknown, or with the wrong type, and skipped.
     */
    public static final TField positionField = new TField("position", TType.I32, (short) 1);
    public static final TField idField = new TField("id", TType.STRING, (short) 2);
    public static final TField imageUriField = new TField("imageUri", TType.STRING, (short) 3);
    public static final TField friendlyNameField = new TField("friendlyName", TType.STRING, (short) 4);
    public static final TField asinField = new TField("asin", TType.STRING, (short) 5);
    public static final TField lockerStringField = new TField("lockerString", TType.STRING, (short) 6);
    public static final TField isInstalledField = new TField("isInstalled", TType.BOOL, (short) 7);
    public static final TField pinnedField = new TField("pinned", TType.BOOL, (short) 8);
    public static final TField lastUpdateTimeField = new TField("lastUpdateTime", TType.I64, (short) 9);
    public static final TField firstInstallTimeField = new TField("firstInstallTime", TType.I64, (short) 10);
    public static final TField versionCodeField = new TField("versionCode", TType.I32, (short) 11);
    public static final TField versionNameField = new TField("versionName", TType.STRING, (short) 12);

    /**
     * Maps a scheme class to the factory that serves it. read and write look up the protocol's
     * getScheme() result here, so only StandardScheme and TupleScheme protocols find an entry.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * The isSetIndex values on the primitive fields (0 to 5) equal the __*_ISSET_ID bit positions
     * declared further down.
     */
    @StructField(id = 1, isSetIndex = 0)
    public int position; // required
    @StructField(id = 2)
    public String id; // required
    @StructField(id = 3)
    public String imageUri; // required
    @StructField(id = 4)
    public String friendlyName; // required
    @StructField(id = 5)
    public String asin; // optional
    @StructField(id = 6)
    public String lockerString; // optional
    @StructField(id = 7, isSetIndex = 1)
    public boolean isInstalled; // optional
    @StructField(id = 8, isSetIndex = 2)
    public boolean pinned; // optional
    @StructField(id = 9, isSetIndex = 3)
    public long lastUpdateTime; // optional
    @StructField(id = 10, isSetIndex = 4)
    public long firstInstallTime; // optional
    @StructField(id = 11, isSetIndex = 5)
    public int versionCode; // optional
    @StructField(id = 12)
    public String versionName; // optional

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum ApplicationField implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant carries the wire id and the field name. The id must match the TField
         * descriptors above, and the name must be unique because BY_NAME is keyed on it.
         */
        POSITION((short) 1, "position"),
        ID((short) 2, "id"),
        IMAGE_URI((short) 3, "imageUri"),
        FRIENDLY_NAME((short) 4, "friendlyName"),
        ASIN((short) 5, "asin"),
        LOCKER_STRING((short) 6, "lockerString"),
        IS_INSTALLED((short) 7, "isInstalled"),
        PINNED((short) 8, "pinned"),
        LAST_UPDATE_TIME((short) 9, "lastUpdateTime"),
        FIRST_INSTALL_TIME((short) 10, "firstInstallTime"),
        VERSION_CODE((short) 11, "versionCode"),
        VERSION_NAME((short) 12, "versionName");

        /**
         * Lookup table from field name to constant. It is filled once in the static block below
         * and is case-sensitive, so "versionName" finds VERSION_NAME but "VersionName" returns
         * null.
         */
        public static final Map<String, ApplicationField> BY_NAME = new HashMap<String, ApplicationField>();

        static {
            // Walks every constant and registers it under its fieldName. If two constants shared a
            // name, the later one would overwrite the earlier.
            for (ApplicationField field : EnumSet.allOf(ApplicationField.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }
        }
        /** Find the field constant that matches fieldId, or null if its not found. */
        public static ApplicationField findById(int fieldId) {
            // Maps a wire id to its constant with a direct switch, so lookup does not depend on
            // BY_NAME or on declaration order.
            switch(fieldId) {
                case 1: // POSITION
                    return POSITION;
                case 2: // ID
                    return ID;
                case 3: // IMAGE_URI
                    return IMAGE_URI;
                case 4: // FRIENDLY_NAME
                    return FRIENDLY_NAME;
                case 5: // ASIN
                    return ASIN;
                case 6: // LOCKER_STRING
                    return LOCKER_STRING;
                case 7: // IS_INSTALLED
                    return IS_INSTALLED;
                case 8: // PINNED
                    return PINNED;
                case 9: // LAST_UPDATE_TIME
                    return LAST_UPDATE_TIME;
                case 10: // FIRST_INSTALL_TIME
                    return FIRST_INSTALL_TIME;
                case 11: // VERSION_CODE
                    return VERSION_CODE;
                case 12: // VERSION_NAME
                    return VERSION_NAME;
                // Any id outside 1 to 12 falls through here. For example, 0, 13 or a negative id
                // yields null, and the caller must handle it.
                default:
                    return null;
            }
        }

        /** Find the field constant that matches fieldId, throwing an exception if it is not found. */
        public static ApplicationField findByIdOrThrow(int fieldId) {
            // Wraps findById for callers that treat an unknown id as a bug. For example, fieldId
            // 13 raises IllegalArgumentException with the message "Field 13 doesn't exist!".
            ApplicationField field = findById(fieldId);
            if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return field;
        }

        /** Find the field constant that matches name, or null if its not found. */
        public static ApplicationField findByName(String name) {
            // Returns null both for unknown names and for a null name, since HashMap accepts a
            // null key lookup.
            return BY_NAME.get(name);
        }

        /**
         * The short wire id, identical to the id in the matching TField descriptor;
         * getThriftFieldId exposes it to the Thrift library.
         */
        public final short thriftId;
        public final String fieldName;

        ApplicationField(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return thriftId;
        }

        public String getFieldName() {
            return fieldName;
        }
    }

    // isset id assignments
    public static final int __POSITION_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bitfield, one for each primitive field. Strings need no bit.
     * The six positions 0 to 5 fit in the single byte below.
     */
    public static final int __ISINSTALLED_ISSET_ID = 1;
    public static final int __PINNED_ISSET_ID = 2;
    public static final int __LASTUPDATETIME_ISSET_ID = 3;
    public static final int __FIRSTINSTALLTIME_ISSET_ID = 4;
    public static final int __VERSIONCODE_ISSET_ID = 5;
    /**
     * Presence flags for the primitive fields, one bit each at the positions above. For example,
     * after setPosition and setPinned the byte is binary 00000101. The copy constructor copies it
     * as a whole, and readObject zeroes it before reading.
     */
    public byte __isset_bitfield = 0;
    /**
     * Lists the optional fields in the same order the tuple scheme uses for its presence-mask bits
     * 0 to 7: ASIN is bit 0 and VERSION_NAME is bit 7.
     */
    public ApplicationField optionals[] = {ApplicationField.ASIN,ApplicationField.LOCKER_STRING,ApplicationField.IS_INSTALLED,ApplicationField.PINNED,ApplicationField.LAST_UPDATE_TIME,ApplicationField.FIRST_INSTALL_TIME,ApplicationField.VERSION_CODE,ApplicationField.VERSION_NAME};
    /**
     * Per-field metadata (name, requirement level, wire type), fixed at class load and exposed
     * read-only.
     */
    public static final Map<ApplicationField, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Registers both serialization strategies before anything can call read or write. Without
        // these entries the lookup in read/write would return null.
        schemeFactories.put(StandardScheme.class, new ApplicationStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new ApplicationTupleSchemeFactory());
        // An EnumMap keeps entries in declaration order of ApplicationField, that is, by ascending
        // field id.
        Map<ApplicationField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<ApplicationField, org.apache.thrift.meta_data.FieldMetaData>(ApplicationField.class);
        // Only the first four fields are REQUIRED, which matches the checks in validate and the
        // position check in the standard reader.
        tmpMap.put(ApplicationField.POSITION, new org.apache.thrift.meta_data.FieldMetaData("position", org.apache.thrift.TFieldRequirementType.REQUIRED, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(ApplicationField.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.REQUIRED, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(ApplicationField.IMAGE_URI, new org.apache.thrift.meta_data.FieldMetaData("imageUri", org.apache.thrift.TFieldRequirementType.REQUIRED, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(ApplicationField.FRIENDLY_NAME, new org.apache.thrift.meta_data.FieldMetaData("friendlyName", org.apache.thrift.TFieldRequirementType.REQUIRED, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // From here on, every field is OPTIONAL, matching the eight entries in the optionals array
        // and the eight bits of the tuple presence mask.
        tmpMap.put(ApplicationField.ASIN, new org.apache.thrift.meta_data.FieldMetaData("asin", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(ApplicationField.LOCKER_STRING, new org.apache.thrift.meta_data.FieldMetaData("lockerString", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(ApplicationField.IS_INSTALLED, new org.apache.thrift.meta_data.FieldMetaData("isInstalled", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(ApplicationField.PINNED, new org.apache.thrift.meta_data.FieldMetaData("pinned", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(ApplicationField.LAST_UPDATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("lastUpdateTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(ApplicationField.FIRST_INSTALL_TIME, new org.apache.thrift.meta_data.FieldMetaData("firstInstallTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(ApplicationField.VERSION_CODE, new org.apache.thrift.meta_data.FieldMetaData("versionCode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(ApplicationField.VERSION_NAME, new org.apache.thrift.meta_data.FieldMetaData("versionName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // The map is wrapped read-only before publishing, so callers can inspect the metadata but
        // cannot alter it.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata with the Thrift library under this class, so library code can
        // look up field descriptions by struct class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Application2.class, metaDataMap);
    }

    /**
     * Leaves every field at its Java default: strings null, numbers 0, booleans false and all
     * presence bits clear. validate would reject this instance until id, imageUri and friendlyName
     * are assigned.
     */
    public Application2() {
    }

    /**
     * Sets the four required fields in one step. position needs its presence bit set explicitly,
     * while the strings count as present whenever the passed values are non-null.
     */
    public Application2 (
            int position,
            String id,
            String imageUri,
            String friendlyName) {
        this();
        this.position = position;
        // Without this bit, the standard reader's required-field check logic and isPositionSet
        // would report position as missing even though a value was passed.
        setPositionIsSet(true);
        this.id = id;
        this.imageUri = imageUri;
        this.friendlyName = friendlyName;
    }

    /** Performs a deep copy on <i>other</i>.
     */
    public Application2(Application2 other) {
        // Copies all six primitive presence bits at once, so the flags for the primitive values
        // copied below carry over unchanged.
        __isset_bitfield = other.__isset_bitfield;
        this.position = other.position;
        // A String is copied only when present, so a null in the source stays null here and the
        // field remains unset.
        if (other.isIdSet()) {
            this.id = other.id;
        }
        if (other.isImageUriSet()) {
            this.imageUri = other.imageUri;
        }
        if (other.isFriendlyNameSet()) {
            this.friendlyName = other.friendlyName;
        }
        if (other.isAsinSet()) {
            this.asin = other.asin;
        }
        if (other.isLockerStringSet()) {
            this.lockerString = other.lockerString;
        }
        // Primitives are copied unconditionally; whether they count as set was already decided by
        // the bitfield copy above.
        this.isInstalled = other.isInstalled;
        this.pinned = other.pinned;
        this.lastUpdateTime = other.lastUpdateTime;
        this.firstInstallTime = other.firstInstallTime;
        this.versionCode = other.versionCode;
        if (other.isVersionNameSet()) {
            this.versionName = other.versionName;
        }
    }

    /**
     * Returns an independent instance through the copy constructor. Later changes to the copy's
     * fields do not touch this one.
     */
    public Application2 deepCopy() {
        return new Application2(this);
    }

    @Override
    public void clear() {
        // Resets every field to its constructor default. For primitives it clears the presence bit
        // and also zeroes the value, so getters return 0 or false afterward.
        setPositionIsSet(false);
        this.position = 0;
        this.id = null;
        this.imageUri = null;
        this.friendlyName = null;
        this.asin = null;
        this.lockerString = null;
        setIsInstalledIsSet(false);
        this.isInstalled = false;
        setPinnedIsSet(false);
        this.pinned = false;
        setLastUpdateTimeIsSet(false);
        this.lastUpdateTime = 0;
        setFirstInstallTimeIsSet(false);
        this.firstInstallTime = 0;
        setVersionCodeIsSet(false);
        this.versionCode = 0;
        this.versionName = null;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Assigns the value and marks it present. The method returns this so calls can be chained, as
     * in new Application2().setPosition(1).setId("a").
     */
    public Application2 setPosition(int position) {
        this.position = position;
        setPositionIsSet(true);
        return this;
    }

    public void clearPosition() {
        // Clears only the presence bit; the int keeps its last value, which getPosition still
        // returns.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __POSITION_ISSET_ID);
    }

    /** Returns true if field position is set (has been assigned a value) and false otherwise */
    public boolean isPositionSet() {
        return EncodingUtils.testBit(__isset_bitfield, __POSITION_ISSET_ID);
    }

    public void setPositionIsSet(boolean value) {
        // EncodingUtils.setBit sets or clears one bit of the byte. For example, with value false
        // and the byte at 00000101, bit 0 is cleared, giving 00000100.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __POSITION_ISSET_ID, value);
    }

    public String getId() {
        return this.id;
    }

    /**
     * Passing null here is the same as clearing the field, because presence is judged by isIdSet
     * as id != null.
     */
    public Application2 setId(String id) {
        this.id = id;
        return this;
    }

    public void clearId() {
        this.id = null;
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isIdSet() {
        return this.id != null;
    }

    /**
     * Only false has an effect, nulling the field. true is a no-op, because a String becomes
     * present only by assigning a non-null value.
     */
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public String getImageUri() {
        return this.imageUri;
    }

    public Application2 setImageUri(String imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public void clearImageUri() {
        this.imageUri = null;
    }

    /** Returns true if field imageUri is set (has been assigned a value) and false otherwise */
    public boolean isImageUriSet() {
        return this.imageUri != null;
    }

    public void setImageUriIsSet(boolean value) {
        if (!value) {
            this.imageUri = null;
        }
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public Application2 setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    public void clearFriendlyName() {
        this.friendlyName = null;
    }

    /** Returns true if field friendlyName is set (has been assigned a value) and false otherwise */
    public boolean isFriendlyNameSet() {
        return this.friendlyName != null;
    }

    public void setFriendlyNameIsSet(boolean value) {
        if (!value) {
            this.friendlyName = null;
        }
    }

    public String getAsin() {
        return this.asin;
    }

    public Application2 setAsin(String asin) {
        this.asin = asin;
        return this;
    }

    public void clearAsin() {
        this.asin = null;
    }

    /** Returns true if field asin is set (has been assigned a value) and false otherwise */
    public boolean isAsinSet() {
        return this.asin != null;
    }

    public void setAsinIsSet(boolean value) {
        if (!value) {
            this.asin = null;
        }
    }

    public String getLockerString() {
        return this.lockerString;
    }

    public Application2 setLockerString(String lockerString) {
        this.lockerString = lockerString;
        return this;
    }

    public void clearLockerString() {
        this.lockerString = null;
    }

    /** Returns true if field lockerString is set (has been assigned a value) and false otherwise */
    public boolean isLockerStringSet() {
        return this.lockerString != null;
    }

    public void setLockerStringIsSet(boolean value) {
        if (!value) {
            this.lockerString = null;
        }
    }

    /**
     * Returns the stored boolean whether or not it is marked set; use isIsInstalledSet to tell a
     * real false from an absent value.
     */
    public boolean isIsInstalled() {
        return this.isInstalled;
    }

    public Application2 setIsInstalled(boolean isInstalled) {
        this.isInstalled = isInstalled;
        setIsInstalledIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves isInstalled unchanged. setFieldValue uses this when
     * handed null for IS_INSTALLED.
     */
    public void clearIsInstalledSet() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISINSTALLED_ISSET_ID);
    }

    /** Returns true if field isInstalled is set (has been assigned a value) and false otherwise */
    public boolean isIsInstalledSet() {
        return EncodingUtils.testBit(__isset_bitfield, __ISINSTALLED_ISSET_ID);
    }

    public void setIsInstalledIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISINSTALLED_ISSET_ID, value);
    }

    public boolean isPinned() {
        return this.pinned;
    }

    /**
     * Assigning false still marks pinned as present, so the standard writer will emit it.
     */
    public Application2 setPinned(boolean pinned) {
        this.pinned = pinned;
        setPinnedIsSet(true);
        return this;
    }

    public void clearPinnedSet() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PINNED_ISSET_ID);
    }

    /** Returns true if field pinned is set (has been assigned a value) and false otherwise */
    public boolean isPinnedSet() {
        return EncodingUtils.testBit(__isset_bitfield, __PINNED_ISSET_ID);
    }

    public void setPinnedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PINNED_ISSET_ID, value);
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public Application2 setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        setLastUpdateTimeIsSet(true);
        return this;
    }

    /**
     * Clears only bit 3; getLastUpdateTime keeps returning the old number until it is reassigned
     * or clear() runs.
     */
    public void clearLastUpdateTimeSet() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    /** Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise */
    public boolean isLastUpdateTimeSet() {
        return EncodingUtils.testBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
    }

    public void setLastUpdateTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
    }

    public long getFirstInstallTime() {
        return this.firstInstallTime;
    }

    public Application2 setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
        setFirstInstallTimeIsSet(true);
        return this;
    }

    /**
     * Despite the name, this touches only the presence bit, exactly like the other clear*Set
     * methods; firstInstallTime keeps its value.
     */
    public void clearFirstInstallTime() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID);
    }

    /** Returns true if field firstInstallTime is set (has been assigned a value) and false otherwise */
    public boolean isFirstInstallTimeSet() {
        return EncodingUtils.testBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID);
    }

    public void setFirstInstallTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FIRSTINSTALLTIME_ISSET_ID, value);
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public Application2 setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        setVersionCodeIsSet(true);
        return this;
    }

    public void clearVersionCodeSet() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VERSIONCODE_ISSET_ID);
    }

    /** Returns true if field versionCode is set (has been assigned a value) and false otherwise */
    public boolean isVersionCodeSet() {
        return EncodingUtils.testBit(__isset_bitfield, __VERSIONCODE_ISSET_ID);
    }

    public void setVersionCodeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VERSIONCODE_ISSET_ID, value);
    }

    public String getVersionName() {
        return this.versionName;
    }

    public Application2 setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public void clearVersionName() {
        this.versionName = null;
    }

    /** Returns true if field versionName is set (has been assigned a value) and false otherwise */
    public boolean isVersionNameSet() {
        return this.versionName != null;
    }

    /**
     * Same pattern as the other String fields: false nulls the value and true changes nothing.
     */
    public void setVersionNameIsSet(boolean value) {
        if (!value) {
            this.versionName = null;
        }
    }

    /**
     * Generic setter keyed by field constant. A null value clears the field; otherwise the value
     * is cast to the field's boxed type. A wrong type, for example a Long passed for POSITION,
     * raises ClassCastException.
     */
    @Override
    public void setFieldValue(ApplicationField field, Object value) {
        switch (field) {
            case POSITION:
                if (value == null) {
                    clearPosition();
                } else {
                    setPosition((Integer)value);
                }
                break;

            case ID:
                if (value == null) {
                    clearId();
                } else {
                    setId((String)value);
                }
                break;

            case IMAGE_URI:
                if (value == null) {
                    clearImageUri();
                } else {
                    setImageUri((String)value);
                }
                break;

            case FRIENDLY_NAME:
                if (value == null) {
                    clearFriendlyName();
                } else {
                    setFriendlyName((String)value);
                }
                break;

            case ASIN:
                if (value == null) {
                    clearAsin();
                } else {
                    setAsin((String)value);
                }
                break;

            case LOCKER_STRING:
                if (value == null) {
                    clearLockerString();
                } else {
                    setLockerString((String)value);
                }
                break;

            case IS_INSTALLED:
                // For primitive fields, null clears only the presence bit, so the old value
                // remains readable through the getter.
                if (value == null) {
                    clearIsInstalledSet();
                } else {
                    // Unboxing the Boolean goes through setIsInstalled, which also sets the
                    // presence bit.
                    setIsInstalled((Boolean)value);
                }
                break;

            case PINNED:
                if (value == null) {
                    clearPinnedSet();
                } else {
                    setPinned((Boolean)value);
                }
                break;

            case LAST_UPDATE_TIME:
                if (value == null) {
                    clearLastUpdateTimeSet();
                } else {
                    setLastUpdateTime((Long)value);
                }
                break;

            case FIRST_INSTALL_TIME:
                if (value == null) {
                    clearFirstInstallTime();
                } else {
                    setFirstInstallTime((Long)value);
                }
                break;

            case VERSION_CODE:
                if (value == null) {
                    clearVersionCodeSet();
                } else {
                    setVersionCode((Integer)value);
                }
                break;

            case VERSION_NAME:
                if (value == null) {
                    clearVersionName();
                } else {
                    setVersionName((String)value);
                }
                break;

        }
    }

    /**
     * Generic getter. Primitives come back boxed and Strings as stored. It does not consult
     * presence, so an unset versionCode returns Integer 0, or whatever value it last held.
     */
    public Object getFieldValue(ApplicationField field) {
        switch (field) {
            case POSITION:
                return Integer.valueOf(getPosition());

            case ID:
                return getId();

            case IMAGE_URI:
                return getImageUri();

            case FRIENDLY_NAME:
                return getFriendlyName();

            case ASIN:
                return getAsin();

            case LOCKER_STRING:
                return getLockerString();

            case IS_INSTALLED:
                return Boolean.valueOf(isIsInstalled());

            case PINNED:
                return Boolean.valueOf(isPinned());

            case LAST_UPDATE_TIME:
                return Long.valueOf(getLastUpdateTime());

            case FIRST_INSTALL_TIME:
                return Long.valueOf(getFirstInstallTime());

            case VERSION_CODE:
                return Integer.valueOf(getVersionCode());

            case VERSION_NAME:
                return getVersionName();

        }
        // Reached only if a constant had no case above; every current constant returns before this
        // point.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(ApplicationField field) {
        // Rejects null up front with IllegalArgumentException rather than letting the enum switch
        // fail on it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case POSITION:
                return isPositionSet();
            case ID:
                return isIdSet();
            case IMAGE_URI:
                return isImageUriSet();
            case FRIENDLY_NAME:
                return isFriendlyNameSet();
            case ASIN:
                return isAsinSet();
            case LOCKER_STRING:
                return isLockerStringSet();
            case IS_INSTALLED:
                return isIsInstalledSet();
            case PINNED:
                return isPinnedSet();
            case LAST_UPDATE_TIME:
                return isLastUpdateTimeSet();
            case FIRST_INSTALL_TIME:
                return isFirstInstallTimeSet();
            case VERSION_CODE:
                return isVersionCodeSet();
            case VERSION_NAME:
                return isVersionNameSet();
        }
        throw new IllegalStateException();
    }

    /**
     * Any non-Application2 argument, including null, compares unequal; otherwise the
     * field-by-field rules of valueEquals decide.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof Application2)
            return this.valueEquals((Application2)that);
        return false;
    }

    /**
     * Two records are equal only if each field is either absent in both or present in both with
     * equal values. Presence follows the same rules as the is*Set methods.
     */
    public boolean valueEquals(Application2 that) {
        if (that == null)
            return false;

        // position is always treated as present, so its values are compared even when neither side
        // has the presence bit set.
        boolean this_present_position = true;
        boolean that_present_position = true;
        if (this_present_position || that_present_position) {
            if (!(this_present_position && that_present_position))
                return false;
            if (this.position != that.position)
                return false;
        }

        // For example, if this.id is "a" and that.id is null, one side is present and the other is
        // not, so the method returns false. If both are null, the block is skipped.
        boolean this_present_id = true && this.isIdSet();
        boolean that_present_id = true && that.isIdSet();
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id))
                return false;
            // Both ids are non-null here because the presence check above already returned false
            // unless both were set.
            if (!this.id.equals(that.id))
                return false;
        }

        boolean this_present_imageUri = true && this.isImageUriSet();
        boolean that_present_imageUri = true && that.isImageUriSet();
        if (this_present_imageUri || that_present_imageUri) {
            if (!(this_present_imageUri && that_present_imageUri))
                return false;
            if (!this.imageUri.equals(that.imageUri))
                return false;
        }

        boolean this_present_friendlyName = true && this.isFriendlyNameSet();
        boolean that_present_friendlyName = true && that.isFriendlyNameSet();
        if (this_present_friendlyName || that_present_friendlyName) {
            if (!(this_present_friendlyName && that_present_friendlyName))
                return false;
            if (!this.friendlyName.equals(that.friendlyName))
                return false;
        }

        boolean this_present_asin = true && this.isAsinSet();
        boolean that_present_asin = true && that.isAsinSet();
        if (this_present_asin || that_present_asin) {
            if (!(this_present_asin && that_present_asin))
                return false;
            if (!this.asin.equals(that.asin))
                return false;
        }

        boolean this_present_lockerString = true && this.isLockerStringSet();
        boolean that_present_lockerString = true && that.isLockerStringSet();
        if (this_present_lockerString || that_present_lockerString) {
            if (!(this_present_lockerString && that_present_lockerString))
                return false;
            if (!this.lockerString.equals(that.lockerString))
                return false;
        }

        // Primitive values are compared only when both presence bits are set. Two records whose
        // pinned values differ but which both have the bit clear still count as equal.
        boolean this_present_isInstalled = true && this.isIsInstalledSet();
        boolean that_present_isInstalled = true && that.isIsInstalledSet();
        if (this_present_isInstalled || that_present_isInstalled) {
            if (!(this_present_isInstalled && that_present_isInstalled))
                return false;
            if (this.isInstalled != that.isInstalled)
                return false;
        }

        boolean this_present_pinned = true && this.isPinnedSet();
        boolean that_present_pinned = true && that.isPinnedSet();
        if (this_present_pinned || that_present_pinned) {
            if (!(this_present_pinned && that_present_pinned))
                return false;
            if (this.pinned != that.pinned)
                return false;
        }

        boolean this_present_lastUpdateTime = true && this.isLastUpdateTimeSet();
        boolean that_present_lastUpdateTime = true && that.isLastUpdateTimeSet();
        if (this_present_lastUpdateTime || that_present_lastUpdateTime) {
            if (!(this_present_lastUpdateTime && that_present_lastUpdateTime))
                return false;
            if (this.lastUpdateTime != that.lastUpdateTime)
                return false;
        }

        boolean this_present_firstInstallTime = true && this.isFirstInstallTimeSet();
        boolean that_present_firstInstallTime = true && that.isFirstInstallTimeSet();
        if (this_present_firstInstallTime || that_present_firstInstallTime) {
            if (!(this_present_firstInstallTime && that_present_firstInstallTime))
                return false;
            if (this.firstInstallTime != that.firstInstallTime)
                return false;
        }

        boolean this_present_versionCode = true && this.isVersionCodeSet();
        boolean that_present_versionCode = true && that.isVersionCodeSet();
        if (this_present_versionCode || that_present_versionCode) {
            if (!(this_present_versionCode && that_present_versionCode))
                return false;
            if (this.versionCode != that.versionCode)
                return false;
        }

        boolean this_present_versionName = true && this.isVersionNameSet();
        boolean that_present_versionName = true && that.isVersionNameSet();
        if (this_present_versionName || that_present_versionName) {
            if (!(this_present_versionName && that_present_versionName))
                return false;
            if (!this.versionName.equals(that.versionName))
                return false;
        }

        // Every field matched under the presence rules.
        return true;
    }

    /**
     * Returns the same value for every instance, which still gives equal objects equal hash codes
     * as equals requires.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders records field by field in id order. For each field, presence is compared first, and
     * values are compared only when both are set; the first difference decides.
     */
    @Override
    public int compareTo(Application2 other) {
        // A subclass instance is ordered by class name before any field is looked at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        Application2 typedOther = (Application2)other;

        // Boolean ordering puts false before true. For example, if this record lacks the presence
        // bit and the other has it, the result is -1 and this record sorts first.
        lastComparison = Boolean.valueOf(isPositionSet()).compareTo(typedOther.isPositionSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isPositionSet()) {
            // Compares the ints numerically. For example, position 2 against 5 gives a negative
            // result and stops the comparison.
            lastComparison = TBaseHelper.compareTo(this.position, typedOther.position);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isIdSet()).compareTo(typedOther.isIdSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isIdSet()) {
            // Strings compare lexicographically, so "apple" sorts before "banana" no matter what
            // the later fields hold.
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isImageUriSet()).compareTo(typedOther.isImageUriSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isImageUriSet()) {
            lastComparison = TBaseHelper.compareTo(this.imageUri, typedOther.imageUri);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isFriendlyNameSet()).compareTo(typedOther.isFriendlyNameSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isFriendlyNameSet()) {
            lastComparison = TBaseHelper.compareTo(this.friendlyName, typedOther.friendlyName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isAsinSet()).compareTo(typedOther.isAsinSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isAsinSet()) {
            lastComparison = TBaseHelper.compareTo(this.asin, typedOther.asin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isLockerStringSet()).compareTo(typedOther.isLockerStringSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isLockerStringSet()) {
            lastComparison = TBaseHelper.compareTo(this.lockerString, typedOther.lockerString);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isIsInstalledSet()).compareTo(typedOther.isIsInstalledSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isIsInstalledSet()) {
            lastComparison = TBaseHelper.compareTo(this.isInstalled, typedOther.isInstalled);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isPinnedSet()).compareTo(typedOther.isPinnedSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isPinnedSet()) {
            lastComparison = TBaseHelper.compareTo(this.pinned, typedOther.pinned);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isLastUpdateTimeSet()).compareTo(typedOther.isLastUpdateTimeSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isLastUpdateTimeSet()) {
            lastComparison = TBaseHelper.compareTo(this.lastUpdateTime, typedOther.lastUpdateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isFirstInstallTimeSet()).compareTo(typedOther.isFirstInstallTimeSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isFirstInstallTimeSet()) {
            lastComparison = TBaseHelper.compareTo(this.firstInstallTime, typedOther.firstInstallTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isVersionCodeSet()).compareTo(typedOther.isVersionCodeSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isVersionCodeSet()) {
            lastComparison = TBaseHelper.compareTo(this.versionCode, typedOther.versionCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isVersionNameSet()).compareTo(typedOther.isVersionNameSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isVersionNameSet()) {
            lastComparison = TBaseHelper.compareTo(this.versionName, typedOther.versionName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // No field differed in presence or value.
        return 0;
    }

    /**
     * Delegates to ApplicationField.findById, so unknown ids yield null.
     */
    public ApplicationField fieldForId(int fieldId) {
        return ApplicationField.findById(fieldId);
    }

    /**
     * Picks the scheme matching the protocol's scheme class. A plain protocol such as the compact
     * or binary one reports the standard scheme, while TTupleProtocol reports the tuple scheme.
     */
    public void read(TProtocol iprot) throws TException {
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Mirror of read: the protocol decides whether the tagged standard layout or the compact tuple
     * layout is written.
     */
    public void write(TProtocol oprot) throws TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Always prints the four required fields, and prints optional fields only when present. For
     * example, a record with position 3, id "a", imageUri "u", friendlyName "n" and pinned true
     * prints as LApplication(position:3, id:a, imageUri:u, friendlyName:n, pinned:true).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LApplication(");
        // Tracks whether a separator is needed; it becomes false after position, so every later
        // field is preceded by ", ".
        boolean first = true;

        sb.append("position:");
        sb.append(this.position);
        first = false;
        // first was set to false just above, so the separator is always written here.
        if (!first) sb.append(", ");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("imageUri:");
        if (this.imageUri == null) {
            sb.append("null");
        } else {
            sb.append(this.imageUri);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("friendlyName:");
        if (this.friendlyName == null) {
            sb.append("null");
        } else {
            sb.append(this.friendlyName);
        }
        first = false;
        // Optional fields appear only when present, so the inner null branch can't be taken for
        // asin.
        if (isAsinSet()) {
            if (!first) sb.append(", ");
            sb.append("asin:");
            if (this.asin == null) {
                sb.append("null");
            } else {
                sb.append(this.asin);
            }
            first = false;
        }
        if (isLockerStringSet()) {
            if (!first) sb.append(", ");
            sb.append("lockerString:");
            if (this.lockerString == null) {
                sb.append("null");
            } else {
                sb.append(this.lockerString);
            }
            first = false;
        }
        if (isIsInstalledSet()) {
            if (!first) sb.append(", ");
            sb.append("isInstalled:");
            sb.append(this.isInstalled);
            first = false;
        }
        if (isPinnedSet()) {
            if (!first) sb.append(", ");
            sb.append("pinned:");
            sb.append(this.pinned);
            first = false;
        }
        if (isLastUpdateTimeSet()) {
            if (!first) sb.append(", ");
            sb.append("lastUpdateTime:");
            sb.append(this.lastUpdateTime);
            first = false;
        }
        if (isFirstInstallTimeSet()) {
            if (!first) sb.append(", ");
            sb.append("firstInstallTime:");
            sb.append(this.firstInstallTime);
            first = false;
        }
        if (isVersionCodeSet()) {
            if (!first) sb.append(", ");
            sb.append("versionCode:");
            sb.append(this.versionCode);
            first = false;
        }
        if (isVersionNameSet()) {
            if (!first) sb.append(", ");
            sb.append("versionName:");
            if (this.versionName == null) {
                sb.append("null");
            } else {
                sb.append(this.versionName);
            }
            first = false;
        }
        // Closes the parenthesised list opened with the struct name.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the three required Strings, because a missing one shows up as null. position
     * can't be null, so the standard reader checks its presence bit separately before calling
     * this.
     */
    public void validate() throws TException {
        if (id == null) {
            // The message embeds toString(), so the offending record's other field values appear
            // in the exception text.
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
        if (imageUri == null) {
            throw new TProtocolException("Required field 'imageUri' was not present! Struct: " + toString());
        }
        if (friendlyName == null) {
            throw new TProtocolException("Required field 'friendlyName' was not present! Struct: " + toString());
        }
    }

    /**
     * Serializes the whole record with the compact protocol over the given stream. Any TException,
     * including a validate failure, is rethrown wrapped in IOException.
     */
    public final void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Zeroes the presence bits, then reads a compact-encoded record from the stream. String fields
     * that are absent from the stream keep whatever values the instance already held, because only
     * the bitfield is reset.
     */
    public final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // reset the isset flags before reading
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new scheme instance on every call; the scheme itself holds no state between
     * calls.
     */
    public static class ApplicationStandardSchemeFactory implements SchemeFactory {
        public ApplicationStandardScheme getScheme() {
            return new ApplicationStandardScheme();
        }
    }

    /**
     * Reads and writes tagged fields: each value is preceded by its id and type, and a STOP marker
     * ends the struct. This lets fields appear in any order and lets unknown ones be skipped.
     */
    public static class ApplicationStandardScheme extends StandardScheme<Application2> {

        public void read(TProtocol iprot, Application2 struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Each pass reads one field header carrying the type and id of the next value.
                schemeField = iprot.readFieldBegin();
                // The STOP type marks the end of the struct's fields; nothing else ends the loop.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Dispatches on the wire id. The comments name the matching ApplicationField
                // constant.
                switch (schemeField.id) {
                    case 1: // POSITION
                        // The value is accepted only when the wire type matches the declared type.
                        // For example, a field 1 sent as a STRING is skipped and leaves position
                        // unset.
                        if (schemeField.type == TType.I32) {
                            struct.position = iprot.readI32();
                            struct.setPositionIsSet(true);
                        } else { 
                            // Skipping consumes the mismatched value, whatever its type, so the
                            // stream stays aligned on the next field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ID
                        if (schemeField.type == TType.STRING) {
                            struct.id = iprot.readString();
                            // This call has no effect for a String field; id is already present
                            // because the value just read was assigned.
                            struct.setIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // IMAGE_URI
                        if (schemeField.type == TType.STRING) {
                            struct.imageUri = iprot.readString();
                            struct.setImageUriIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // FRIENDLY_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.friendlyName = iprot.readString();
                            struct.setFriendlyNameIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ASIN
                        if (schemeField.type == TType.STRING) {
                            struct.asin = iprot.readString();
                            struct.setAsinIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // LOCKER_STRING
                        if (schemeField.type == TType.STRING) {
                            struct.lockerString = iprot.readString();
                            struct.setLockerStringIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // IS_INSTALLED
                        if (schemeField.type == TType.BOOL) {
                            struct.isInstalled = iprot.readBool();
                            struct.setIsInstalledIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // PINNED
                        if (schemeField.type == TType.BOOL) {
                            struct.pinned = iprot.readBool();
                            struct.setPinnedIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // LAST_UPDATE_TIME
                        if (schemeField.type == TType.I64) {
                            struct.lastUpdateTime = iprot.readI64();
                            struct.setLastUpdateTimeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // FIRST_INSTALL_TIME
                        if (schemeField.type == TType.I64) {
                            struct.firstInstallTime = iprot.readI64();
                            struct.setFirstInstallTimeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // VERSION_CODE
                        if (schemeField.type == TType.I32) {
                            struct.versionCode = iprot.readI32();
                            struct.setVersionCodeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // VERSION_NAME
                        if (schemeField.type == TType.STRING) {
                            struct.versionName = iprot.readString();
                            struct.setVersionNameIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, for example a field 13 from a newer writer, are skipped rather
                    // than rejected.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field header must be paired with a field end before the next header is
                // read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // The check runs after the loop because fields may arrive in any order, so position is
            // only known to be missing once STOP has been seen.
            if (!struct.isPositionSet()) {
                throw new TProtocolException("Required field 'position' was not found in serialized data! Struct: " + struct.toString());
            }
            // Rejects input that lacks id, imageUri or friendlyName, after the whole struct has
            // been consumed.
            struct.validate();
        }

        /**
         * Writes the tagged layout. The four required fields come first and the optional ones
         * follow in id order, followed by the STOP marker.
         */
        public void write(TProtocol oprot, Application2 struct) throws TException {
            // Runs before any bytes are written, so a record missing a required String throws
            // without leaving a partial struct in the output.
            struct.validate();

            oprot.writeStructBegin(Application2.structDesc);
            // position is written unconditionally, even if its presence bit is clear, so the
            // output always carries field 1.
            oprot.writeFieldBegin(Application2.positionField);
            oprot.writeI32(struct.position);
            oprot.writeFieldEnd();
            if (struct.id != null) {
                oprot.writeFieldBegin(Application2.idField);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.imageUri != null) {
                oprot.writeFieldBegin(Application2.imageUriField);
                oprot.writeString(struct.imageUri);
                oprot.writeFieldEnd();
            }
            if (struct.friendlyName != null) {
                oprot.writeFieldBegin(Application2.friendlyNameField);
                oprot.writeString(struct.friendlyName);
                oprot.writeFieldEnd();
            }
            // For Strings, isAsinSet is the same null test as the outer condition, so the field is
            // written exactly when asin is non-null.
            if (struct.asin != null) {
                if (struct.isAsinSet()) {
                    oprot.writeFieldBegin(Application2.asinField);
                    oprot.writeString(struct.asin);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.lockerString != null) {
                if (struct.isLockerStringSet()) {
                    oprot.writeFieldBegin(Application2.lockerStringField);
                    oprot.writeString(struct.lockerString);
                    oprot.writeFieldEnd();
                }
            }
            // Primitive optionals are written only when their presence bit is set. For example, a
            // pinned value of false with the bit clear is left out entirely.
            if (struct.isIsInstalledSet()) {
                oprot.writeFieldBegin(Application2.isInstalledField);
                oprot.writeBool(struct.isInstalled);
                oprot.writeFieldEnd();
            }
            if (struct.isPinnedSet()) {
                oprot.writeFieldBegin(Application2.pinnedField);
                oprot.writeBool(struct.pinned);
                oprot.writeFieldEnd();
            }
            if (struct.isLastUpdateTimeSet()) {
                oprot.writeFieldBegin(Application2.lastUpdateTimeField);
                oprot.writeI64(struct.lastUpdateTime);
                oprot.writeFieldEnd();
            }
            if (struct.isFirstInstallTimeSet()) {
                oprot.writeFieldBegin(Application2.firstInstallTimeField);
                oprot.writeI64(struct.firstInstallTime);
                oprot.writeFieldEnd();
            }
            if (struct.isVersionCodeSet()) {
                oprot.writeFieldBegin(Application2.versionCodeField);
                oprot.writeI32(struct.versionCode);
                oprot.writeFieldEnd();
            }
            if (struct.versionName != null) {
                if (struct.isVersionNameSet()) {
                    oprot.writeFieldBegin(Application2.versionNameField);
                    oprot.writeString(struct.versionName);
                    oprot.writeFieldEnd();
                }
            }
            // Terminates the field list; the reader's loop stops on this marker.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory for the tuple scheme, creating a new instance per call like the standard factory.
     */
    public static class ApplicationTupleSchemeFactory implements SchemeFactory {
        public ApplicationTupleScheme getScheme() {
            return new ApplicationTupleScheme();
        }
    }

    /**
     * Writes values back to back with no ids or types, so reader and writer must agree exactly on
     * field order and on the meaning of each mask bit. Unknown fields cannot be carried in this
     * layout.
     */
    public static class ApplicationTupleScheme extends TupleScheme<Application2> {

        @Override
        public void write(TProtocol prot, Application2 struct) throws TException {
            // The cast means this scheme works only with a TTupleProtocol; any other protocol
            // raises ClassCastException here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The four required fields are written first, in id order and without a presence mask,
            // so the reader takes all four unconditionally.
            oprot.writeI32(struct.position);
            oprot.writeString(struct.id);
            oprot.writeString(struct.imageUri);
            oprot.writeString(struct.friendlyName);
            // One bit per optional field, indexed 0 to 7 in id order. For example, a record with
            // only asin and versionCode set gets bits 0 and 6.
            BitSet optionals = new BitSet();
            if (struct.isAsinSet()) {
                optionals.set(0);
            }
            if (struct.isLockerStringSet()) {
                optionals.set(1);
            }
            if (struct.isIsInstalledSet()) {
                optionals.set(2);
            }
            if (struct.isPinnedSet()) {
                optionals.set(3);
            }
            if (struct.isLastUpdateTimeSet()) {
                optionals.set(4);
            }
            if (struct.isFirstInstallTimeSet()) {
                optionals.set(5);
            }
            if (struct.isVersionCodeSet()) {
                optionals.set(6);
            }
            if (struct.isVersionNameSet()) {
                optionals.set(7);
            }
            // Writes exactly 8 bits of presence, matching readBitSet(8) on the reading side.
            oprot.writeBitSet(optionals, 8);
            // Values follow in the same order as their mask bits, so the reader can consume them
            // by testing the bits in turn.
            if (struct.isAsinSet()) {
                oprot.writeString(struct.asin);
            }
            if (struct.isLockerStringSet()) {
                oprot.writeString(struct.lockerString);
            }
            if (struct.isIsInstalledSet()) {
                oprot.writeBool(struct.isInstalled);
            }
            if (struct.isPinnedSet()) {
                oprot.writeBool(struct.pinned);
            }
            if (struct.isLastUpdateTimeSet()) {
                oprot.writeI64(struct.lastUpdateTime);
            }
            if (struct.isFirstInstallTimeSet()) {
                oprot.writeI64(struct.firstInstallTime);
            }
            if (struct.isVersionCodeSet()) {
                oprot.writeI32(struct.versionCode);
            }
            if (struct.isVersionNameSet()) {
                oprot.writeString(struct.versionName);
            }
        }

        @Override
        public void read(TProtocol prot, Application2 struct) throws TException {
            // Like write, this requires a TTupleProtocol and fails with ClassCastException for any
            // other protocol.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The required fields are read without any check, in the same order write used, and
            // marked present.
            struct.position = iprot.readI32();
            struct.setPositionIsSet(true);
            struct.id = iprot.readString();
            struct.setIdIsSet(true);
            struct.imageUri = iprot.readString();
            struct.setImageUriIsSet(true);
            struct.friendlyName = iprot.readString();
            struct.setFriendlyNameIsSet(true);
            // Reads the 8-bit presence mask that the writer produced. Each set bit means one more
            // value follows, and bits are tested in ascending order to match the write order.
            BitSet incoming = iprot.readBitSet(8);
            // Bit 0 corresponds to asin. A cleared bit means nothing was written, so the field
            // keeps whatever value the struct already had.
            if (incoming.get(0)) {
                struct.asin = iprot.readString();
                struct.setAsinIsSet(true);
            }
            if (incoming.get(1)) {
                struct.lockerString = iprot.readString();
                struct.setLockerStringIsSet(true);
            }
            if (incoming.get(2)) {
                struct.isInstalled = iprot.readBool();
                struct.setIsInstalledIsSet(true);
            }
            if (incoming.get(3)) {
                struct.pinned = iprot.readBool();
                struct.setPinnedIsSet(true);
            }
            if (incoming.get(4)) {
                struct.lastUpdateTime = iprot.readI64();
                struct.setLastUpdateTimeIsSet(true);
            }
            if (incoming.get(5)) {
                struct.firstInstallTime = iprot.readI64();
                struct.setFirstInstallTimeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.versionCode = iprot.readI32();
                struct.setVersionCodeIsSet(true);
            }
            if (incoming.get(7)) {
                struct.versionName = iprot.readString();
                struct.setVersionNameIsSet(true);
            }
        }
    }

}
