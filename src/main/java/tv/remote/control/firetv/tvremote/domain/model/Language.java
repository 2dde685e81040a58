package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * Selectable app languages: display name string, flag drawable and a two-letter ISO 639-1 code.
 * "zh" carries no region or script, so one entry stands for all Chinese. Declaration order is the
 * order getEntries returns.
 */
public enum Language{
    ENGLISH(R.StringIds.englishName, R.DrawableIds.englishFlag, "en"),
    SPANISH(R.StringIds.spanishName, R.DrawableIds.spanishFlag, "es"),
    THAI(R.StringIds.thaiName, R.DrawableIds.thaiFlag, "th"),
    HINDI(R.StringIds.hindiName, R.DrawableIds.hindiFlag, "hi"),
    JAPANESE(R.StringIds.japaneseName, R.DrawableIds.japaneseFlag, "ja"),
    KOREAN(R.StringIds.koreanName, R.DrawableIds.koreanFlag, "ko"),
    ARABIC(R.StringIds.arabicName, R.DrawableIds.arabicFlag, "ar"),
    CHINESE(R.StringIds.chineseName, R.DrawableIds.chineseFlag, "zh"),
    GERMAN(R.StringIds.germanName, R.DrawableIds.germanFlag, "de"),
    RUSSIAN(R.StringIds.russianName, R.DrawableIds.russianFlag, "ru"),
    FRENCH(R.StringIds.frenchName, R.DrawableIds.frenchFlag, "fr"),
    ITALIAN(R.StringIds.italianName, R.DrawableIds.italianFlag, "it"),
    PORTUGUESE(R.StringIds.portugueseName, R.DrawableIds.portugueseFlag, "pt");

    private static final EnumEntries<Language> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * nameRes holds a string resource and imageRes a drawable, but neither constructor parameter
     * is annotated, so swapped arguments would not be flagged.
     */
    private final int nameRes;

    private final int imageRes;

    @NotNull
    private final String language;

    Language(int nameRes, int imageRes, String language){
        this.nameRes = nameRes;
        this.imageRes = imageRes;
        this.language = language;
    }

    @NotNull
    public static EnumEntries<Language> getEntries(){
        return $ENTRIES;
    }

    public final int getImageRes(){
        return imageRes;
    }

    @NotNull
    public final String getLanguage(){
        return language;
    }

    public final int getNameRes(){
        return nameRes;
    }
}
