package tv.remote.control.firetv.tvremote.domain.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.DrawableRes;
import unnamed.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * Samsung keypad, in the same order as the other keypad enums. Keys are plain string names, not
 * typed codes, so nothing at compile time checks their spelling.
 */
public enum KeypadSamsung{
    Keypad1(R.DrawableIds.samsungKeypad1,  "KEY_1"),
    Keypad2(R.DrawableIds.samsungKeypad2,  "KEY_2"),
    Keypad3(R.DrawableIds.samsungKeypad3,  "KEY_3"),
    Keypad4(R.DrawableIds.samsungKeypad4,  "KEY_4"),
    Keypad5(R.DrawableIds.samsungKeypad5,  "KEY_5"),
    Keypad6(R.DrawableIds.samsungKeypad6,  "KEY_6"),
    Keypad7(R.DrawableIds.samsungKeypad7,  "KEY_7"),
    Keypad8(R.DrawableIds.samsungKeypad8,  "KEY_8"),
    Keypad9(R.DrawableIds.samsungKeypad9,  "KEY_9"),
    KeypadCHList(R.DrawableIds.samsungChannelList,  "KEY_CH_LIST"),
    Keypad0(R.DrawableIds.samsungKeypad0,  "KEY_0"),
    KeypadPreCH(R.DrawableIds.samsungPreviousChannel,  "KEY_PRECH");

    private static final EnumEntries<KeypadSamsung> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final String key;

    KeypadSamsung(@DrawableRes int preview, String key){
        this.preview = preview;
        this.key = key;
    }

    @NotNull
    public static EnumEntries<KeypadSamsung> getEntries(){
        return $ENTRIES;
    }

    @NotNull
    public final String getKey(){
        return key;
    }

    public final int getPreview(){
        return preview;
    }
}
