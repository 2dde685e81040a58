/*
 * Immutable value pairing a ParagraphIntrinsics with a start index and an end index. equals,
 * hashCode and toString use all three fields, and the componentN methods and getters return them.
 * copy and copy$default build a new instance instead of changing this one.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.ParagraphIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphIntrinsicInfo {
    @NotNull
    public final ParagraphIntrinsics intrinsics;
    /**
     * Both indexes are stored as given; nothing checks their range or that startIndex is not
     * greater than endIndex.
     */
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(@NotNull ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        // A null intrinsics is rejected with an exception here and in copy, so the field is never
        // null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(intrinsics, "intrinsics");
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    // Each set bit in mask keeps the value of info instead of the given argument.
    public static ParagraphIntrinsicInfo copy$default(ParagraphIntrinsicInfo info, ParagraphIntrinsics intrinsics, int startIndex, int endIndex, int mask, Object marker) {
        // For example, mask 5 keeps info's intrinsics and endIndex and takes the new startIndex;
        // marker is never read.
        return info.copy((mask & 1) != 0 ? info.intrinsics : intrinsics, (mask & 2) != 0 ? info.startIndex : startIndex, (mask & 4) != 0 ? info.endIndex : endIndex);
    }

    @NotNull
    public final ParagraphIntrinsics component1() {
        return this.intrinsics;
    }

    public final int component2() {
        return this.startIndex;
    }

    public final int component3() {
        return this.endIndex;
    }

    @NotNull
    public final ParagraphIntrinsicInfo copy(@NotNull ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(intrinsics, "intrinsics");
        return new ParagraphIntrinsicInfo(intrinsics, startIndex, endIndex);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        } else {
            ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
            if (!Intrinsics.areEqual(this.intrinsics, that.intrinsics)) {
                return false;
            } else if (this.startIndex != that.startIndex) {
                return false;
            } else {
                return this.endIndex == that.endIndex;
            }
        }
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    @NotNull
    public final ParagraphIntrinsics getIntrinsics() {
        return this.intrinsics;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public int hashCode() {
        // With an intrinsics hash h, startIndex 2 and endIndex 5, the result is (h * 31 + 2) * 31
        // + 5, since Integer.hashCode returns the int itself.
        int result = this.intrinsics.hashCode();
        result = result * 31 + Integer.hashCode(this.startIndex);
        return result * 31 + Integer.hashCode(this.endIndex);
    }

    @Override
    @NotNull
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ")";
    }
}
