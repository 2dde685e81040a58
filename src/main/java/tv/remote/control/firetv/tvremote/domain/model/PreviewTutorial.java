/*
 * Describes the pages of a tutorial, each a drawable plus title and description string resources.
 * getEntries() returns them in declaration order, Tutorial1 to Tutorial3. Adding a page means
 * adding a constant with all three resources.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import tv.remote.control.firetv.tvremote.R;

public enum PreviewTutorial{
    Tutorial1(R.drawable.tutorial1_preview,  R.string.tutorial1Title,  R.string.tutorial1Description),
    Tutorial2(R.drawable.tutorial2_preview,  R.string.tutorial2Title,  R.string.tutorial2Description),
    Tutorial3(R.drawable.tutorial3_preview,  R.string.tutorial3Title,  R.string.tutorial3Description);

    private static final EnumEntries<PreviewTutorial> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    private final int title;

    private final int description;

    /**
     * The annotations let lint check that preview is a drawable id and that title and description
     * are string ids. The getters below return plain ints without that check.
     */
    PreviewTutorial(@DrawableRes int preview, @StringRes int title, @StringRes int description){
        this.preview = preview;
        this.title = title;
        this.description = description;
    }

    @NotNull
    public static EnumEntries<PreviewTutorial> getEntries(){
        return $ENTRIES;
    }

    public final int getDescription(){
        return description;
    }

    public final int getPreview(){
        return preview;
    }

    public final int getTitle(){
        return title;
    }
}
