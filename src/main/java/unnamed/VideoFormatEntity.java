/*
 * Holds a set of format properties as Gson-mapped final fields plus a mutable id, with value
 * semantics over all nineteen fields. Instances come from the full constructor, or from the mask
 * constructor, which swaps each flagged argument for a default: a fresh random UUID for id, and 0
 * or null for the rest. The no-argument constructor flags every argument. copy builds a new
 * instance from explicit values, and copy$default fills each flagged argument from an existing
 * entity before delegating to copy. equals, hashCode, toString and the component methods all walk
 * the fields in constructor order.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.UUID;

public final class VideoFormatEntity {
    @NonNull
    public String id;
    @Expose
    @SerializedName("asr")
    private final int asr;
    @Expose
    @SerializedName("tbr")
    private final int tbr;
    @Expose
    @SerializedName("abr")
    private final int abr;
    @Expose
    @SerializedName("format")
    @Nullable
    private final String format;
    @Expose
    @SerializedName("formatId")
    @Nullable
    private final String formatId;
    @Expose
    @SerializedName("formatNote")
    @Nullable
    private final String formatNote;
    @Expose
    @SerializedName("ext")
    @Nullable
    private final String ext;
    @Expose
    @SerializedName("preference")
    private final int preference;
    @Expose
    @SerializedName("vcodec")
    @Nullable
    private final String vcodec;
    @Expose
    @SerializedName("acodec")
    @Nullable
    private final String acodec;
    @Expose
    @SerializedName("width")
    private final int width;
    @Expose
    @SerializedName("height")
    private final int height;
    /**
     * Both size fields default to 0 in the mask constructor, so a 0 cannot be told apart from a
     * size that was never supplied.
     */
    @Expose
    @SerializedName("fileSize")
    private final long fileSize;
    @Expose
    @SerializedName("fileSizeApproximate")
    private final long fileSizeApproximate;
    @Expose
    @SerializedName("fps")
    private final int fps;
    @Expose
    @SerializedName("url")
    @Nullable
    private final String url;
    @Expose
    @SerializedName("manifestUrl")
    @Nullable
    private final String manifestUrl;
    /**
     * The map reference is stored exactly as passed. getHttpHeaders and copy$default with bit
     * 262144 set pass on this same instance, so a change to the map shows through every entity
     * holding it.
     */
    @Expose
    @SerializedName("httpHeaders")
    @Nullable
    private final Map<String, String> httpHeaders;

    public VideoFormatEntity(
            @NonNull String id,
            int asr,
            int tbr,
            int abr,
            @Nullable String format,
            @Nullable String formatId,
            @Nullable String formatNoteValue,
            @Nullable String extValue,
            int preference,
            @Nullable String vcodecValue,
            @Nullable String acodecValue,
            int width,
            int height,
            long fileSizeValue,
            long fileSizeApproximateValue,
            int fps,
            @Nullable String url,
            @Nullable String manifestUrlValue,
            @Nullable Map<String, String> httpHeaders
    ) {
        // id must be non-null, and this check throws before any field is set. Every other argument
        // is stored unchanged with no range checks, so negative sizes or dimensions are accepted.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.asr = asr;
        this.tbr = tbr;
        this.abr = abr;
        this.format = format;
        this.formatId = formatId;
        this.formatNote = formatNoteValue;
        this.ext = extValue;
        this.preference = preference;
        this.vcodec = vcodecValue;
        this.acodec = acodecValue;
        this.width = width;
        this.height = height;
        this.fileSize = fileSizeValue;
        this.fileSizeApproximate = fileSizeApproximateValue;
        this.fps = fps;
        this.url = url;
        this.manifestUrl = manifestUrlValue;
        this.httpHeaders = httpHeaders;
    }

    // Default-argument bridge for copy: each set bit in mask takes the value from entity
    public static VideoFormatEntity copy$default(
            VideoFormatEntity entity,
            String id,
            int asr,
            int tbr,
            int abr,
            String format,
            String formatId,
            String formatNote,
            String ext,
            int preference,
            String vcodec,
            String acodec,
            int width,
            int height,
            long fileSize,
            long fileSizeApproximate,
            int fps,
            String url,
            String manifestUrl,
            Map httpHeaders,
            int mask,
            Object marker
    ) {
        // Each bit marks an argument the caller omitted, one bit per parameter in order, from 1
        // for id up to 262144 for httpHeaders. Example: mask 524286 (every bit except 1) with a
        // new id yields a clone of entity that differs only in id.
        if ((mask & 1) != 0) {
            id = entity.id;
        }

        if ((mask & 2) != 0) {
            asr = entity.asr;
        }

        if ((mask & 4) != 0) {
            tbr = entity.tbr;
        }

        if ((mask & 8) != 0) {
            abr = entity.abr;
        }

        if ((mask & 16) != 0) {
            format = entity.format;
        }

        if ((mask & 32) != 0) {
            formatId = entity.formatId;
        }

        if ((mask & 64) != 0) {
            formatNote = entity.formatNote;
        }

        if ((mask & 128) != 0) {
            ext = entity.ext;
        }

        if ((mask & 256) != 0) {
            preference = entity.preference;
        }

        if ((mask & 512) != 0) {
            vcodec = entity.vcodec;
        }

        if ((mask & 1024) != 0) {
            acodec = entity.acodec;
        }

        if ((mask & 2048) != 0) {
            width = entity.width;
        }

        if ((mask & 4096) != 0) {
            height = entity.height;
        }

        if ((mask & 8192) != 0) {
            fileSize = entity.fileSize;
        }

        if ((mask & 16384) != 0) {
            fileSizeApproximate = entity.fileSizeApproximate;
        }

        if ((mask & 32768) != 0) {
            fps = entity.fps;
        }

        if ((mask & 65536) != 0) {
            url = entity.url;
        }

        if ((mask & 131072) != 0) {
            manifestUrl = entity.manifestUrl;
        }

        if ((mask & 262144) != 0) {
            httpHeaders = entity.httpHeaders;
        }

        // Delegates to copy, so copy's id null check still applies when bit 1 is clear and the
        // caller passed null.
        return entity.copy(
                id,
                asr,
                tbr,
                abr,
                format,
                formatId,
                formatNote,
                ext,
                preference,
                vcodec,
                acodec,
                width,
                height,
                fileSize,
                fileSizeApproximate,
                fps,
                url,
                manifestUrl,
                httpHeaders
        );
    }

    /**
     * Like every getter here, this returns the stored value itself; nothing is computed or copied.
     */
    public final long getFileSizeApproximate() {
        return this.fileSizeApproximate;
    }

    @Nullable
    public final String getFormat() {
        return this.format;
    }

    @Nullable
    public final String getFormatId() {
        return this.formatId;
    }

    @Nullable
    public final String getFormatNote() {
        return this.formatNote;
    }

    public final int getFps() {
        return this.fps;
    }

    public final int getHeight() {
        return this.height;
    }

    @Nullable
    public final Map<String, String> getHttpHeaders() {
        return this.httpHeaders;
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getManifestUrl() {
        return this.manifestUrl;
    }

    public final int getPreference() {
        return this.preference;
    }

    public final int getTbr() {
        return this.tbr;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getVcodec() {
        return this.vcodec;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Replaces id after construction. Because id takes part in equals and hashCode, an entity
     * changed here while held in a hash-based set or used as a map key stays filed under its old
     * hash.
     */
    public final void setId(@NonNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    /**
     * componentN returns the N-th constructor parameter, which lets Kotlin destructuring unpack
     * the entity. The methods appear out of numeric order: for example, component9 is preference
     * and component19 is httpHeaders.
     */
    @NonNull
    public final String component1() {
        return this.id;
    }

    @Nullable
    public final String component10() {
        return this.vcodec;
    }

    @Nullable
    public final String component11() {
        return this.acodec;
    }

    public final int component12() {
        return this.width;
    }

    public final int component13() {
        return this.height;
    }

    public final long component14() {
        return this.fileSize;
    }

    public final long component15() {
        return this.fileSizeApproximate;
    }

    public final int component16() {
        return this.fps;
    }

    @Nullable
    public final String component17() {
        return this.url;
    }

    @Nullable
    public final String component18() {
        return this.manifestUrl;
    }

    @Nullable
    public final Map<String, String> component19() {
        return this.httpHeaders;
    }

    public final int component2() {
        return this.asr;
    }

    public final int component3() {
        return this.tbr;
    }

    public final int component4() {
        return this.abr;
    }

    @Nullable
    public final String component5() {
        return this.format;
    }

    @Nullable
    public final String component6() {
        return this.formatId;
    }

    @Nullable
    public final String component7() {
        return this.formatNote;
    }

    @Nullable
    public final String component8() {
        return this.ext;
    }

    public final int component9() {
        return this.preference;
    }

    /**
     * Two entities are equal only when all nineteen fields match. Object fields go through
     * Intrinsics.areEqual, which treats two nulls as equal, and numbers are compared with ==. Two
     * default-built entities get different random ids and so compare unequal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VideoFormatEntity)) {
            return false;
        } else {
            VideoFormatEntity other = (VideoFormatEntity) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (this.asr != other.asr) {
                return false;
            } else if (this.tbr != other.tbr) {
                return false;
            } else if (this.abr != other.abr) {
                return false;
            } else if (!Intrinsics.areEqual(this.format, other.format)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formatId, other.formatId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formatNote, other.formatNote)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ext, other.ext)) {
                return false;
            } else if (this.preference != other.preference) {
                return false;
            } else if (!Intrinsics.areEqual(this.vcodec, other.vcodec)) {
                return false;
            } else if (!Intrinsics.areEqual(this.acodec, other.acodec)) {
                return false;
            } else if (this.width != other.width) {
                return false;
            } else if (this.height != other.height) {
                return false;
            } else if (this.fileSize != other.fileSize) {
                return false;
            } else if (this.fileSizeApproximate != other.fileSizeApproximate) {
                return false;
            } else if (this.fps != other.fps) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.manifestUrl, other.manifestUrl)) {
                return false;
            } else {
                // Map equality uses the map's own equals, which under the Map contract compares
                // entries regardless of order.
                return Intrinsics.areEqual(this.httpHeaders, other.httpHeaders);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal entities give
        // equal hashes. Integer.hashCode returns the int itself, and the sum wraps on overflow.
        // Example: id hash 5, asr 1, tbr 2 and abr 3 give ((5*31+1)*31+2)*31+3 = 149981 before the
        // trailing *31.
        int result = (((this.id.hashCode() * 31 + Integer.hashCode(this.asr)) * 31 + Integer.hashCode(this.tbr)) * 31 + Integer.hashCode(this.abr)) * 31;
        int absent = 0;
        int hash;
        // A null field contributes 0 to the running sum.
        if (this.format == null) {
            hash = 0;
        } else {
            hash = this.format.hashCode();
        }

        result = (result + hash) * 31;
        if (this.formatId == null) {
            hash = 0;
        } else {
            hash = this.formatId.hashCode();
        }

        result = (result + hash) * 31;
        if (this.formatNote == null) {
            hash = 0;
        } else {
            hash = this.formatNote.hashCode();
        }

        result = (result + hash) * 31;
        if (this.ext == null) {
            hash = 0;
        } else {
            hash = this.ext.hashCode();
        }

        result = ((result + hash) * 31 + Integer.hashCode(this.preference)) * 31;
        if (this.vcodec == null) {
            hash = 0;
        } else {
            hash = this.vcodec.hashCode();
        }

        result = (result + hash) * 31;
        if (this.acodec == null) {
            hash = 0;
        } else {
            hash = this.acodec.hashCode();
        }

        // Long.hashCode folds the two 32-bit halves together with XOR, so the high bits of large
        // sizes still affect the result.
        result = ((((((result + hash) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height)) * 31 + Long.hashCode(this.fileSize)) * 31 + Long.hashCode(this.fileSizeApproximate)) * 31 + Integer.hashCode(this.fps)) * 31;
        if (this.url == null) {
            hash = 0;
        } else {
            hash = this.url.hashCode();
        }

        result = (result + hash) * 31;
        if (this.manifestUrl == null) {
            hash = 0;
        } else {
            hash = this.manifestUrl.hashCode();
        }

        result = (result + hash) * 31;
        if (this.httpHeaders == null) {
            // absent is 0, the same contribution as every other null branch.
            hash = absent;
        } else {
            hash = this.httpHeaders.hashCode();
        }

        return result + hash;
    }

    /**
     * Always builds a new entity from the given values and runs the same id null check as the
     * constructor. httpHeaders is handed over by reference, not duplicated.
     */
    @NonNull
    public final VideoFormatEntity copy(
            @NonNull String id,
            int asr,
            int tbr,
            int abr,
            @Nullable String format,
            @Nullable String formatId,
            @Nullable String formatNoteValue,
            @Nullable String extValue,
            int preference,
            @Nullable String vcodecValue,
            @Nullable String acodecValue,
            int width,
            int height,
            long fileSizeValue,
            long fileSizeApproximateValue,
            int fpsValue,
            @Nullable String url,
            @Nullable String manifestUrlValue,
            @Nullable Map<String, String> httpHeaders
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new VideoFormatEntity(
                id,
                asr,
                tbr,
                abr,
                format,
                formatId,
                formatNoteValue,
                extValue,
                preference,
                vcodecValue,
                acodecValue,
                width,
                height,
                fileSizeValue,
                fileSizeApproximateValue,
                fpsValue,
                url,
                manifestUrlValue,
                httpHeaders
        );
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field in constructor order, including url and httpHeaders, so logging an
        // entity writes out its header map as well.
        return "VideoFormatEntity(id="
                + this.id
                + ", asr="
                + this.asr
                + ", tbr="
                + this.tbr
                + ", abr="
                + this.abr
                + ", format="
                + this.format
                + ", formatId="
                + this.formatId
                + ", formatNote="
                + this.formatNote
                + ", ext="
                + this.ext
                + ", preference="
                + this.preference
                + ", vcodec="
                + this.vcodec
                + ", acodec="
                + this.acodec
                + ", width="
                + this.width
                + ", height="
                + this.height
                + ", fileSize="
                + this.fileSize
                + ", fileSizeApproximate="
                + this.fileSizeApproximate
                + ", fps="
                + this.fps
                + ", url="
                + this.url
                + ", manifestUrl="
                + this.manifestUrl
                + ", httpHeaders="
                + this.httpHeaders
                + ")";
    }

    /**
     * Builds a fully defaulted entity. Mask 524287 is 2^19 − 1, one set bit for each of the
     * nineteen parameters, so every placeholder argument here, the null id included, is replaced,
     * and id becomes a random UUID.
     */
    public VideoFormatEntity() {
        this(
                null,
                0,
                0,
                0,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                0L,
                0L,
                0,
                null,
                null,
                null,
                524287,
                null
        );
    }

    // Default-argument constructor: each set bit in mask replaces the argument with its default
    public VideoFormatEntity(
            String id,
            int asr,
            int tbr,
            int abr,
            String format,
            String formatId,
            String formatNote,
            String ext,
            int preference,
            String vcodec,
            String acodec,
            int width,
            int height,
            long fileSize,
            long fileSizeApproximate,
            int fps,
            String url,
            String manifestUrl,
            Map httpHeaders,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit k, with value 2^k, stands for the parameter at position k, counting from 0. Example:
        // mask 2049 = 1 + 2048 replaces id with a random UUID and width with 0 and keeps the other
        // arguments as passed. If bit 1 is clear and id is null, the full constructor's null check
        // throws.
        this(
                (mask & 1) != 0 ? randomId() : id,
                (mask & 2) != 0 ? 0 : asr,
                (mask & 4) != 0 ? 0 : tbr,
                (mask & 8) != 0 ? 0 : abr,
                (mask & 16) != 0 ? null : format,
                (mask & 32) != 0 ? null : formatId,
                (mask & 64) != 0 ? null : formatNote,
                (mask & 128) != 0 ? null : ext,
                (mask & 256) != 0 ? 0 : preference,
                (mask & 512) != 0 ? null : vcodec,
                (mask & 1024) != 0 ? null : acodec,
                (mask & 2048) != 0 ? 0 : width,
                (mask & 4096) != 0 ? 0 : height,
                (mask & 8192) != 0 ? 0L : fileSize,
                (mask & 16384) != 0 ? 0L : fileSizeApproximate,
                (mask & 32768) != 0 ? 0 : fps,
                (mask & 65536) != 0 ? null : url,
                (mask & 131072) != 0 ? null : manifestUrl,
                (mask & 262144) != 0 ? null : httpHeaders
        );
    }

    // Default id for an entity created without one
    private static String randomId() {
        // Each call yields a new random (version 4) UUID in its 36-character text form, so
        // entities built without an id almost surely differ. The not-null check throws if toString
        // ever returned null.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
        return id;
    }

    /**
     * getFileSize returns the fileSize field, which is kept separately from fileSizeApproximate.
     */
    public final int getAbr() {
        return this.abr;
    }

    @Nullable
    public final String getAcodec() {
        return this.acodec;
    }

    public final int getAsr() {
        return this.asr;
    }

    @Nullable
    public final String getExt() {
        return this.ext;
    }

    public final long getFileSize() {
        return this.fileSize;
    }
}
