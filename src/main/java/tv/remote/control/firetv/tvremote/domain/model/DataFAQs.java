package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.Keep;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResourceIds3.StringIds;

@Keep
public enum DataFAQs {
    /**
     * Every entry uses the two-argument constructor, so getImage currently always returns null.
     */
    FAQ1(
        StringIds.faq_title_1,
        StringIds.faq_desc_1
    ),
    FAQ2(
        StringIds.faq_title_2,
        StringIds.faq_desc_2
    ),
    FAQ3(
        StringIds.faq_title_3,
        StringIds.faq_desc_3
    ),
    FAQ4(
        StringIds.faq_title_4,
        StringIds.faq_desc_4
    ),
    FAQ5(
        StringIds.faq_title_5,
        StringIds.faq_desc_5
    );

    private static final EnumEntries<DataFAQs> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * title and desc are string resource ids.
     */
    private final int title;
    private final int desc;
    /**
     * A drawable resource id, or null when the entry has no picture.
     */
    @Nullable2
    private final Integer image;

    DataFAQs(int title, int desc, Integer image) {
        this.title = title;
        this.desc = desc;
        this.image = image;
    }

    // Entries without an image
    DataFAQs(int title, int desc) {
        this(title, desc, null);
    }

    @NonNull2
    public static EnumEntries<DataFAQs> getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return title;
    }

    public final int getDesc() {
        return desc;
    }

    /**
     * Callers must handle null here.
     */
    @Nullable2
    public final Integer getImage() {
        return image;
    }
}
