/*
 * Holds a Thrift-style status record with two optional strings and an integer progress value.
 * Because an int cannot be null, whether progress is present is tracked separately in
 * progressPresentFlags. The strings count as set when they are non-null. Progress counts as set
 * through its flag, which the full constructor and setProgressPercent raise, and
 * unsetProgressPercent, clear and setProgressPresent(false) lower. compareTo, equalsStatus and
 * hashCode each walk the fields in the same order: updateState, otaFailure, progressPercent.
 */
package unnamed;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;

public class InstallSystemUpdatesStatus {
    @StructField(id = 1)    public String updateState;
    @StructField(id = 2)    public String otaFailure;
    /**
     * The isSetIndex of 0 matches slot 0 of progressPresentFlags, which the methods below read and
     * write for this field.
     */
    @StructField(id = 3, isSetIndex = 0)    public int progressPercent;

    /**
     * Holds one slot per primitive field. Slot 0 records whether progressPercent holds a real
     * value, since 0 is also a valid percent.
     */
    public boolean[] progressPresentFlags = new boolean[1];
    /**
     * clear() resets progressPercent to this value, but the value alone does not mark the field
     * unset; the flag does that.
     */
    public static final int UNSET_VALUE = 0;

    public InstallSystemUpdatesStatus() {
    }

    public InstallSystemUpdatesStatus(String updateState, String otaFailure, int progressPercent) {
        this();
        this.updateState = updateState;
        this.otaFailure = otaFailure;
        this.progressPercent = progressPercent;
        // Progress is taken as given here, so it is marked present even when it is 0.
        progressPresentFlags[0] = true;
    }

    /**
     * Copy constructor; the set flags are copied into a new array.
     *
     * @param that The instance that shall be copied to the new one.
     */
    public InstallSystemUpdatesStatus(InstallSystemUpdatesStatus that) {
        // A fresh array keeps the presence flags independent, so unsetting progress on the copy
        // leaves the source's flag untouched.
        progressPresentFlags = new boolean[1];
        System.arraycopy(that.progressPresentFlags, 0, this.progressPresentFlags, 0, that.progressPresentFlags.length);
        // Sharing the reference is enough because strings are immutable; a null source field
        // leaves this field at its default null.
        if(that.updateState != null) {
            this.updateState = that.updateState;
        }
        if(that.otaFailure != null) {
            this.otaFailure = that.otaFailure;
        }
        this.progressPercent = that.progressPercent;
    }

    public void clear() {
        updateState = null;
        otaFailure = null;
        // Lowering the flag and zeroing the value makes a cleared record match one built with the
        // no-argument constructor.
        setProgressPresent(false);
        progressPercent = UNSET_VALUE;
    }

    /**
     * Compares by class name when the types differ, then field by field. For each field, presence
     * is compared before value, and false sorts before true, so a missing field sorts first. For
     * example, a null updateState against "IDLE" returns a negative result without looking at
     * later fields. A null argument throws NullPointerException at getClass.
     */
    public int compareTo(Object object) {
        if (!getClass().equals(object.getClass())) {
            return getClass().getName().compareTo(object.getClass().getName());
        }
        InstallSystemUpdatesStatus that = (InstallSystemUpdatesStatus) object;
        int cmp;
        cmp = TBaseHelper.compareTo(this.updateState != null, that.updateState != null);
        if (cmp != 0) {
            return cmp;
        }
        if (this.updateState != null) {
            cmp = TBaseHelper.compareTo(this.updateState, that.updateState);
            if (cmp != 0) {
                return cmp;
            }
        }
        cmp = TBaseHelper.compareTo(this.otaFailure != null, that.otaFailure != null);
        if (cmp != 0) {
            return cmp;
        }
        if (this.otaFailure != null) {
            cmp = TBaseHelper.compareTo(this.otaFailure, that.otaFailure);
            if (cmp != 0) {
                return cmp;
            }
        }
        // Progress values are compared only when both flags are set, so two unset records with
        // different stored numbers compare as equal here.
        cmp = TBaseHelper.compareTo(this.progressPresentFlags[0], that.progressPresentFlags[0]);
        if (cmp != 0) {
            return cmp;
        }
        if (this.progressPresentFlags[0]) {
            cmp = TBaseHelper.compareTo(this.progressPercent, that.progressPercent);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    /**
     * Each string must be null on both sides or equal on both. progressPercent is compared by
     * value alone, without consulting the presence flag.
     */
    public boolean equalsStatus(InstallSystemUpdatesStatus that) {
        if (that == null) {
            return false;
        }
        boolean cmp1;
        boolean cmp2;
        cmp1 = this.updateState != null;
        cmp2 = that.updateState != null;
        if (cmp1 || cmp2) {
            if (cmp1 == false || cmp2 == false) {
                return false;
            }
            if (this.updateState.equals(that.updateState) == false) {
                return false;
            }
        }
        cmp1 = this.otaFailure != null;
        cmp2 = that.otaFailure != null;
        if (cmp1 || cmp2) {
            if (cmp1 == false || cmp2 == false) {
                return false;
            }
            if (this.otaFailure.equals(that.otaFailure) == false) {
                return false;
            }
        }
        if (this.progressPercent != that.progressPercent) {
            return false;
        }
        return true;
    }

    @Override
	public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof InstallSystemUpdatesStatus) {
            return equalsStatus((InstallSystemUpdatesStatus) obj);
        }
        return false;
    }

	public InstallSystemUpdatesStatus copy() {
        return new InstallSystemUpdatesStatus(this);
    }

    public String getOtaFailure() {
        return otaFailure;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public String getUpdateState() {
        return updateState;
    }

    public boolean hasOtaFailure() {
        return this.otaFailure != null;
    }

    @Override
    public int hashCode() {
        // A presence boolean goes in before each value, so a null string and a set string differ
        // even before any content is mixed in.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean isSet = this.updateState != null;
        builder.append(isSet);
        if (isSet) {
            builder.append(this.updateState);
        }
        isSet = this.otaFailure != null;
        builder.append(isSet);
        if (isSet) {
            builder.append(this.otaFailure);
        }
        // Progress is always treated as present here, so its value always contributes, the same
        // way equalsStatus compares it regardless of the flag.
        isSet = true;
        builder.append(isSet);
        if (isSet) {
            builder.append(this.progressPercent);
        }
        return builder.toHashCode();
    }

    public boolean isProgressPercentSet() {
        return progressPresentFlags[0];
    }

    public boolean isUpdateStateSet() {
        return updateState != null;
    }

	public void checkValid() throws TException {
    }

    public void setOtaFailure(String otaFailure) {
        this.otaFailure = otaFailure;
    }

    /**
     * Only false has an effect; passing true leaves otaFailure as it is, because there is no value
     * to supply.
     */
    public void setOtaFailureEnabled(boolean enable) {
        if(!enable) {
            this.otaFailure = null;
        }
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
        progressPresentFlags[0] = true;
    }

    /**
     * Changes only the flag. progressPercent keeps its number, so raising the flag later exposes
     * the old value.
     */
    public void setProgressPresent(boolean setting) {
        progressPresentFlags[0] = setting;
    }

    public void setUpdateState(String updateState) {
        this.updateState = updateState;
    }

    public void setUpdateStateEnabled(boolean enable) {
        if(enable == false) {
            this.updateState = null;
        }
    }

    public void unsetOtaFailure() {
        otaFailure = null;
    }

    public void unsetProgressPercent() {
        progressPresentFlags[0] = false;
    }

    public void unsetUpdateState() {
        updateState = null;
    }

    @Override
	public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("InstallSystemUpdatesStatus").append("(");
        result.append("updateState:");
        if (updateState == null) {
            result.append("null");
        } else {
            result.append(updateState);
        }
        result.append(", ");
        result.append("otaFailure:");
        if (otaFailure == null) {
            result.append("null");
        } else {
            result.append(otaFailure);
        }
        result.append(", ");
        // The number is printed even when the progress flag is unset, so an unset progress shows
        // its stored value, which is 0 after clear().
        result.append("progressPercent:").append(progressPercent);
        result.append(")");
        return result.toString();
    }

}
