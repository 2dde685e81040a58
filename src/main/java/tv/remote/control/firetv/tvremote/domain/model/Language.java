/*
 * Lists the selectable app languages. Each one ties together a string resource for the language's
 * name, a flag drawable and a two-letter ISO 639-1 language code. getEntries() returns them in
 * declaration order, with ENGLISH first. Code that stores or matches a choice compares against
 * getLanguage(), so two constants must never share a code.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import tv.remote.control.firetv.tvremote.R;

public enum Language{
    ENGLISH(R.string.englishName, R.drawable.english_flag, "en"),
    SPANISH(R.string.spanishName, R.drawable.spanish_flag, "es"),
    THAI(R.string.thaiName, R.drawable.thai_flag, "th"),
    HINDI(R.string.hindiName, R.drawable.hindi_flag, "hi"),
    JAPANESE(R.string.japaneseName, R.drawable.japanese_flag, "ja"),
    KOREAN(R.string.koreanName, R.drawable.korean_flag, "ko"),
    ARABIC(R.string.arabicName, R.drawable.arabic_flag, "ar"),
    CHINESE(R.string.chineseName, R.drawable.chinese_flag, "zh"),
    GERMAN(R.string.germanName, R.drawable.german_flag, "de"),
    RUSSIAN(R.string.russianName, R.drawable.russian_flag, "ru"),
    FRENCH(R.string.frenchName, R.drawable.french_flag, "fr"),
    ITALIAN(R.string.italianName, R.drawable.italian_flag, "it"),
    /**
     * The codes carry no region part, so zh is only the base language code, with no script or
     * region given.
     */
    PORTUGUESE(R.string.portugueseName, R.drawable.portuguese_flag, "pt");

    private static final EnumEntries<Language> $ENTRIES = EnumEntriesKt.enumEntries(values());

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
