/*
 * Five FAQ entries, each pairing a string resource for the title with one for the description,
 * plus an optional image resource; all five use the two-argument constructor, so getImage returns
 * null for every one. @Keep stops code shrinking from removing or renaming the enum.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import tv.remote.control.firetv.tvremote.R;

import androidx.annotation.Keep;


@Keep
public enum DataFAQs {
    FAQ1(
        R.string.faq_title_1,
        R.string.faq_desc_1
    ),
    FAQ2(
        R.string.faq_title_2,
        R.string.faq_desc_2
    ),
    FAQ3(
        R.string.faq_title_3,
        R.string.faq_desc_3
    ),
    FAQ4(
        R.string.faq_title_4,
        R.string.faq_desc_4
    ),
    FAQ5(
        R.string.faq_title_5,
        R.string.faq_desc_5
    );

    private static final EnumEntries<DataFAQs> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int title;
    private final int desc;
    /**
     * Boxed so null can mean no image; unboxing it into an int without a null check throws.
     */
    @Nullable
    private final Integer image;

    DataFAQs(int title, int desc, Integer image) {
        this.title = title;
        this.desc = desc;
        this.image = image;
    }

    // Entries without an image
    DataFAQs(int title, int desc) {
        // Delegating with null keeps all field assignment in the three-argument constructor.
        this(title, desc, null);
    }

    @NonNull
    public static EnumEntries<DataFAQs> getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return title;
    }

    public final int getDesc() {
        return desc;
    }

    @Nullable
    public final Integer getImage() {
        return image;
    }
}
