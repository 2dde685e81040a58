package tv.remote.control.firetv.tvremote.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * Samsung keypad, in the same order as the other keypad enums. Keys are plain string names, not
 * typed codes, so nothing at compile time checks their spelling.
 */
public enum KeypadSamsung{
    Keypad1(R.drawable.samsungKeypad1,  "KEY_1"),
    Keypad2(R.drawable.samsungKeypad2,  "KEY_2"),
    Keypad3(R.drawable.samsungKeypad3,  "KEY_3"),
    Keypad4(R.drawable.samsungKeypad4,  "KEY_4"),
    Keypad5(R.drawable.samsungKeypad5,  "KEY_5"),
    Keypad6(R.drawable.samsungKeypad6,  "KEY_6"),
    Keypad7(R.drawable.samsungKeypad7,  "KEY_7"),
    Keypad8(R.drawable.samsungKeypad8,  "KEY_8"),
    Keypad9(R.drawable.samsungKeypad9,  "KEY_9"),
    KeypadCHList(R.drawable.samsungChannelList,  "KEY_CH_LIST"),
    Keypad0(R.drawable.samsungKeypad0,  "KEY_0"),
    KeypadPreCH(R.drawable.samsungPreviousChannel,  "KEY_PRECH");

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
