/*
 * Holds one shortcut record as a Thrift struct with thirteen numbered fields and converts it to
 * and from Thrift protocols. Three strings and the pinned flag are required, and the other nine
 * fields are optional. String fields count as set when they are non-null. Each primitive field has
 * a presence bit in ISSET_BITFIELD: its typed setter turns the bit on and its unset method turns
 * it off. read and write pick a scheme from SCHEME_FACTORIES by the protocol's scheme class: the
 * standard scheme writes tagged fields and validates on both sides, while the tuple scheme writes
 * the required values by position and then a nine-bit presence mask. Java serialization goes
 * through the same standard path using the compact protocol.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class Shortcut implements TBase<Shortcut, Shortcut.ShortcutField>, Serializable, Cloneable {
    /**
     * Bit positions inside ISSET_BITFIELD, one per primitive field; the nine indices 0 to 8 fit in
     * the 16 bits of a short. The tuple scheme numbers its optional mask differently, so these
     * indices are not what goes on the wire.
     */
    public static final int PINNED_ISSET_INDEX = 0;
    public static final int LAST_ACCESS_DATE_ISSET_INDEX = 1;
    public static final int IS_INSTALLED_ISSET_INDEX = 2;
    public static final int IS_ADULT_ASIN_ISSET_INDEX = 3;
    public static final int IS_FAVORITE_ISSET_INDEX = 4;
    public static final int IS_SIDELOADED_ISSET_INDEX = 5;
    public static final int LAST_UPDATE_TIME_ISSET_INDEX = 6;
    public static final int FIRST_INSTALL_TIME_ISSET_INDEX = 7;
    public static final int VERSION_CODE_ISSET_INDEX = 8;
    /**
     * Descriptors passed to the protocol by the standard scheme. Each TField carries the field
     * name, the Thrift TType code (11 string, 2 bool, 10 i64, 8 i32) and the field id that the
     * reader matches on. Ids and type codes here must agree with the switch in
     * ShortcutStandardScheme.read, or written fields would be skipped when read back.
     */
    public static final TStruct STRUCT_DESC = new TStruct("LShortcut");
    public static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    public static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", (byte) 11, (short) 2);
    public static final TField IMAGE_URI_FIELD_DESC = new TField("imageUri", (byte) 11, (short) 3);
    /**
     * pinned is a bool but the static-block metadata marks it required, so the standard reader
     * checks its presence bit explicitly instead of relying on validate.
     */
    public static final TField PINNED_FIELD_DESC = new TField("pinned", (byte) 2, (short) 4);
    public static final TField LAST_ACCESS_DATE_FIELD_DESC = new TField("lastAccessDate", (byte) 10, (short) 5);
    public static final TField IS_INSTALLED_FIELD_DESC = new TField("isInstalled", (byte) 2, (short) 6);
    public static final TField IS_ADULT_ASIN_FIELD_DESC = new TField("isAdultAsin", (byte) 2, (short) 7);
    public static final TField IS_FAVORITE_FIELD_DESC = new TField("isFavorite", (byte) 2, (short) 8);
    public static final TField IS_SIDELOADED_FIELD_DESC = new TField("isSideloaded", (byte) 2, (short) 9);
    public static final TField LAST_UPDATE_TIME_FIELD_DESC = new TField("lastUpdateTime", (byte) 10, (short) 10);
    public static final TField FIRST_INSTALL_TIME_FIELD_DESC = new TField("firstInstallTime", (byte) 10, (short) 11);
    public static final TField VERSION_CODE_FIELD_DESC = new TField("versionCode", (byte) 8, (short) 12);
    public static final TField VERSION_NAME_FIELD_DESC = new TField("versionName", (byte) 11, (short) 13);

    /**
     * Maps a protocol's scheme class to the factory that builds the matching scheme. The static
     * block fills it with two keys, StandardScheme and TupleScheme, and read() and write() consult
     * it on each call.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> SCHEME_FACTORIES = new HashMap<>();
    /**
     * Read-only per-field metadata built in the static block; it records each field's name,
     * requirement level and value type and is also registered globally with FieldMetaData.
     */
    public static final Map<ShortcutField, FieldMetaData> META_DATA_MAP;

    /**
     * String fields carry no presence bit: they count as set exactly when non-null, so assigning
     * null is how they become unset.
     */
    @StructField(id = 1)
    public String id;
    @StructField(id = 2)
    public String friendlyName;
    @StructField(id = 3)
    public String imageUri;
    /**
     * Primitive fields cannot be null, so presence is tracked by the bit named in isSetIndex.
     * Assigning the public field directly leaves that bit untouched, and both writers skip an
     * optional primitive whose bit is clear even when its value is non-zero.
     */
    @StructField(id = 4, isSetIndex = PINNED_ISSET_INDEX)
    public boolean pinned;
    @StructField(id = 5, isSetIndex = LAST_ACCESS_DATE_ISSET_INDEX)
    public long lastAccessDate;
    @StructField(id = 6, isSetIndex = IS_INSTALLED_ISSET_INDEX)
    public boolean isInstalled;
    @StructField(id = 7, isSetIndex = IS_ADULT_ASIN_ISSET_INDEX)
    public boolean isAdultAsin;
    @StructField(id = 8, isSetIndex = IS_FAVORITE_ISSET_INDEX)
    public boolean isFavorite;
    @StructField(id = 9, isSetIndex = IS_SIDELOADED_ISSET_INDEX)
    public boolean isSideloaded;
    @StructField(id = 10, isSetIndex = LAST_UPDATE_TIME_ISSET_INDEX)
    public long lastUpdateTime;
    @StructField(id = 11, isSetIndex = FIRST_INSTALL_TIME_ISSET_INDEX)
    public long firstInstallTime;
    @StructField(id = 12, isSetIndex = VERSION_CODE_ISSET_INDEX)
    public int versionCode;
    @StructField(id = 13)
    public String versionName;
    /**
     * Presence bits for the nine primitive fields, indexed by the *_ISSET_INDEX constants.
     * Example: after setPinned(true) and setVersionCode(3) on a fresh instance, bits 0 and 8 are
     * on and the value is 1 + 256 = 257.
     */
    public short ISSET_BITFIELD = 0;
    /**
     * The nine fields whose metadata marks them optional (requirement level 2 in the static
     * block), listed in field-id order.
     */
    public ShortcutField[] OPTIONAL_FIELDS = {ShortcutField.LAST_ACCESS_DATE, ShortcutField.IS_INSTALLED, ShortcutField.IS_ADULT_ASIN, ShortcutField.IS_FAVORITE, ShortcutField.IS_SIDELOADED, ShortcutField.LAST_UPDATE_TIME, ShortcutField.FIRST_INSTALL_TIME, ShortcutField.VERSION_CODE, ShortcutField.VERSION_NAME};

    /**
     * Static accessors for the shared field descriptors; the standard scheme's write calls them to
     * tag each field it emits.
     */
    public static TField getIdField() {
        return ID_FIELD_DESC;
    }

    public static TField getFriendlyNameField() {
        return FRIENDLY_NAME_FIELD_DESC;
    }

    public static TField getImageUriField() {
        return IMAGE_URI_FIELD_DESC;
    }

    public static TField getPinnedField() {
        return PINNED_FIELD_DESC;
    }

    public static TField getLastAccessDateField() {
        return LAST_ACCESS_DATE_FIELD_DESC;
    }

    public static TField getIsInstalledField() {
        return IS_INSTALLED_FIELD_DESC;
    }

    /**
     * Java deserialization hook. Instead of restoring fields the default way, it decodes the state
     * as a Thrift struct from the object stream through the compact protocol, which routes to the
     * standard scheme.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        try {
            // Presence bits start cleared so that only fields actually present in the stream end
            // up marked set by the scheme's reader.
            ISSET_BITFIELD = 0;
            read(new TCompactProtocol(new TIOStreamTransport(objectInputStream)));
        } catch (TException e) {
            // Thrift failures, including a missing required field, are wrapped so callers of
            // ObjectInputStream see the IOException this hook is allowed to throw.
            throw new IOException(e);
        }
    }

    /**
     * Mirror of readObject that writes the struct with the compact protocol. Because the standard
     * scheme validates first, a null id, friendlyName or imageUri makes serialization fail with a
     * wrapped TException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(objectOutputStream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public static TField getIsAdultAsinField() {
        return IS_ADULT_ASIN_FIELD_DESC;
    }

    public static TField getIsFavoriteField() {
        return IS_FAVORITE_FIELD_DESC;
    }

    public static TField getIsSideloadedField() {
        return IS_SIDELOADED_FIELD_DESC;
    }

    public static TField getLastUpdateTimeField() {
        return LAST_UPDATE_TIME_FIELD_DESC;
    }

    public static TField getFirstInstallTimeField() {
        return FIRST_INSTALL_TIME_FIELD_DESC;
    }

    public static TField getVersionCodeField() {
        return VERSION_CODE_FIELD_DESC;
    }

    public static TField getVersionNameField() {
        return VERSION_NAME_FIELD_DESC;
    }

    public static TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    /**
     * Fluent setter; a null argument leaves versionName unset, since a non-null value is its only
     * presence marker.
     */
    public Shortcut setVersionName(String str) {
        this.versionName = str;
        return this;
    }

    /**
     * Reads bit 3 of ISSET_BITFIELD. Unrelated setters do not change it, because EncodingUtils
     * alters only the addressed bit.
     */
    public boolean isAdultAsinSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, IS_ADULT_ASIN_ISSET_INDEX);
    }

    /**
     * For string fields the flag cannot be stored separately. false clears the value, true changes
     * nothing, and the field becomes set only when a non-null string is assigned.
     */
    public void setVersionNameIsSet(boolean z) {
        if (!z) {
            this.versionName = null;
        }
    }

    /**
     * Clears only the presence bit. firstInstallTime keeps its old value and getFirstInstallTime
     * still returns it, but both writers and toString treat the field as absent.
     */
    public void unsetFirstInstallTime() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, FIRST_INSTALL_TIME_ISSET_INDEX);
    }

    public boolean isIsFavoriteSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, IS_FAVORITE_ISSET_INDEX);
    }

    public void unsetFriendlyName() {
        this.friendlyName = null;
    }

    public boolean isInstalledSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, IS_INSTALLED_ISSET_INDEX);
    }

    public void unsetId() {
        this.id = null;
    }

    public boolean isSideloadedSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, IS_SIDELOADED_ISSET_INDEX);
    }

    public void unsetImageUri() {
        this.imageUri = null;
    }

    public boolean isLastAccessDateSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, LAST_ACCESS_DATE_ISSET_INDEX);
    }

    public void unsetIsAdultAsin() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, IS_ADULT_ASIN_ISSET_INDEX);
    }

    public boolean isLastUpdateTimeSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, LAST_UPDATE_TIME_ISSET_INDEX);
    }

    public void unsetIsFavorite() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, IS_FAVORITE_ISSET_INDEX);
    }

    public boolean isPinnedSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, PINNED_ISSET_INDEX);
    }

    public boolean isVersionCodeSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, VERSION_CODE_ISSET_INDEX);
    }

    public void unsetIsInstalled() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, IS_INSTALLED_ISSET_INDEX);
    }

    /**
     * Presence of versionName is its non-nullness; compareTo, deepEquals, toString and both
     * writers use this check.
     */
    public boolean isVersionNameSet() {
        return this.versionName != null;
    }

    public void unsetIsSideloaded() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, IS_SIDELOADED_ISSET_INDEX);
    }

    /**
     * Generic setter keyed by field enum. A null value unsets the field. Otherwise the value must
     * be the field's boxed type (String, Boolean, Long or Integer), and any other type fails with
     * ClassCastException at the cast. Primitive cases go through the typed setters, so they also
     * turn on the presence bit.
     */
    @Override
    public void setFieldValue(ShortcutField shortcutField, Object obj) {
        switch (shortcutField) {
            case ID:
                if (obj == null) {
                    unsetId();
                    return;
                } else {
                    setId((String) obj);
                    return;
                }
            case FRIENDLY_NAME:
                if (obj == null) {
                    unsetFriendlyName();
                    return;
                } else {
                    setFriendlyName((String) obj);
                    return;
                }
            case IMAGE_URI:
                if (obj == null) {
                    unsetImageUri();
                    return;
                } else {
                    setImageUri((String) obj);
                    return;
                }
            case PINNED:
                if (obj == null) {
                    unsetPinned();
                    return;
                } else {
                    setPinned(((Boolean) obj).booleanValue());
                    return;
                }
            case LAST_ACCESS_DATE:
                if (obj == null) {
                    unsetLastAccessDate();
                    return;
                } else {
                    setLastAccessDate(((Long) obj).longValue());
                    return;
                }
            case IS_INSTALLED:
                if (obj == null) {
                    unsetIsInstalled();
                    return;
                } else {
                    setIsInstalled(((Boolean) obj).booleanValue());
                    return;
                }
            case IS_ADULT_ASIN:
                if (obj == null) {
                    unsetIsAdultAsin();
                    return;
                } else {
                    setIsAdultAsin(((Boolean) obj).booleanValue());
                    return;
                }
            case IS_FAVORITE:
                if (obj == null) {
                    unsetIsFavorite();
                    return;
                } else {
                    setIsFavorite(((Boolean) obj).booleanValue());
                    return;
                }
            case IS_SIDELOADED:
                if (obj == null) {
                    unsetIsSideloaded();
                    return;
                } else {
                    setIsSideloaded(((Boolean) obj).booleanValue());
                    return;
                }
            case LAST_UPDATE_TIME:
                if (obj == null) {
                    unsetLastUpdateTime();
                    return;
                } else {
                    setLastUpdateTime(((Long) obj).longValue());
                    return;
                }
            case FIRST_INSTALL_TIME:
                if (obj == null) {
                    unsetFirstInstallTime();
                    return;
                } else {
                    setFirstInstallTime(((Long) obj).longValue());
                    return;
                }
            case VERSION_CODE:
                if (obj == null) {
                    unsetVersionCode();
                    return;
                } else {
                    setVersionCode(((Integer) obj).intValue());
                    return;
                }
            case VERSION_NAME:
                if (obj == null) {
                    unsetVersionName();
                    return;
                } else {
                    setVersionName((String) obj);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Stores the value, then turns on bit 7, and returns this so calls can be chained.
     */
    public Shortcut setFirstInstallTime(long j) {
        this.firstInstallTime = j;
        setFirstInstallTimeIsSet(true);
        return this;
    }

    public void unsetLastAccessDate() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, LAST_ACCESS_DATE_ISSET_INDEX);
    }

    /**
     * setBit writes the given boolean into bit 7 only, so passing false has the same effect as
     * unsetFirstInstallTime.
     */
    public void setFirstInstallTimeIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, FIRST_INSTALL_TIME_ISSET_INDEX, z);
    }

    public void unsetLastUpdateTime() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, LAST_UPDATE_TIME_ISSET_INDEX);
    }

    public void unsetPinned() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, PINNED_ISSET_INDEX);
    }

    public void unsetVersionCode() {
        ISSET_BITFIELD = EncodingUtils.clearBit(ISSET_BITFIELD, VERSION_CODE_ISSET_INDEX);
    }

    /**
     * Orders two instances field by field in id order. For each field, presence is compared first,
     * with Boolean ordering putting unset before set. Values are compared only when both sides are
     * set, and the first non-zero result wins. Example: if only the argument has an id,
     * false.compareTo(true) gives -1, so this instance sorts first without any later field being
     * examined.
     */
    @Override
    public int compareTo(Shortcut shortcut) {
        int compareTo;
        // Instances of different runtime classes are ordered by class name alone; a null argument
        // throws NullPointerException at getClass().
        if (!getClass().equals(shortcut.getClass())) {
            return getClass().getName().compareTo(shortcut.getClass().getName());
        }
        int compareTo2 = Boolean.valueOf(isIdSet()).compareTo(Boolean.valueOf(shortcut.isIdSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        // The value comparison runs only when this side is set, which after the presence check
        // means both sides are set.
        if (isIdSet() && (compareTo = TBaseHelper.compareTo(this.id, shortcut.id)) != 0) {
            return compareTo;
        }
        int compareTo3 = Boolean.valueOf(isFriendlyNameSet()).compareTo(Boolean.valueOf(shortcut.isFriendlyNameSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isFriendlyNameSet() && (compareTo3 = TBaseHelper.compareTo(this.friendlyName, shortcut.friendlyName)) != 0) {
            return compareTo3;
        }
        compareTo2 = Boolean.valueOf(isImageUriSet()).compareTo(Boolean.valueOf(shortcut.isImageUriSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isImageUriSet() && (compareTo2 = TBaseHelper.compareTo(this.imageUri, shortcut.imageUri)) != 0) {
            return compareTo2;
        }
        compareTo3 = Boolean.valueOf(isPinnedSet()).compareTo(Boolean.valueOf(shortcut.isPinnedSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        // TBaseHelper orders booleans false before true, so once both sides are set, pinned=false
        // sorts ahead of pinned=true.
        if (isPinnedSet() && (compareTo3 = TBaseHelper.compareTo(this.pinned, shortcut.pinned)) != 0) {
            return compareTo3;
        }
        compareTo2 = Boolean.valueOf(isLastAccessDateSet()).compareTo(Boolean.valueOf(shortcut.isLastAccessDateSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isLastAccessDateSet() && (compareTo2 = TBaseHelper.compareTo(this.lastAccessDate, shortcut.lastAccessDate)) != 0) {
            return compareTo2;
        }
        compareTo3 = Boolean.valueOf(isInstalledSet()).compareTo(Boolean.valueOf(shortcut.isInstalledSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isInstalledSet() && (compareTo3 = TBaseHelper.compareTo(this.isInstalled, shortcut.isInstalled)) != 0) {
            return compareTo3;
        }
        compareTo2 = Boolean.valueOf(isAdultAsinSet()).compareTo(Boolean.valueOf(shortcut.isAdultAsinSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isAdultAsinSet() && (compareTo2 = TBaseHelper.compareTo(this.isAdultAsin, shortcut.isAdultAsin)) != 0) {
            return compareTo2;
        }
        compareTo3 = Boolean.valueOf(isIsFavoriteSet()).compareTo(Boolean.valueOf(shortcut.isIsFavoriteSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isIsFavoriteSet() && (compareTo3 = TBaseHelper.compareTo(this.isFavorite, shortcut.isFavorite)) != 0) {
            return compareTo3;
        }
        compareTo2 = Boolean.valueOf(isSideloadedSet()).compareTo(Boolean.valueOf(shortcut.isSideloadedSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSideloadedSet() && (compareTo2 = TBaseHelper.compareTo(this.isSideloaded, shortcut.isSideloaded)) != 0) {
            return compareTo2;
        }
        compareTo3 = Boolean.valueOf(isLastUpdateTimeSet()).compareTo(Boolean.valueOf(shortcut.isLastUpdateTimeSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isLastUpdateTimeSet() && (compareTo3 = TBaseHelper.compareTo(this.lastUpdateTime, shortcut.lastUpdateTime)) != 0) {
            return compareTo3;
        }
        compareTo2 = Boolean.valueOf(isFirstInstallTimeSet()).compareTo(Boolean.valueOf(shortcut.isFirstInstallTimeSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isFirstInstallTimeSet() && (compareTo2 = TBaseHelper.compareTo(this.firstInstallTime, shortcut.firstInstallTime)) != 0) {
            return compareTo2;
        }
        compareTo3 = Boolean.valueOf(isVersionCodeSet()).compareTo(Boolean.valueOf(shortcut.isVersionCodeSet()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isVersionCodeSet() && (compareTo3 = TBaseHelper.compareTo(this.versionCode, shortcut.versionCode)) != 0) {
            return compareTo3;
        }
        compareTo2 = Boolean.valueOf(isVersionNameSet()).compareTo(Boolean.valueOf(shortcut.isVersionNameSet()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isVersionNameSet() && (compareTo2 = TBaseHelper.compareTo(this.versionName, shortcut.versionName)) != 0) {
            return compareTo2;
        }
        // Every field matched in both presence and value.
        return 0;
    }

    public void unsetVersionName() {
        this.versionName = null;
    }

    /**
     * Copies through the copy constructor; strings are shared by reference, which String's
     * immutability allows.
     */
    @Override
    public Shortcut deepCopy() {
        return new Shortcut(this);
    }

    /**
     * Checks only the three required strings, in id order, and reports the first missing one.
     * pinned is a primitive, and the standard reader checks its presence instead. The standard
     * scheme calls this before every write and after every read.
     */
    public void validate() throws TException {
        if (this.id == null) {
            throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
        } else if (this.friendlyName == null) {
            throw new TProtocolException("Required field 'friendlyName' was not present! Struct: " + toString());
        } else if (this.imageUri == null) {
            throw new TProtocolException("Required field 'imageUri' was not present! Struct: " + toString());
        }
    }

    /**
     * Field-by-field equality in id order: two fields match when both are unset, or both are set
     * with equal values. Values of unset fields are ignored, so an unset lastAccessDate holding 5
     * equals an unset one holding 0.
     */
    public boolean deepEquals(Shortcut shortcut) {
        if (shortcut == null) {
            return false;
        }
        boolean isIdSet = isIdSet();
        boolean isIdSet2 = shortcut.isIdSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.id.equals(shortcut.id))) {
                return false;
            }
        }
        isIdSet = isFriendlyNameSet();
        isIdSet2 = shortcut.isFriendlyNameSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.friendlyName.equals(shortcut.friendlyName))) {
                return false;
            }
        }
        isIdSet = isImageUriSet();
        isIdSet2 = shortcut.isImageUriSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.imageUri.equals(shortcut.imageUri))) {
                return false;
            }
        }
        // pinned is compared by value alone, without consulting its presence bit.
        if (this.pinned != shortcut.pinned) {
            return false;
        }
        isIdSet = isLastAccessDateSet();
        isIdSet2 = shortcut.isLastAccessDateSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.lastAccessDate == shortcut.lastAccessDate)) {
                return false;
            }
        }
        isIdSet = isInstalledSet();
        isIdSet2 = shortcut.isInstalledSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.isInstalled == shortcut.isInstalled)) {
                return false;
            }
        }
        isIdSet = isAdultAsinSet();
        isIdSet2 = shortcut.isAdultAsinSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.isAdultAsin == shortcut.isAdultAsin)) {
                return false;
            }
        }
        isIdSet = isIsFavoriteSet();
        isIdSet2 = shortcut.isIsFavoriteSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.isFavorite == shortcut.isFavorite)) {
                return false;
            }
        }
        isIdSet = isSideloadedSet();
        isIdSet2 = shortcut.isSideloadedSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.isSideloaded == shortcut.isSideloaded)) {
                return false;
            }
        }
        isIdSet = isLastUpdateTimeSet();
        isIdSet2 = shortcut.isLastUpdateTimeSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.lastUpdateTime == shortcut.lastUpdateTime)) {
                return false;
            }
        }
        isIdSet = isFirstInstallTimeSet();
        isIdSet2 = shortcut.isFirstInstallTimeSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.firstInstallTime == shortcut.firstInstallTime)) {
                return false;
            }
        }
        isIdSet = isVersionCodeSet();
        isIdSet2 = shortcut.isVersionCodeSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.versionCode == shortcut.versionCode)) {
                return false;
            }
        }
        isIdSet = isVersionNameSet();
        isIdSet2 = shortcut.isVersionNameSet();
        if (isIdSet || isIdSet2) {
            if (!(isIdSet && isIdSet2 && this.versionName.equals(shortcut.versionName))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for ids outside 1 to 13.
     */
    @Override
    public ShortcutField fieldForId(int i) {
        return ShortcutField.findByThriftId(i);
    }

    public Shortcut setFriendlyName(String str) {
        this.friendlyName = str;
        return this;
    }

    public void setFriendlyNameIsSet(boolean z) {
        if (!z) {
            this.friendlyName = null;
        }
    }

    public Shortcut setId(String str) {
        this.id = str;
        return this;
    }

    /**
     * Returns each field's current value, boxed for primitives, whether or not the field is set.
     * An unset versionCode comes back as 0, so callers that need presence must ask isSet first.
     * Strings come back as stored, possibly null.
     */
    @Override
    public Object getFieldValue(ShortcutField shortcutField) {
        switch (shortcutField) {
            case ID:
                return getId();
            case FRIENDLY_NAME:
                return getFriendlyName();
            case IMAGE_URI:
                return getImageUri();
            case PINNED:
                return Boolean.valueOf(getPinned());
            case LAST_ACCESS_DATE:
                return Long.valueOf(getLastAccessDate());
            case IS_INSTALLED:
                return Boolean.valueOf(getIsInstalled());
            case IS_ADULT_ASIN:
                return Boolean.valueOf(getIsAdultAsin());
            case IS_FAVORITE:
                return Boolean.valueOf(getIsFavorite());
            case IS_SIDELOADED:
                return Boolean.valueOf(getIsSideloaded());
            case LAST_UPDATE_TIME:
                return Long.valueOf(getLastUpdateTime());
            case FIRST_INSTALL_TIME:
                return Long.valueOf(getFirstInstallTime());
            case VERSION_CODE:
                return Integer.valueOf(getVersionCode());
            case VERSION_NAME:
                return getVersionName();
            default:
                throw new IllegalStateException();
        }
    }

    public long getFirstInstallTime() {
        return this.firstInstallTime;
    }

    /**
     * Returns the struct to its freshly constructed state. Strings become null, and each primitive
     * has its presence bit cleared and its value zeroed, so ISSET_BITFIELD ends at 0.
     */
    @Override
    public void clear() {
        this.id = null;
        this.friendlyName = null;
        this.imageUri = null;
        setPinnedIsSet(false);
        this.pinned = false;
        setLastAccessDateIsSet(false);
        this.lastAccessDate = 0;
        setIsInstalledIsSet(false);
        this.isInstalled = false;
        setIsAdultAsinIsSet(false);
        this.isAdultAsin = false;
        setIsFavoriteIsSet(false);
        this.isFavorite = false;
        setIsSideloadedIsSet(false);
        this.isSideloaded = false;
        setLastUpdateTimeIsSet(false);
        this.lastUpdateTime = 0;
        setFirstInstallTimeIsSet(false);
        this.firstInstallTime = 0;
        setVersionCodeIsSet(false);
        this.versionCode = 0;
        this.versionName = null;
    }

    public void setIdIsSet(boolean z) {
        if (!z) {
            this.id = null;
        }
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public Shortcut setImageUri(String str) {
        this.imageUri = str;
        return this;
    }

    /**
     * Delegates to deepEquals for any Shortcut, including subclasses; null and non-Shortcut
     * arguments are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Shortcut) {
            return deepEquals((Shortcut) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public String getId() {
        return this.id;
    }

    public void setImageUriIsSet(boolean z) {
        if (!z) {
            this.imageUri = null;
        }
    }

    public String getImageUri() {
        return this.imageUri;
    }

    public Shortcut setIsAdultAsin(boolean z) {
        this.isAdultAsin = z;
        setIsAdultAsinIsSet(true);
        return this;
    }

    /**
     * Writes the given boolean into bit 3; setIsAdultAsin calls this with true after storing the
     * value.
     */
    public void setIsAdultAsinIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, IS_ADULT_ASIN_ISSET_INDEX, z);
    }

    public long getLastAccessDate() {
        return this.lastAccessDate;
    }

    public Shortcut setIsFavorite(boolean z) {
        this.isFavorite = z;
        setIsFavoriteIsSet(true);
        return this;
    }

    public void setIsFavoriteIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, IS_FAVORITE_ISSET_INDEX, z);
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public Shortcut setIsInstalled(boolean z) {
        this.isInstalled = z;
        setIsInstalledIsSet(true);
        return this;
    }

    public void setIsInstalledIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, IS_INSTALLED_ISSET_INDEX, z);
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public Shortcut setIsSideloaded(boolean z) {
        this.isSideloaded = z;
        setIsSideloadedIsSet(true);
        return this;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public boolean getIsAdultAsin() {
        return this.isAdultAsin;
    }

    public boolean getIsFavorite() {
        return this.isFavorite;
    }

    public void setIsSideloadedIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, IS_SIDELOADED_ISSET_INDEX, z);
    }

    public boolean getIsInstalled() {
        return this.isInstalled;
    }

    public Shortcut setLastAccessDate(long j) {
        this.lastAccessDate = j;
        setLastAccessDateIsSet(true);
        return this;
    }

    public boolean getIsSideloaded() {
        return this.isSideloaded;
    }

    /**
     * Dispatches on the protocol's scheme class. TTupleProtocol reports TupleScheme, while
     * protocols such as TCompactProtocol report StandardScheme. The matching factory from
     * SCHEME_FACTORIES then builds a fresh scheme for this one call.
     */
    @Override
    public void read(TProtocol tProtocol) throws TException {
        // A protocol that reports any other scheme class finds no factory, and the null lookup
        // makes this line throw NullPointerException.
        SCHEME_FACTORIES.get(tProtocol.getScheme()).getScheme().read(tProtocol, this);
    }

    public boolean getPinned() {
        return this.pinned;
    }

    public void setLastAccessDateIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, LAST_ACCESS_DATE_ISSET_INDEX, z);
    }

    /**
     * Maps the enum constant to its presence check: non-null for the four string fields, and the
     * ISSET_BITFIELD bit for the nine primitives.
     */
    @Override
    public boolean isSet(ShortcutField shortcutField) {
        // A null field is rejected explicitly with IllegalArgumentException; the switch below
        // would otherwise throw NullPointerException.
        if (shortcutField == null) {
            throw new IllegalArgumentException();
        }
        switch (shortcutField) {
            case ID:
                return isIdSet();
            case FRIENDLY_NAME:
                return isFriendlyNameSet();
            case IMAGE_URI:
                return isImageUriSet();
            case PINNED:
                return isPinnedSet();
            case LAST_ACCESS_DATE:
                return isLastAccessDateSet();
            case IS_INSTALLED:
                return isInstalledSet();
            case IS_ADULT_ASIN:
                return isAdultAsinSet();
            case IS_FAVORITE:
                return isIsFavoriteSet();
            case IS_SIDELOADED:
                return isSideloadedSet();
            case LAST_UPDATE_TIME:
                return isLastUpdateTimeSet();
            case FIRST_INSTALL_TIME:
                return isFirstInstallTimeSet();
            case VERSION_CODE:
                return isVersionCodeSet();
            case VERSION_NAME:
                return isVersionNameSet();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Builds text such as LShortcut(id:a, friendlyName:b, imageUri:c, pinned:true, versionCode:3).
     * The four required fields always appear, with missing strings printed as null. Each optional
     * field appears only when set.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("LShortcut(");
        stringBuilder.append("id:");
        String str = this.id;
        if (str == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(str);
        }
        stringBuilder.append(", ");
        stringBuilder.append("friendlyName:");
        str = this.friendlyName;
        if (str == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(str);
        }
        stringBuilder.append(", ");
        stringBuilder.append("imageUri:");
        str = this.imageUri;
        if (str == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(str);
        }
        stringBuilder.append(", ");
        stringBuilder.append("pinned:");
        // pinned is printed from its value regardless of its presence bit.
        stringBuilder.append(this.pinned);
        if (isLastAccessDateSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("lastAccessDate:");
            stringBuilder.append(this.lastAccessDate);
        }
        if (isInstalledSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("isInstalled:");
            stringBuilder.append(this.isInstalled);
        }
        if (isAdultAsinSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("isAdultAsin:");
            stringBuilder.append(this.isAdultAsin);
        }
        if (isIsFavoriteSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("isFavorite:");
            stringBuilder.append(this.isFavorite);
        }
        if (isSideloadedSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("isSideloaded:");
            stringBuilder.append(this.isSideloaded);
        }
        if (isLastUpdateTimeSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("lastUpdateTime:");
            stringBuilder.append(this.lastUpdateTime);
        }
        if (isFirstInstallTimeSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("firstInstallTime:");
            stringBuilder.append(this.firstInstallTime);
        }
        if (isVersionCodeSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("versionCode:");
            stringBuilder.append(this.versionCode);
        }
        if (isVersionNameSet()) {
            stringBuilder.append(", ");
            stringBuilder.append("versionName:");
            str = this.versionName;
            if (str == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(str);
            }
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public boolean isFirstInstallTimeSet() {
        return EncodingUtils.testBit(ISSET_BITFIELD, FIRST_INSTALL_TIME_ISSET_INDEX);
    }

    public Shortcut setLastUpdateTime(long j) {
        this.lastUpdateTime = j;
        setLastUpdateTimeIsSet(true);
        return this;
    }

    public boolean isFriendlyNameSet() {
        return this.friendlyName != null;
    }

    public void setLastUpdateTimeIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, LAST_UPDATE_TIME_ISSET_INDEX, z);
    }

    public boolean isIdSet() {
        return this.id != null;
    }

    public Shortcut setPinned(boolean z) {
        this.pinned = z;
        setPinnedIsSet(true);
        return this;
    }

    /**
     * Writes through the scheme chosen by the protocol's scheme class, the same lookup read()
     * uses. An unregistered scheme class fails the same way here.
     */
    @Override
    public void write(TProtocol tProtocol) throws TException {
        SCHEME_FACTORIES.get(tProtocol.getScheme()).getScheme().write(tProtocol, this);
    }

    public void setPinnedIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, PINNED_ISSET_INDEX, z);
    }

    public Shortcut setVersionCode(int i) {
        this.versionCode = i;
        setVersionCodeIsSet(true);
        return this;
    }

    public boolean isImageUriSet() {
        return this.imageUri != null;
    }

    public void setVersionCodeIsSet(boolean z) {
        ISSET_BITFIELD = EncodingUtils.setBit(ISSET_BITFIELD, VERSION_CODE_ISSET_INDEX, z);
    }

    /**
     * Convenience constructor that fills the four required fields. pinned is assigned directly, so
     * its bit has to be turned on explicitly; the strings need nothing more, since non-null
     * already means set.
     */
    public Shortcut(String str, String str2, String str3, boolean z) {
        this();
        this.id = str;
        this.friendlyName = str2;
        this.imageUri = str3;
        this.pinned = z;
        setPinnedIsSet(true);
    }

    /**
     * Copy constructor. The presence bits are copied first, and primitive values are copied
     * unconditionally, so an unset primitive carries its old value across but stays unset. Strings
     * are copied only when set; for a null source the target keeps its default null either way.
     */
    public Shortcut(Shortcut shortcut) {
        this.ISSET_BITFIELD = shortcut.ISSET_BITFIELD;
        if (shortcut.isIdSet()) {
            this.id = shortcut.id;
        }
        if (shortcut.isFriendlyNameSet()) {
            this.friendlyName = shortcut.friendlyName;
        }
        if (shortcut.isImageUriSet()) {
            this.imageUri = shortcut.imageUri;
        }
        this.pinned = shortcut.pinned;
        this.lastAccessDate = shortcut.lastAccessDate;
        this.isInstalled = shortcut.isInstalled;
        this.isAdultAsin = shortcut.isAdultAsin;
        this.isFavorite = shortcut.isFavorite;
        this.isSideloaded = shortcut.isSideloaded;
        this.lastUpdateTime = shortcut.lastUpdateTime;
        this.firstInstallTime = shortcut.firstInstallTime;
        this.versionCode = shortcut.versionCode;
        if (shortcut.isVersionNameSet()) {
            this.versionName = shortcut.versionName;
        }
    }

    /**
     * Empty struct: all strings are null and ISSET_BITFIELD is 0, so nothing is set and validate
     * fails until the required strings are filled.
     */
    public Shortcut() {
    }

    static {
        // Registers the two scheme factories during class initialization, which completes before
        // any instance can call read or write.
        SCHEME_FACTORIES.put(StandardScheme.class, new StandardSchemeFactory());
        SCHEME_FACTORIES.put(TupleScheme.class, new TupleSchemeFactory());
        // Metadata per field. Requirement level 1 (TFieldRequirementType REQUIRED) goes to the
        // four required fields and 2 (OPTIONAL) to the nine optional ones, with the same TType
        // value codes as the descriptors above.
        Map enumMap = new EnumMap(ShortcutField.class);
        enumMap.put(ShortcutField.ID, new FieldMetaData("id", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(ShortcutField.FRIENDLY_NAME, new FieldMetaData("friendlyName", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(ShortcutField.IMAGE_URI, new FieldMetaData("imageUri", (byte) 1, new FieldValueMetaData((byte) 11)));
        enumMap.put(ShortcutField.PINNED, new FieldMetaData("pinned", (byte) 1, new FieldValueMetaData((byte) 2)));
        enumMap.put(ShortcutField.LAST_ACCESS_DATE, new FieldMetaData("lastAccessDate", (byte) 2, new FieldValueMetaData((byte) 10)));
        enumMap.put(ShortcutField.IS_INSTALLED, new FieldMetaData("isInstalled", (byte) 2, new FieldValueMetaData((byte) 2)));
        enumMap.put(ShortcutField.IS_ADULT_ASIN, new FieldMetaData("isAdultAsin", (byte) 2, new FieldValueMetaData((byte) 2)));
        enumMap.put(ShortcutField.IS_FAVORITE, new FieldMetaData("isFavorite", (byte) 2, new FieldValueMetaData((byte) 2)));
        enumMap.put(ShortcutField.IS_SIDELOADED, new FieldMetaData("isSideloaded", (byte) 2, new FieldValueMetaData((byte) 2)));
        enumMap.put(ShortcutField.LAST_UPDATE_TIME, new FieldMetaData("lastUpdateTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        enumMap.put(ShortcutField.FIRST_INSTALL_TIME, new FieldMetaData("firstInstallTime", (byte) 2, new FieldValueMetaData((byte) 10)));
        enumMap.put(ShortcutField.VERSION_CODE, new FieldMetaData("versionCode", (byte) 2, new FieldValueMetaData((byte) 8)));
        enumMap.put(ShortcutField.VERSION_NAME, new FieldMetaData("versionName", (byte) 2, new FieldValueMetaData((byte) 11)));
        // Wrapped read-only so callers cannot change the shared metadata.
        META_DATA_MAP = Collections.unmodifiableMap(enumMap);
        // Registers the map under Shortcut.class in FieldMetaData's global registry, where generic
        // Thrift code can look up this struct's fields.
        FieldMetaData.addStructMetaDataMap(Shortcut.class, META_DATA_MAP);
    }

    /**
     * Tagged-field encoding: each field goes out with its id and type code, and a stop marker ends
     * the struct. This lets readers skip unknown ids and accept fields in any order.
     */
    public static class ShortcutStandardScheme extends StandardScheme<Shortcut> {
        public ShortcutStandardScheme() {
        }

        /**
         * Reads fields until the stop marker, storing each recognised one and turning on its
         * presence. Bits already set on the target are not cleared here, so reading into a reused
         * instance keeps flags from earlier data unless clear() runs first; readObject resets them
         * before calling read. A field id seen twice keeps the later value.
         */
        @Override
        public void read(TProtocol tProtocol, Shortcut shortcut) throws TException {
            tProtocol.readStructBegin();
            while (true) {
                TField readFieldBegin = tProtocol.readFieldBegin();
                // Type code 0 is the stop marker that ends the struct, and the required-field
                // checks run only once it has been seen.
                if (readFieldBegin.type == (byte) 0) {
                    tProtocol.readStructEnd();
                    // pinned is a primitive, so its presence bit is the only evidence it was in
                    // the data; validate then checks the three required strings.
                    if (!shortcut.isPinnedSet()) {
                        throw new TProtocolException("Required field 'pinned' was not found in serialized data! Struct: " + toString());
                    }
                    shortcut.validate();
                    return;
                }
                // Dispatches by field id. Each case also checks the wire type, and a field whose
                // type differs from the expected one is skipped rather than misread, which leaves
                // it unset.
                switch (readFieldBegin.id) {
                    case (short) 1:
                        if (readFieldBegin.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.id = tProtocol.readString();
                        // For string fields, true has no effect; the non-null value just read
                        // already marks id as set.
                        shortcut.setIdIsSet(true);
                        break;
                    case (short) 2:
                        if (readFieldBegin.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.friendlyName = tProtocol.readString();
                        shortcut.setFriendlyNameIsSet(true);
                        break;
                    case (short) 3:
                        if (readFieldBegin.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.imageUri = tProtocol.readString();
                        shortcut.setImageUriIsSet(true);
                        break;
                    case (short) 4:
                        if (readFieldBegin.type != (byte) 2) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.pinned = tProtocol.readBool();
                        shortcut.setPinnedIsSet(true);
                        break;
                    case (short) 5:
                        if (readFieldBegin.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.lastAccessDate = tProtocol.readI64();
                        shortcut.setLastAccessDateIsSet(true);
                        break;
                    case (short) 6:
                        if (readFieldBegin.type != (byte) 2) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.isInstalled = tProtocol.readBool();
                        shortcut.setIsInstalledIsSet(true);
                        break;
                    case (short) 7:
                        if (readFieldBegin.type != (byte) 2) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.isAdultAsin = tProtocol.readBool();
                        shortcut.setIsAdultAsinIsSet(true);
                        break;
                    case (short) 8:
                        if (readFieldBegin.type != (byte) 2) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.isFavorite = tProtocol.readBool();
                        shortcut.setIsFavoriteIsSet(true);
                        break;
                    case (short) 9:
                        if (readFieldBegin.type != (byte) 2) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.isSideloaded = tProtocol.readBool();
                        shortcut.setIsSideloadedIsSet(true);
                        break;
                    case (short) 10:
                        if (readFieldBegin.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.lastUpdateTime = tProtocol.readI64();
                        shortcut.setLastUpdateTimeIsSet(true);
                        break;
                    case (short) 11:
                        if (readFieldBegin.type != (byte) 10) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.firstInstallTime = tProtocol.readI64();
                        shortcut.setFirstInstallTimeIsSet(true);
                        break;
                    case (short) 12:
                        if (readFieldBegin.type != (byte) 8) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.versionCode = tProtocol.readI32();
                        shortcut.setVersionCodeIsSet(true);
                        break;
                    case (short) 13:
                        if (readFieldBegin.type != (byte) 11) {
                            TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                            break;
                        }
                        shortcut.versionName = tProtocol.readString();
                        shortcut.setVersionNameIsSet(true);
                        break;
                    // Unknown ids are skipped whole, using their declared type, so the stream
                    // stays aligned for the next field.
                    default:
                        TProtocolUtil.skip(tProtocol, readFieldBegin.type);
                        break;
                }
                // Every field, whether read or skipped, is closed before the next readFieldBegin.
                tProtocol.readFieldEnd();
            }
        }

        /**
         * Validates first, so a missing required string throws before any bytes reach the
         * protocol. Fields then go out in id order: the strings when non-null, pinned
         * unconditionally, and each optional field only when set.
         */
        @Override
        public void write(TProtocol tProtocol, Shortcut shortcut) throws TException {
            shortcut.validate();
            tProtocol.writeStructBegin(Shortcut.getStructDesc());
            if (shortcut.id != null) {
                tProtocol.writeFieldBegin(Shortcut.getIdField());
                tProtocol.writeString(shortcut.id);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.friendlyName != null) {
                tProtocol.writeFieldBegin(Shortcut.getFriendlyNameField());
                tProtocol.writeString(shortcut.friendlyName);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.imageUri != null) {
                tProtocol.writeFieldBegin(Shortcut.getImageUriField());
                tProtocol.writeString(shortcut.imageUri);
                tProtocol.writeFieldEnd();
            }
            // pinned is written from its value even when its presence bit is clear, so every
            // struct this method writes carries it and passes the standard reader's pinned check.
            tProtocol.writeFieldBegin(Shortcut.getPinnedField());
            tProtocol.writeBool(shortcut.pinned);
            tProtocol.writeFieldEnd();
            // Each optional primitive is written only when its bit is on, so a value assigned
            // through the public field without its setter is dropped.
            if (shortcut.isLastAccessDateSet()) {
                tProtocol.writeFieldBegin(Shortcut.getLastAccessDateField());
                tProtocol.writeI64(shortcut.lastAccessDate);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.isInstalledSet()) {
                tProtocol.writeFieldBegin(Shortcut.getIsInstalledField());
                tProtocol.writeBool(shortcut.isInstalled);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.isAdultAsinSet()) {
                tProtocol.writeFieldBegin(Shortcut.getIsAdultAsinField());
                tProtocol.writeBool(shortcut.isAdultAsin);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.isIsFavoriteSet()) {
                tProtocol.writeFieldBegin(Shortcut.getIsFavoriteField());
                tProtocol.writeBool(shortcut.isFavorite);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.isSideloadedSet()) {
                tProtocol.writeFieldBegin(Shortcut.getIsSideloadedField());
                tProtocol.writeBool(shortcut.isSideloaded);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.isLastUpdateTimeSet()) {
                tProtocol.writeFieldBegin(Shortcut.getLastUpdateTimeField());
                tProtocol.writeI64(shortcut.lastUpdateTime);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.isFirstInstallTimeSet()) {
                tProtocol.writeFieldBegin(Shortcut.getFirstInstallTimeField());
                tProtocol.writeI64(shortcut.firstInstallTime);
                tProtocol.writeFieldEnd();
            }
            if (shortcut.isVersionCodeSet()) {
                tProtocol.writeFieldBegin(Shortcut.getVersionCodeField());
                tProtocol.writeI32(shortcut.versionCode);
                tProtocol.writeFieldEnd();
            }
            // versionName goes out only when non-null, matching its optional status in the
            // metadata.
            if (shortcut.versionName != null && shortcut.isVersionNameSet()) {
                tProtocol.writeFieldBegin(Shortcut.getVersionNameField());
                tProtocol.writeString(shortcut.versionName);
                tProtocol.writeFieldEnd();
            }
            // The stop field terminates the struct; the reader's loop ends only when it reads it.
            tProtocol.writeFieldStop();
            tProtocol.writeStructEnd();
        }
    }

    /**
     * Positional encoding for TTupleProtocol. No field ids or type codes are written, so writer
     * and reader must agree exactly on order. The layout is id, friendlyName, imageUri, pinned, a
     * nine-bit presence mask, then the values of the optional fields whose bit is on, in field-id
     * order.
     */
    public static class ShortcutTupleScheme extends TupleScheme<Shortcut> {
        public ShortcutTupleScheme() {
        }

        @Override
        public void write(TProtocol tProtocol, Shortcut shortcut) throws TException {
            // The cast throws ClassCastException for any protocol other than TTupleProtocol;
            // read() and write() route only TupleScheme protocols here.
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            // The four required values go out first, with no presence marker and without a
            // validate call, so the reader always expects all four.
            tTupleProtocol.writeString(shortcut.id);
            tTupleProtocol.writeString(shortcut.friendlyName);
            tTupleProtocol.writeString(shortcut.imageUri);
            tTupleProtocol.writeBool(shortcut.pinned);
            // Mask positions 0 to 8 follow the optional fields in id order and differ from the
            // ISSET_BITFIELD indices. Bit 0 here is lastAccessDate (ISSET index 1), and bit 8 is
            // versionName, which has no ISSET index. Example: with only lastAccessDate and
            // versionName set, the mask has bits 0 and 8 on.
            BitSet bitSet = new BitSet();
            if (shortcut.isLastAccessDateSet()) {
                bitSet.set(0);
            }
            if (shortcut.isInstalledSet()) {
                bitSet.set(1);
            }
            if (shortcut.isAdultAsinSet()) {
                bitSet.set(2);
            }
            if (shortcut.isIsFavoriteSet()) {
                bitSet.set(3);
            }
            if (shortcut.isSideloadedSet()) {
                bitSet.set(4);
            }
            if (shortcut.isLastUpdateTimeSet()) {
                bitSet.set(5);
            }
            if (shortcut.isFirstInstallTimeSet()) {
                bitSet.set(6);
            }
            if (shortcut.isVersionCodeSet()) {
                bitSet.set(7);
            }
            if (shortcut.isVersionNameSet()) {
                bitSet.set(8);
            }
            // The mask is written with a fixed width of 9 bits, and the reader must request the
            // same width.
            tTupleProtocol.writeBitSet(bitSet, 9);
            // Values follow in the same order as the mask bits and only for bits that are on, so
            // reader and writer stay aligned.
            if (shortcut.isLastAccessDateSet()) {
                tTupleProtocol.writeI64(shortcut.lastAccessDate);
            }
            if (shortcut.isInstalledSet()) {
                tTupleProtocol.writeBool(shortcut.isInstalled);
            }
            if (shortcut.isAdultAsinSet()) {
                tTupleProtocol.writeBool(shortcut.isAdultAsin);
            }
            if (shortcut.isIsFavoriteSet()) {
                tTupleProtocol.writeBool(shortcut.isFavorite);
            }
            if (shortcut.isSideloadedSet()) {
                tTupleProtocol.writeBool(shortcut.isSideloaded);
            }
            if (shortcut.isLastUpdateTimeSet()) {
                tTupleProtocol.writeI64(shortcut.lastUpdateTime);
            }
            if (shortcut.isFirstInstallTimeSet()) {
                tTupleProtocol.writeI64(shortcut.firstInstallTime);
            }
            if (shortcut.isVersionCodeSet()) {
                tTupleProtocol.writeI32(shortcut.versionCode);
            }
            if (shortcut.isVersionNameSet()) {
                tTupleProtocol.writeString(shortcut.versionName);
            }
        }

        /**
         * Reverse of write: reads the four required values, then the 9-bit mask, then one value
         * per set bit in the same order. validate is not called, and fields whose bit is off keep
         * whatever the target already held.
         */
        @Override
        public void read(TProtocol tProtocol, Shortcut shortcut) throws TException {
            TTupleProtocol tTupleProtocol = (TTupleProtocol) tProtocol;
            // The required values are marked set at once, since the writer emits all four
            // unconditionally.
            shortcut.id = tTupleProtocol.readString();
            shortcut.setIdIsSet(true);
            shortcut.friendlyName = tTupleProtocol.readString();
            shortcut.setFriendlyNameIsSet(true);
            shortcut.imageUri = tTupleProtocol.readString();
            shortcut.setImageUriIsSet(true);
            shortcut.pinned = tTupleProtocol.readBool();
            shortcut.setPinnedIsSet(true);
            // The width must match the 9 passed to writeBitSet; otherwise the following values are
            // read from the wrong position.
            BitSet readBitSet = tTupleProtocol.readBitSet(9);
            if (readBitSet.get(0)) {
                shortcut.lastAccessDate = tTupleProtocol.readI64();
                shortcut.setLastAccessDateIsSet(true);
            }
            if (readBitSet.get(1)) {
                shortcut.isInstalled = tTupleProtocol.readBool();
                shortcut.setIsInstalledIsSet(true);
            }
            if (readBitSet.get(2)) {
                shortcut.isAdultAsin = tTupleProtocol.readBool();
                shortcut.setIsAdultAsinIsSet(true);
            }
            if (readBitSet.get(3)) {
                shortcut.isFavorite = tTupleProtocol.readBool();
                shortcut.setIsFavoriteIsSet(true);
            }
            if (readBitSet.get(4)) {
                shortcut.isSideloaded = tTupleProtocol.readBool();
                shortcut.setIsSideloadedIsSet(true);
            }
            if (readBitSet.get(5)) {
                shortcut.lastUpdateTime = tTupleProtocol.readI64();
                shortcut.setLastUpdateTimeIsSet(true);
            }
            if (readBitSet.get(6)) {
                shortcut.firstInstallTime = tTupleProtocol.readI64();
                shortcut.setFirstInstallTimeIsSet(true);
            }
            if (readBitSet.get(7)) {
                shortcut.versionCode = tTupleProtocol.readI32();
                shortcut.setVersionCodeIsSet(true);
            }
            if (readBitSet.get(8)) {
                shortcut.versionName = tTupleProtocol.readString();
                shortcut.setVersionNameIsSet(true);
            }
        }
    }

    /**
     * Builds a new standard scheme on each call; the static block registers it under
     * StandardScheme.class in SCHEME_FACTORIES.
     */
    public static class StandardSchemeFactory implements SchemeFactory {
        public StandardSchemeFactory() {
        }

        @Override
        public ShortcutStandardScheme getScheme() {
            return new ShortcutStandardScheme();
        }
    }

    /**
     * Builds a new tuple scheme on each call; the static block registers it under
     * TupleScheme.class in SCHEME_FACTORIES.
     */
    public static class TupleSchemeFactory implements SchemeFactory {
        public TupleSchemeFactory() {
        }

        @Override
        public ShortcutTupleScheme getScheme() {
            return new ShortcutTupleScheme();
        }
    }

    /**
     * Field identifiers for the struct, each pairing a Thrift field id with its wire name. The
     * generic getFieldValue, setFieldValue and isSet methods use them, as do the id and name
     * lookups below.
     */
    public enum ShortcutField implements TFieldIdEnum {
        ID((short) 1, "id"),
        FRIENDLY_NAME((short) 2, "friendlyName"),
        IMAGE_URI((short) 3, "imageUri"),
        PINNED((short) 4, "pinned"),
        LAST_ACCESS_DATE((short) 5, "lastAccessDate"),
        IS_INSTALLED((short) 6, "isInstalled"),
        IS_ADULT_ASIN((short) 7, "isAdultAsin"),
        IS_FAVORITE((short) 8, "isFavorite"),
        IS_SIDELOADED((short) 9, "isSideloaded"),
        LAST_UPDATE_TIME((short) 10, "lastUpdateTime"),
        FIRST_INSTALL_TIME((short) 11, "firstInstallTime"),
        VERSION_CODE((short) 12, "versionCode"),
        VERSION_NAME((short) 13, "versionName");

        /**
         * Name lookup table, filled once in the static block below. Its keys are wire names such
         * as versionName, not constant names.
         */
        public static final Map<String, ShortcutField> nameToEnum = new HashMap<>();
        public final short _thriftId;
        public final String _fieldName;

        static {
            // Runs after all constants are constructed, so every name is available. The thirteen
            // names are distinct, so no entry overwrites another.
            for (ShortcutField shortcutField : EnumSet.allOf(ShortcutField.class)) {
                nameToEnum.put(shortcutField.getFieldName(), shortcutField);
            }
        }

        ShortcutField(short s, String str) {
            this._thriftId = s;
            this._fieldName = str;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        /**
         * Fixed switch from id to constant. It returns null for 0, for negative ids and for ids
         * above 13, and fieldForId passes that null on.
         */
        public static ShortcutField findByThriftId(int i) {
            switch (i) {
                case 1:
                    return ID;
                case 2:
                    return FRIENDLY_NAME;
                case 3:
                    return IMAGE_URI;
                case 4:
                    return PINNED;
                case 5:
                    return LAST_ACCESS_DATE;
                case 6:
                    return IS_INSTALLED;
                case 7:
                    return IS_ADULT_ASIN;
                case 8:
                    return IS_FAVORITE;
                case 9:
                    return IS_SIDELOADED;
                case 10:
                    return LAST_UPDATE_TIME;
                case 11:
                    return FIRST_INSTALL_TIME;
                case 12:
                    return VERSION_CODE;
                case 13:
                    return VERSION_NAME;
                default:
                    return null;
            }
        }

        /**
         * Variant for callers that treat an unknown id as an error. For example, 14 raises
         * IllegalArgumentException with the message Field 14 doesn't exist!
         */
        public static ShortcutField findByThriftIdOrThrow(int i) {
            ShortcutField findByThriftId = findByThriftId(i);
            if (findByThriftId != null) {
                return findByThriftId;
            }
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }

        /**
         * Exact, case-sensitive match against the wire names. It returns null for unknown names,
         * including constant spellings such as VERSION_NAME.
         */
        public static ShortcutField findByName(String str) {
            return nameToEnum.get(str);
        }
    }
}
