package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.DrawableRes;
import unnamed.StringRes;
import unnamed.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * Tutorial pages, returned by getEntries in declaration order. Each stores only resource ids
 * (drawable, title string, description string), so the text follows the app's locale when the ids
 * are resolved.
 */
public enum PreviewTutorial{
    Tutorial1(R.DrawableIds.tutorial1Preview,  R.StringIds.tutorial1Title,  R.StringIds.tutorial1Description),
    Tutorial2(R.DrawableIds.tutorial2Preview,  R.StringIds.tutorial2Title,  R.StringIds.tutorial2Description),
    Tutorial3(R.DrawableIds.tutorial3Preview,  R.StringIds.tutorial3Title,  R.StringIds.tutorial3Description);

    private static final EnumEntries<PreviewTutorial> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    private final int title;

    private final int description;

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
