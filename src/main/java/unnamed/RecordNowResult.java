/*
 * Holds the outcome of a request to start recording at once: an int result code with a separate
 * presence flag, and an optional recording id whose presence is simply being non-null. The flag
 * lives in the one-element array resultCodeSet, which the setter and the two-argument constructor
 * raise and reset or clearResultCode lower. compareTo2 orders by presence first and then by value.
 * sameAs, equals and hashCode compare resultCode directly and ignore its flag, so they stay
 * consistent with each other.
 */
package unnamed;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;

/** Result to a request to start a recording immediately */
public class RecordNowResult {
    public RecordNowResult() {
        // One slot is enough because resultCode is the only primitive field, and it uses
        // isSetIndex 0.
        resultCodeSet = new boolean[1];
    }

    /**
     * Returns the object to its freshly constructed state: flag down, code at DEFAULT_VALUE, no
     * recording id.
     */
    public void reset() {
        setResultCodeSet(false);
        resultCode = DEFAULT_VALUE;
        recordingId = null;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int value) {
        this.resultCode = value;
        resultCodeSet[0] = true;
    }

    public String getRecordingId() {
        return recordingId;
    }

    public void setRecordingId(String value) {
        this.recordingId = value;
    }

    public boolean hasResultCode() {
        return resultCodeSet[0];
    }

    public void clearResultCode() {
        resultCodeSet[0] = false;
    }

    public void setResultCodeSet(boolean value) {
        resultCodeSet[0] = value;
    }

    public boolean hasRecordingId() {
        return recordingId != null;
    }

    public void clearRecordingId() {
        recordingId = null;
    }

    /**
     * Passing true keeps the current id; only false drops it.
     */
    public void setRecordingIdRetained(boolean value) {
        if (!value) {
            recordingId = null;
        }
    }

    /**
     * Objects of different classes are ordered by class name, and a null argument throws at
     * getClass. A false flag sorts before a true one, so an unset result code compares below any
     * set code.
     */
    public int compareTo2(Object obj) {
        if (!(getClass().equals(obj.getClass()))) {
            return getClass().getName().compareTo(obj.getClass().getName());
        }
        RecordNowResult other = (RecordNowResult)obj;
        int _ret = 0;
        _ret = TBaseHelper.compareTo(resultCodeSet[0], other.resultCodeSet[0]);
        if (_ret != 0) {
            return _ret;
        }
        // The flags are equal at this point, so values are compared only when both codes are set.
        if (resultCodeSet[0]) {
            _ret = TBaseHelper.compareTo(this.resultCode, other.resultCode);
            if (_ret != 0) {
                return _ret;
            }
        }
        _ret = TBaseHelper.compareTo(this.recordingId != null, other.recordingId != null);
        if (_ret != 0) {
            return _ret;
        }
        if (this.recordingId != null) {
            _ret = TBaseHelper.compareTo(this.recordingId, other.recordingId);
            if (_ret != 0) {
                return _ret;
            }
        }
        return 0;
    }

    @Override
    public  int hashCode() {
        // Always appends true rather than the flag, which matches sameAs ignoring the flag: equal
        // objects with different flags still hash alike.
        HashCodeBuilder _hcb = new HashCodeBuilder();
        _hcb.append(true);
        _hcb.append(resultCode);
        _hcb.append(recordingId != null);
        if (recordingId != null) {
            _hcb.append(recordingId);
        }
        return _hcb.toHashCode();
    }

    public RecordNowResult(
            int resultCode,
            String recordingId) {
        this();
        this.resultCode = resultCode;
        resultCodeSet[0] = true;
        this.recordingId = recordingId;
    }

    public RecordNowResult copy() {
        return new RecordNowResult(this);
    }

    public RecordNowResult(RecordNowResult other) {
        // A new array is allocated rather than shared, so clearing the copy's flag leaves the
        // original untouched.
        this.resultCodeSet = new boolean[1];
        System.arraycopy(other.resultCodeSet, 0, resultCodeSet, 0, other.resultCodeSet.length);
        this.resultCode = other.resultCode;
        if (other.recordingId != null) {
            this.recordingId = other.recordingId;
        }
    }

    public boolean sameAs(RecordNowResult other) {
        if (other == null) {
            return false;
        }
        // Codes are compared even when unset, so two results with code 0 match whether or not
        // either flag is raised.
        if (this.resultCode != other.resultCode) {
            return false;
        }
        boolean this_has_recordingId = this.recordingId != null;
        boolean other_has_recordingId = other.recordingId != null;
        // Ids match when both are null or both are equal strings; one null and one non-null is a
        // mismatch.
        if (this_has_recordingId || other_has_recordingId) {
            if (!(this_has_recordingId && other_has_recordingId)) {
                return false;
            }
            if (!this.recordingId.equals(other.recordingId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof RecordNowResult) {
            return sameAs((RecordNowResult)obj);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // The code is printed even when its flag is down, showing 0 after reset.
        StringBuffer sb = new StringBuffer("RecordNowResult(");
        sb.append("resultCode:");
        sb.append(this.resultCode);
        sb.append(", ");
        sb.append("recordingId:");
        if (this.recordingId == null) {
            sb.append("null");
        } else {
            sb.append(this.recordingId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so every state passes, including an unset result code or a null id.
     */
    public void checkValid() throws TException {
    }

    public  static final int DEFAULT_VALUE = 0;

    public boolean resultCodeSet[];
    @StructField(id = 1, isSetIndex = 0)
    public int resultCode;
    @StructField(id = 2)
    public String recordingId;

}
