/*
 * Holds one Thrift struct with eight optional fields, two booleans and six strings, and converts
 * it to and from Thrift protocols. read and write look up a scheme factory by the protocol's
 * scheme class. The standard scheme emits tagged fields ended by a stop marker. The tuple scheme
 * emits an 8-bit presence mask followed only by the present values. Presence is tracked in two
 * ways that the accessors, comparisons and both schemes share: the two booleans use bits 0 and 1
 * of setFieldsBitfield, and each string counts as set when it is non-null.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and have no synchronization. Setters return this so calls chain, for
 * example new ControlEvent().setDsn(d).setShowTutorial(true). Equality, ordering and both wire
 * formats treat unset fields as absent rather than as default values.
 */
public class ControlEvent implements TBase<ControlEvent, ControlEvent.Field>, Serializable, Cloneable {
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;

    /**
     * The standard scheme writes this struct name in writeStructBegin, and toString uses the same
     * text as its prefix.
     */
    public static final TStruct STRUCT_DESC = new TStruct("LControlEvent");

    /**
     * Each descriptor pairs a wire name with a Thrift type code (2 is BOOL, 11 is STRING) and a
     * field id from 1 to 8. The standard writer emits these as field headers, and the standard
     * reader matches incoming ids and types against the same numbers, so the two must change
     * together.
     */
    public static final TField SHOW_TUTORIAL_FIELD_DESC = new TField("showTutorial", (byte)2, (short)1);
    public static final TField INSTALLATION_UUID_FIELD_DESC = new TField("installationUuid", (byte)11, (short)2);
    public static final TField APP_VERSION_FIELD_DESC = new TField("appVersion", (byte)11, (short)3);
    public static final TField BUILD_INFO_FIELD_DESC = new TField("buildInfo", (byte)11, (short)4);
    public static final TField OS_VERSION_FIELD_DESC = new TField("osVersion", (byte)11, (short)5);
    public static final TField FRIENDLY_NAME_FIELD_DESC = new TField("friendlyName", (byte)11, (short)6);
    public static final TField DSN_FIELD_DESC = new TField("dsn", (byte)11, (short)7);
    public static final TField UNENCRYPTED_INPUTS_FIELD_DESC = new TField("unencryptedInputs", (byte)2, (short)8);

    /**
     * Maps a scheme class to the factory that builds the matching serializer. The static block
     * fills it once with the standard and tuple factories, and read and write look entries up by
     * protocol.getScheme().
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemeFactories = new HashMap();
    /**
     * Primitive booleans cannot be null, so they record presence here: bit 0 is showTutorial and
     * bit 1 is unencryptedInputs, matching their isSetIndex values. The string fields never touch
     * this byte, because their presence is simply being non-null.
     */
    public byte setFieldsBitfield = 0;
    /**
     * Unmodifiable per-field metadata, keyed in Field declaration order. The static block also
     * registers it with Thrift's global struct metadata registry.
     */
    public static final Map<Field, FieldMetaData> metaDataMap;
    /**
     * Lists all eight fields, so no field is required. This matches validate, which checks
     * nothing.
     */
    public ControlEvent.Field[] optionalFields = new ControlEvent.Field[]{ControlEvent.Field.SHOW_TUTORIAL, ControlEvent.Field.INSTALLATION_UUID, ControlEvent.Field.APP_VERSION, ControlEvent.Field.BUILD_INFO, ControlEvent.Field.OS_VERSION, ControlEvent.Field.FRIENDLY_NAME, ControlEvent.Field.DSN, ControlEvent.Field.UNENCRYPTED_INPUTS};

    /**
     * The value is meaningful only while bit 0 of setFieldsBitfield is set. unsetShowTutorial
     * clears just the bit, so this field can still hold an earlier true after it is unset; check
     * isSetShowTutorial before reading the value.
     */
    @StructField(
            id = 1,
            isSetIndex = 0
    )
    public boolean showTutorial;

    /**
     * For this and the other string fields, null means unset. Passing null to the setter therefore
     * unsets the field, and any non-null value, including an empty string, counts as set.
     */
    @StructField(
            id = 2
    )
    public String installationUuid;

    @StructField(
            id = 3
    )
    public String appVersion;

    @StructField(
            id = 4
    )
    public String buildInfo;

    @StructField(
            id = 5
    )
    public String osVersion;

    @StructField(
            id = 6
    )
    public String friendlyName;

    @StructField(
            id = 7
    )
    public String dsn;

    /**
     * Uses presence bit 1. Its value and its presence move independently in the same way as
     * showTutorial.
     */
    @StructField(
            id = 8,
            isSetIndex = 1
    )
    public boolean unencryptedInputs;

    static {
        // Registration order does not matter, because lookups go by scheme class.
        schemeFactories.put(StandardScheme.class, new ControlEvent.ControlEventStandardSchemeFactory());
        schemeFactories.put(TupleScheme.class, new ControlEvent.ControlEventTupleSchemeFactory());
        // An EnumMap iterates in Field declaration order, which is the same order as the wire ids
        // 1 to 8.
        Map tmpMap = new EnumMap(Field.class);
        // The second argument, 2, is Thrift's OPTIONAL requirement type. The value metadata
        // carries the same type codes as the field descriptors: 2 for bool and 11 for string.
        tmpMap.put(Field.SHOW_TUTORIAL, new FieldMetaData("showTutorial", (byte)2, new FieldValueMetaData((byte)2)));
        tmpMap.put(Field.INSTALLATION_UUID, new FieldMetaData("installationUuid", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Field.APP_VERSION, new FieldMetaData("appVersion", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Field.BUILD_INFO, new FieldMetaData("buildInfo", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Field.OS_VERSION, new FieldMetaData("osVersion", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Field.FRIENDLY_NAME, new FieldMetaData("friendlyName", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Field.DSN, new FieldMetaData("dsn", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(Field.UNENCRYPTED_INPUTS, new FieldMetaData("unencryptedInputs", (byte)2, new FieldValueMetaData((byte)2)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class, so generic Thrift tooling can look it
        // up by class.
        FieldMetaData.addStructMetaDataMap(ControlEvent.class, metaDataMap);
    }

    /**
     * Starts with every field unset: the presence byte is 0 and all strings are null.
     */
    public ControlEvent() {
    }

    /**
     * These static accessors return the shared descriptor constants themselves, not new instances.
     */
    public static TField getFriendlyNameFieldDesc() {
        return FRIENDLY_NAME_FIELD_DESC;
    }

    public static TField getDsnFieldDesc() {
        return DSN_FIELD_DESC;
    }

    public static TField getUnencryptedInputsFieldDesc() {
        return UNENCRYPTED_INPUTS_FIELD_DESC;
    }

    public static TStruct getStructDesc() {
        return STRUCT_DESC;
    }

    public static TField getShowTutorialFieldDesc() {
        return SHOW_TUTORIAL_FIELD_DESC;
    }

    public static TField getInstallationUuidFieldDesc() {
        return INSTALLATION_UUID_FIELD_DESC;
    }

    public static TField getAppVersionFieldDesc() {
        return APP_VERSION_FIELD_DESC;
    }

    public static TField getBuildInfoFieldDesc() {
        return BUILD_INFO_FIELD_DESC;
    }

    public static TField getOsVersionFieldDesc() {
        return OS_VERSION_FIELD_DESC;
    }

    /**
     * Only false has an effect here, and it nulls dsn. true changes nothing, because a string's
     * presence is exactly being non-null. A null dsn therefore cannot be marked as set this way.
     */
    public void setDsnIsSet(boolean value) {
        if(!value) {
            this.dsn = null;
        }

    }

    /**
     * Orders field by field in id order. Presence is compared first, and values only when both
     * sides have the field. Because false orders before true, an unset field sorts before a set
     * one. Example: if a lacks showTutorial and b has it, the comparison returns -1 at the first
     * field and nothing later is examined.
     */
    @Override
    public int compareTo(ControlEvent other) {
        // When the runtime classes differ, the result comes from their class names, so this
        // ordering stays consistent even across subclasses.
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetShowTutorial()).compareTo(Boolean.valueOf(other.isSetShowTutorial()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetShowTutorial()) {
                    // Both sides are known to be set at this point. Boolean values order false
                    // before true.
                    lastComparison = TBaseHelper.compareTo(this.showTutorial, other.showTutorial);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetInstallationUuid()).compareTo(Boolean.valueOf(other.isSetInstallationUuid()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetInstallationUuid()) {
                        // Both strings are non-null here, because both presence checks passed.
                        // They compare in natural String order.
                        lastComparison = TBaseHelper.compareTo(this.installationUuid, other.installationUuid);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetAppVersion()).compareTo(Boolean.valueOf(other.isSetAppVersion()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetAppVersion()) {
                            lastComparison = TBaseHelper.compareTo(this.appVersion, other.appVersion);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetBuildInfo()).compareTo(Boolean.valueOf(other.isSetBuildInfo()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetBuildInfo()) {
                                lastComparison = TBaseHelper.compareTo(this.buildInfo, other.buildInfo);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetOsVersion()).compareTo(Boolean.valueOf(other.isSetOsVersion()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetOsVersion()) {
                                    lastComparison = TBaseHelper.compareTo(this.osVersion, other.osVersion);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetFriendlyName()).compareTo(Boolean.valueOf(other.isSetFriendlyName()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetFriendlyName()) {
                                        lastComparison = TBaseHelper.compareTo(this.friendlyName, other.friendlyName);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetDsn()).compareTo(Boolean.valueOf(other.isSetDsn()));
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if(this.isSetDsn()) {
                                            lastComparison = TBaseHelper.compareTo(this.dsn, other.dsn);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        // This last field follows the same presence-then-value
                                        // rule as showTutorial, using bit 1 instead of bit 0.
                                        lastComparison = Boolean.valueOf(this.isSetUnencryptedInputs()).compareTo(Boolean.valueOf(other.isSetUnencryptedInputs()));
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if(this.isSetUnencryptedInputs()) {
                                                lastComparison = TBaseHelper.compareTo(this.unencryptedInputs, other.unencryptedInputs);
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            // Reaching this point means every field is unset on
                                            // both sides or set to equal values on both sides.
                                            return 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the whole struct to a Java object stream using the Thrift compact encoding. A
     * TException is wrapped in an IOException so that callers that handle only IO errors still see
     * the failure.
     */
    private void writeCompact(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readCompact(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears both boolean presence bits before reading, so a stream without those fields
            // leaves them unset. String fields are not cleared, so any string absent from the
            // stream keeps its previous value.
            this.setFieldsBitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to the field's type, so passing a
     * String for a boolean field, for example, throws ClassCastException. An unknown field falls
     * into the default branch and is ignored.
     */
    @Override
    public void setFieldValue(Field field, Object value) {
        switch(field) {
            case SHOW_TUTORIAL:
                if(value == null) {
                    this.unsetShowTutorial();
                } else {
                    // Unboxes the Boolean and goes through the setter, so presence bit 0 is set as
                    // well as the value.
                    this.setShowTutorial(((Boolean)value).booleanValue());
                }
                break;
            case INSTALLATION_UUID:
                if(value == null) {
                    this.unsetInstallationUuid();
                } else {
                    this.setInstallationUuid((String)value);
                }
                break;
            case APP_VERSION:
                if(value == null) {
                    this.unsetAppVersion();
                } else {
                    this.setAppVersion((String)value);
                }
                break;
            case BUILD_INFO:
                if(value == null) {
                    this.unsetBuildInfo();
                } else {
                    this.setBuildInfo((String)value);
                }
                break;
            case OS_VERSION:
                if(value == null) {
                    this.unsetOsVersion();
                } else {
                    this.setOsVersion((String)value);
                }
                break;
            case FRIENDLY_NAME:
                if(value == null) {
                    this.unsetFriendlyName();
                } else {
                    this.setFriendlyName((String)value);
                }
                break;
            case DSN:
                if(value == null) {
                    this.unsetDsn();
                } else {
                    this.setDsn((String)value);
                }
                break;
            case UNENCRYPTED_INPUTS:
                if(value == null) {
                    this.unsetUnencryptedInputs();
                } else {
                    this.setUnencryptedInputs(((Boolean)value).booleanValue());
                }
                break;
            default:
                break;
        }

    }

    /**
     * The value is stored as given. Passing null leaves friendlyName unset.
     */
    public ControlEvent setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
        return this;
    }

    public void setFriendlyNameIsSet(boolean value) {
        if(!value) {
            this.friendlyName = null;
        }

    }

    /**
     * Passing null here unsets installationUuid, exactly as unsetInstallationUuid does.
     */
    public ControlEvent setInstallationUuid(String installationUuid) {
        this.installationUuid = installationUuid;
        return this;
    }

    public void setInstallationUuidIsSet(boolean value) {
        if(!value) {
            this.installationUuid = null;
        }

    }

    /**
     * The copy constructor carries over the presence byte and every value. Sharing String
     * references is enough here, because strings are immutable.
     */
    @Override
    public ControlEvent deepCopy() {
        return new ControlEvent(this);
    }

    /**
     * Passing null unsets osVersion.
     */
    public ControlEvent setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    /**
     * Two events are equal when each field is either unset on both sides or set on both sides with
     * equal values. Boolean values are compared only when both are set. So two instances with
     * showTutorial unset are equal even if their stored showTutorial values differ, for example
     * one stale true and one false.
     */
    public boolean isEqualTo(ControlEvent that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_showTutorial = this.isSetShowTutorial();
            boolean that_present_showTutorial = that.isSetShowTutorial();
            // If only one side has the field, the events differ. Example: this has showTutorial
            // set and that does not, so this returns false before the values are looked at.
            if(this_present_showTutorial || that_present_showTutorial) {
                if(!this_present_showTutorial || !that_present_showTutorial) {
                    return false;
                }

                if(this.showTutorial != that.showTutorial) {
                    return false;
                }
            }

            boolean this_present_installationUuid = this.isSetInstallationUuid();
            boolean that_present_installationUuid = that.isSetInstallationUuid();
            if(this_present_installationUuid || that_present_installationUuid) {
                if(!this_present_installationUuid || !that_present_installationUuid) {
                    return false;
                }

                // Both sides are set, which means both strings are non-null, so calling equals
                // cannot fail here.
                if(!this.installationUuid.equals(that.installationUuid)) {
                    return false;
                }
            }

            boolean this_present_appVersion = this.isSetAppVersion();
            boolean that_present_appVersion = that.isSetAppVersion();
            if(this_present_appVersion || that_present_appVersion) {
                if(!this_present_appVersion || !that_present_appVersion) {
                    return false;
                }

                if(!this.appVersion.equals(that.appVersion)) {
                    return false;
                }
            }

            boolean this_present_buildInfo = this.isSetBuildInfo();
            boolean that_present_buildInfo = that.isSetBuildInfo();
            if(this_present_buildInfo || that_present_buildInfo) {
                if(!this_present_buildInfo || !that_present_buildInfo) {
                    return false;
                }

                if(!this.buildInfo.equals(that.buildInfo)) {
                    return false;
                }
            }

            boolean this_present_osVersion = this.isSetOsVersion();
            boolean that_present_osVersion = that.isSetOsVersion();
            if(this_present_osVersion || that_present_osVersion) {
                if(!this_present_osVersion || !that_present_osVersion) {
                    return false;
                }

                if(!this.osVersion.equals(that.osVersion)) {
                    return false;
                }
            }

            boolean this_present_friendlyName = this.isSetFriendlyName();
            boolean that_present_friendlyName = that.isSetFriendlyName();
            if(this_present_friendlyName || that_present_friendlyName) {
                if(!this_present_friendlyName || !that_present_friendlyName) {
                    return false;
                }

                if(!this.friendlyName.equals(that.friendlyName)) {
                    return false;
                }
            }

            boolean this_present_dsn = this.isSetDsn();
            boolean that_present_dsn = that.isSetDsn();
            if(this_present_dsn || that_present_dsn) {
                if(!this_present_dsn || !that_present_dsn) {
                    return false;
                }

                if(!this.dsn.equals(that.dsn)) {
                    return false;
                }
            }

            // This last field is handled like showTutorial, but uses presence bit 1.
            boolean this_present_unencryptedInputs = this.isSetUnencryptedInputs();
            boolean that_present_unencryptedInputs = that.isSetUnencryptedInputs();
            if(this_present_unencryptedInputs || that_present_unencryptedInputs) {
                if(!this_present_unencryptedInputs || !that_present_unencryptedInputs) {
                    return false;
                }

                if(this.unencryptedInputs != that.unencryptedInputs) {
                    return false;
                }
            }

            // Every field passed the check.
            return true;
        }
    }

    public void setOsVersionIsSet(boolean value) {
        if(!value) {
            this.osVersion = null;
        }

    }

    /**
     * Stores the value and sets presence bit 0, so getFieldValue, both serializers and equality
     * all see the field as present.
     */
    public ControlEvent setShowTutorial(boolean showTutorial) {
        this.showTutorial = showTutorial;
        this.setShowTutorialIsSet(true);
        return this;
    }

    public void setShowTutorialIsSet(boolean value) {
        // true sets bit 0 of the byte and false clears it. Bit 1 and the other bits are left
        // untouched.
        this.setFieldsBitfield = EncodingUtils.setBit(this.setFieldsBitfield, 0, value);
    }

    /**
     * Stores the value and sets presence bit 1.
     */
    public ControlEvent setUnencryptedInputs(boolean unencryptedInputs) {
        this.unencryptedInputs = unencryptedInputs;
        this.setUnencryptedInputsIsSet(true);
        return this;
    }

    /**
     * Returns null for any id outside 1 to 8, rather than throwing.
     */
    @Override
    public ControlEvent.Field fieldForId(int fieldId) {
        return ControlEvent.Field.findByThriftId(fieldId);
    }

    public void setUnencryptedInputsIsSet(boolean value) {
        // true sets bit 1 of the byte and false clears it. Bit 0 is left untouched.
        this.setFieldsBitfield = EncodingUtils.setBit(this.setFieldsBitfield, 1, value);
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void unsetAppVersion() {
        this.appVersion = null;
    }

    public String getBuildInfo() {
        return this.buildInfo;
    }

    public String getDsn() {
        return this.dsn;
    }

    /**
     * Returns the stored value whether or not the field is set. An unset boolean is reported as
     * its stored value, which is false only if it was never assigned. A null field makes the
     * switch throw NullPointerException, and the default branch is unreachable because every
     * constant has a case.
     */
    @Override
    public Object getFieldValue(Field field) {
        switch(field) {
            case SHOW_TUTORIAL:
                // Boxes the boolean so it fits the Object return type.
                return Boolean.valueOf(this.getShowTutorial());
            case INSTALLATION_UUID:
                return this.getInstallationUuid();
            case APP_VERSION:
                return this.getAppVersion();
            case BUILD_INFO:
                return this.getBuildInfo();
            case OS_VERSION:
                return this.getOsVersion();
            case FRIENDLY_NAME:
                return this.getFriendlyName();
            case DSN:
                return this.getDsn();
            case UNENCRYPTED_INPUTS:
                return Boolean.valueOf(this.getUnencryptedInputs());
            default:
                throw new IllegalStateException();
        }
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public void unsetBuildInfo() {
        this.buildInfo = null;
    }

    public void unsetDsn() {
        this.dsn = null;
    }

    public void unsetFriendlyName() {
        this.friendlyName = null;
    }

    public String getInstallationUuid() {
        return this.installationUuid;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    /**
     * Resets both the presence bits and the boolean values, and nulls every string. Afterwards the
     * object equals a freshly constructed ControlEvent.
     */
    @Override
    public void clear() {
        this.setShowTutorialIsSet(false);
        this.showTutorial = false;
        this.installationUuid = null;
        this.appVersion = null;
        this.buildInfo = null;
        this.osVersion = null;
        this.friendlyName = null;
        this.dsn = null;
        this.setUnencryptedInputsIsSet(false);
        this.unencryptedInputs = false;
    }

    public void unsetInstallationUuid() {
        this.installationUuid = null;
    }

    /**
     * Reports presence only, using the same bit or non-null test that each field's own isSet
     * method uses.
     */
    @Override
    public boolean isSet(ControlEvent.Field field) {
        if(field == null) {
            // A null field is rejected here, before the switch is reached.
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SHOW_TUTORIAL:
                    return this.isSetShowTutorial();
                case INSTALLATION_UUID:
                    return this.isSetInstallationUuid();
                case APP_VERSION:
                    return this.isSetAppVersion();
                case BUILD_INFO:
                    return this.isSetBuildInfo();
                case OS_VERSION:
                    return this.isSetOsVersion();
                case FRIENDLY_NAME:
                    return this.isSetFriendlyName();
                case DSN:
                    return this.isSetDsn();
                case UNENCRYPTED_INPUTS:
                    return this.isSetUnencryptedInputs();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public void unsetOsVersion() {
        this.osVersion = null;
    }

    /**
     * Returns false for null and for any object that is not a ControlEvent. Everything else is
     * decided by isEqualTo.
     */
    @Override
    public boolean equals(Object that) {
        return that == null?false:(that instanceof ControlEvent && this.isEqualTo((ControlEvent)that));
    }

    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    /**
     * Clears only presence bit 0. The stored boolean keeps its old value.
     */
    public void unsetShowTutorial() {
        this.setFieldsBitfield = EncodingUtils.clearBit(this.setFieldsBitfield, 0);
    }

    public boolean isSetBuildInfo() {
        return this.buildInfo != null;
    }

    /**
     * Clears only presence bit 1. The stored boolean keeps its old value.
     */
    public void unsetUnencryptedInputs() {
        this.setFieldsBitfield = EncodingUtils.clearBit(this.setFieldsBitfield, 1);
    }

    /**
     * Checks nothing, because every field is optional. The standard scheme still calls it after
     * each read and before each write.
     */
    public void validate() throws TException {
    }

    /**
     * Returns 0 for every instance. This agrees with equals for any pair of equal objects.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSetDsn() {
        return this.dsn != null;
    }

    public boolean isSetFriendlyName() {
        return this.friendlyName != null;
    }

    public boolean isSetInstallationUuid() {
        return this.installationUuid != null;
    }

    public boolean isSetOsVersion() {
        return this.osVersion != null;
    }

    /**
     * Presence of showTutorial lives in bit 0 of the presence byte.
     */
    public boolean isSetShowTutorial() {
        return EncodingUtils.testBit(this.setFieldsBitfield, 0);
    }

    /**
     * Presence of unencryptedInputs lives in bit 1 of the presence byte.
     */
    public boolean isSetUnencryptedInputs() {
        return EncodingUtils.testBit(this.setFieldsBitfield, 1);
    }

    public boolean getShowTutorial() {
        return this.showTutorial;
    }

    public boolean getUnencryptedInputs() {
        return this.unencryptedInputs;
    }

    /**
     * Dispatches on the protocol's scheme class: a tuple protocol reports TupleScheme, and the
     * other protocols report StandardScheme. Each call builds a new scheme object through its
     * factory. Reading does not clear fields first.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemeFactories.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Passing null unsets appVersion.
     */
    public ControlEvent setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Lists only the fields that are present, in id order, separated by ", ". Example: with
     * showTutorial set to true and dsn set to "d", the result is LControlEvent(showTutorial:true,
     * dsn:d). With nothing set it is LControlEvent().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LControlEvent(");
        // Stays true until a field is appended, so the first field printed gets no leading
        // separator.
        boolean first = true;
        if(this.isSetShowTutorial()) {
            sb.append("showTutorial:");
            sb.append(this.showTutorial);
            first = false;
        }

        if(this.isSetInstallationUuid()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("installationUuid:");
            if(this.installationUuid == null) {
                sb.append("null");
            } else {
                sb.append(this.installationUuid);
            }

            first = false;
        }

        if(this.isSetAppVersion()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("appVersion:");
            if(this.appVersion == null) {
                sb.append("null");
            } else {
                sb.append(this.appVersion);
            }

            first = false;
        }

        if(this.isSetBuildInfo()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("buildInfo:");
            if(this.buildInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.buildInfo);
            }

            first = false;
        }

        if(this.isSetOsVersion()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("osVersion:");
            if(this.osVersion == null) {
                sb.append("null");
            } else {
                sb.append(this.osVersion);
            }

            first = false;
        }

        if(this.isSetFriendlyName()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("friendlyName:");
            if(this.friendlyName == null) {
                sb.append("null");
            } else {
                sb.append(this.friendlyName);
            }

            first = false;
        }

        if(this.isSetDsn()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("dsn:");
            if(this.dsn == null) {
                sb.append("null");
            } else {
                sb.append(this.dsn);
            }

            first = false;
        }

        if(this.isSetUnencryptedInputs()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("unencryptedInputs:");
            // Nothing follows this field, so first does not need updating.
            sb.append(this.unencryptedInputs);
        }

        sb.append(")");
        return sb.toString();
    }

    public void setAppVersionIsSet(boolean value) {
        if(!value) {
            this.appVersion = null;
        }

    }

    public ControlEvent setBuildInfo(String buildInfo) {
        this.buildInfo = buildInfo;
        return this;
    }

    public void setBuildInfoIsSet(boolean value) {
        if(!value) {
            this.buildInfo = null;
        }

    }

    /**
     * Uses the same factory lookup as read. Only fields that are present are emitted.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemeFactories.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public ControlEvent setDsn(String dsn) {
        this.dsn = dsn;
        return this;
    }

    /**
     * Copies the presence byte whole, so both boolean flags carry over. It then copies both
     * boolean values whether or not they are set. Strings are copied only when non-null, which
     * leaves them in the same state as the source.
     */
    public ControlEvent(ControlEvent other) {
        this.setFieldsBitfield = other.setFieldsBitfield;
        this.showTutorial = other.showTutorial;
        if(other.isSetInstallationUuid()) {
            this.installationUuid = other.installationUuid;
        }

        if(other.isSetAppVersion()) {
            this.appVersion = other.appVersion;
        }

        if(other.isSetBuildInfo()) {
            this.buildInfo = other.buildInfo;
        }

        if(other.isSetOsVersion()) {
            this.osVersion = other.osVersion;
        }

        if(other.isSetFriendlyName()) {
            this.friendlyName = other.friendlyName;
        }

        if(other.isSetDsn()) {
            this.dsn = other.dsn;
        }

        this.unencryptedInputs = other.unencryptedInputs;
    }

    /**
     * Writes no field ids or types, only an 8-bit presence mask followed by the values in a fixed
     * order. Both sides must therefore agree on the field order and count, so reordering or
     * inserting fields breaks compatibility.
     */
    public static class ControlEventTupleScheme extends TupleScheme<ControlEvent> {
        public ControlEventTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, ControlEvent struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i corresponds to the field with id i+1, so showTutorial is bit 0 and
            // unencryptedInputs is bit 7.
            BitSet optionals = new BitSet();
            if(struct.isSetShowTutorial()) {
                optionals.set(0);
            }

            if(struct.isSetInstallationUuid()) {
                optionals.set(1);
            }

            if(struct.isSetAppVersion()) {
                optionals.set(2);
            }

            if(struct.isSetBuildInfo()) {
                optionals.set(3);
            }

            if(struct.isSetOsVersion()) {
                optionals.set(4);
            }

            if(struct.isSetFriendlyName()) {
                optionals.set(5);
            }

            if(struct.isSetDsn()) {
                optionals.set(6);
            }

            if(struct.isSetUnencryptedInputs()) {
                optionals.set(7);
            }

            // Writes the mask as 8 bits. Example: if only showTutorial and dsn are set, bits 0 and
            // 6 are written, followed by one bool and then one string.
            oprot.writeBitSet(optionals, 8);
            // Values must be written in the same order as their bits, because the reader consumes
            // them in that sequence.
            if(struct.isSetShowTutorial()) {
                oprot.writeBool(struct.showTutorial);
            }

            if(struct.isSetInstallationUuid()) {
                oprot.writeString(struct.installationUuid);
            }

            if(struct.isSetAppVersion()) {
                oprot.writeString(struct.appVersion);
            }

            if(struct.isSetBuildInfo()) {
                oprot.writeString(struct.buildInfo);
            }

            if(struct.isSetOsVersion()) {
                oprot.writeString(struct.osVersion);
            }

            if(struct.isSetFriendlyName()) {
                oprot.writeString(struct.friendlyName);
            }

            if(struct.isSetDsn()) {
                oprot.writeString(struct.dsn);
            }

            if(struct.isSetUnencryptedInputs()) {
                oprot.writeBool(struct.unencryptedInputs);
            }

        }

        /**
         * Reads the 8-bit mask and then, in bit order, one value for each bit that is set. Fields
         * whose bit is clear are left as they were, not reset.
         */
        @Override
        public void read(TProtocol prot, ControlEvent struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(8);
            if(incoming.get(0)) {
                // Assigns the value and then sets presence bit 0, the same two steps the public
                // setter performs.
                struct.showTutorial = iprot.readBool();
                struct.setShowTutorialIsSet(true);
            }

            if(incoming.get(1)) {
                struct.installationUuid = iprot.readString();
                // For string fields this call has no effect, because the assignment of a non-null
                // string already marks the field as set.
                struct.setInstallationUuidIsSet(true);
            }

            if(incoming.get(2)) {
                struct.appVersion = iprot.readString();
                struct.setAppVersionIsSet(true);
            }

            if(incoming.get(3)) {
                struct.buildInfo = iprot.readString();
                struct.setBuildInfoIsSet(true);
            }

            if(incoming.get(4)) {
                struct.osVersion = iprot.readString();
                struct.setOsVersionIsSet(true);
            }

            if(incoming.get(5)) {
                struct.friendlyName = iprot.readString();
                struct.setFriendlyNameIsSet(true);
            }

            if(incoming.get(6)) {
                struct.dsn = iprot.readString();
                struct.setDsnIsSet(true);
            }

            if(incoming.get(7)) {
                struct.unencryptedInputs = iprot.readBool();
                struct.setUnencryptedInputsIsSet(true);
            }

        }
    }

    /**
     * Builds a new tuple scheme on every call. The schemes hold no state.
     */
    public static class ControlEventTupleSchemeFactory implements SchemeFactory {
        public ControlEventTupleSchemeFactory() {
        }

        @Override
        public ControlEvent.ControlEventTupleScheme getScheme() {
            return new ControlEvent.ControlEventTupleScheme();
        }
    }

    /**
     * Reads and writes tagged fields, so either side may omit fields or include ones the other
     * does not know.
     */
    public static class ControlEventStandardScheme extends StandardScheme<ControlEvent> {
        public ControlEventStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, ControlEvent struct) throws TException {
            iprot.readStructBegin();

            // Loops over field headers until the stop marker arrives. Fields may come in any
            // order, and a repeated id simply overwrites the earlier value.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's STOP marker. It ends the struct, and validate runs before
                // returning.
                if(schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Dispatches on the field id. A known id whose wire type does not match the
                // expected type is skipped rather than misread.
                switch(schemeField.id) {
                    case 1:
                        if(schemeField.type == 2) {
                            struct.showTutorial = iprot.readBool();
                            struct.setShowTutorialIsSet(true);
                        } else {
                            // Skipping consumes the whole value of the reported type, which keeps
                            // the stream positioned at the next field header.
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if(schemeField.type == 11) {
                            struct.installationUuid = iprot.readString();
                            struct.setInstallationUuidIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if(schemeField.type == 11) {
                            struct.appVersion = iprot.readString();
                            struct.setAppVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if(schemeField.type == 11) {
                            struct.buildInfo = iprot.readString();
                            struct.setBuildInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if(schemeField.type == 11) {
                            struct.osVersion = iprot.readString();
                            struct.setOsVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if(schemeField.type == 11) {
                            struct.friendlyName = iprot.readString();
                            struct.setFriendlyNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if(schemeField.type == 11) {
                            struct.dsn = iprot.readString();
                            struct.setDsnIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if(schemeField.type == 2) {
                            struct.unencryptedInputs = iprot.readBool();
                            struct.setUnencryptedInputsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown ids are skipped in the same way, so data from a sender with
                        // extra fields still reads.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes every field that was consumed or skipped before the loop reads the next
                // header.
                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, ControlEvent struct) throws TException {
            // Runs validate before anything is written.
            struct.validate();
            oprot.writeStructBegin(ControlEvent.STRUCT_DESC);
            // Fields are written in id order, and only when present, so unset booleans never reach
            // the wire.
            if(struct.isSetShowTutorial()) {
                oprot.writeFieldBegin(ControlEvent.SHOW_TUTORIAL_FIELD_DESC);
                oprot.writeBool(struct.showTutorial);
                oprot.writeFieldEnd();
            }

            // Both tests amount to the same non-null check for string fields. A null string is
            // simply omitted.
            if(struct.installationUuid != null && struct.isSetInstallationUuid()) {
                oprot.writeFieldBegin(ControlEvent.INSTALLATION_UUID_FIELD_DESC);
                oprot.writeString(struct.installationUuid);
                oprot.writeFieldEnd();
            }

            if(struct.appVersion != null && struct.isSetAppVersion()) {
                oprot.writeFieldBegin(ControlEvent.APP_VERSION_FIELD_DESC);
                oprot.writeString(struct.appVersion);
                oprot.writeFieldEnd();
            }

            if(struct.buildInfo != null && struct.isSetBuildInfo()) {
                oprot.writeFieldBegin(ControlEvent.BUILD_INFO_FIELD_DESC);
                oprot.writeString(struct.buildInfo);
                oprot.writeFieldEnd();
            }

            if(struct.osVersion != null && struct.isSetOsVersion()) {
                oprot.writeFieldBegin(ControlEvent.OS_VERSION_FIELD_DESC);
                oprot.writeString(struct.osVersion);
                oprot.writeFieldEnd();
            }

            if(struct.friendlyName != null && struct.isSetFriendlyName()) {
                oprot.writeFieldBegin(ControlEvent.FRIENDLY_NAME_FIELD_DESC);
                oprot.writeString(struct.friendlyName);
                oprot.writeFieldEnd();
            }

            if(struct.dsn != null && struct.isSetDsn()) {
                oprot.writeFieldBegin(ControlEvent.DSN_FIELD_DESC);
                oprot.writeString(struct.dsn);
                oprot.writeFieldEnd();
            }

            if(struct.isSetUnencryptedInputs()) {
                oprot.writeFieldBegin(ControlEvent.UNENCRYPTED_INPUTS_FIELD_DESC);
                oprot.writeBool(struct.unencryptedInputs);
                oprot.writeFieldEnd();
            }

            // Writes the stop marker that the read loop waits for. Without it a reader would
            // continue into whatever bytes follow.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Builds a new standard scheme on every call.
     */
    public static class ControlEventStandardSchemeFactory implements SchemeFactory {
        public ControlEventStandardSchemeFactory() {
        }

        @Override
        public ControlEvent.ControlEventStandardScheme getScheme() {
            return new ControlEvent.ControlEventStandardScheme();
        }
    }

    /**
     * Links each field to its wire id and name. Generic TBase code uses it through fieldForId,
     * findByName and the metadata map.
     */
    public static enum Field implements TFieldIdEnum {
        SHOW_TUTORIAL((short)1, "showTutorial"),
        INSTALLATION_UUID((short)2, "installationUuid"),
        APP_VERSION((short)3, "appVersion"),
        BUILD_INFO((short)4, "buildInfo"),
        OS_VERSION((short)5, "osVersion"),
        FRIENDLY_NAME((short)6, "friendlyName"),
        DSN((short)7, "dsn"),
        UNENCRYPTED_INPUTS((short)8, "unencryptedInputs");

        /**
         * Maps wire names to fields. It is filled by the static block at the end of this enum,
         * after all constants are constructed.
         */
        public static final Map<String, ControlEvent.Field> BY_NAME = new HashMap();
        public final short thriftId;
        public final String fieldName;

        private Field(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * Returns null for any id outside 1 to 8.
         */
        public static ControlEvent.Field findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SHOW_TUTORIAL;
                case 2:
                    return INSTALLATION_UUID;
                case 3:
                    return APP_VERSION;
                case 4:
                    return BUILD_INFO;
                case 5:
                    return OS_VERSION;
                case 6:
                    return FRIENDLY_NAME;
                case 7:
                    return DSN;
                case 8:
                    return UNENCRYPTED_INPUTS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException with
         * the id in the message.
         */
        public static ControlEvent.Field findByThriftIdOrThrow(int fieldId) {
            ControlEvent.Field fields = findByThriftId(fieldId);
            if(fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * The match is exact and case-sensitive, for example "dsn" but not "DSN". An unknown name
         * returns null.
         */
        public static ControlEvent.Field findByName(String name) {
            return (ControlEvent.Field)BY_NAME.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return this.thriftId;
        }

        @Override
        public String getFieldName() {
            return this.fieldName;
        }

        static {
            // Every constant is registered under its fieldName.
            for(ControlEvent.Field field : EnumSet.allOf(ControlEvent.Field.class)) {
                BY_NAME.put(field.getFieldName(), field);
            }

        }
    }
}
