/*
 * Uses the same twelve-button keypad layout, with each button's key given as a plain string name
 * instead of a typed code. getKey() returns the stored string unchanged, so the spelling in each
 * constant is exactly what a sender gets. No check here confirms that a name is one the receiving
 * side accepts.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import tv.remote.control.firetv.tvremote.R;

public enum KeypadSamsung{
    Keypad1(R.drawable.samsung_keypad1,  "KEY_1"),
    Keypad2(R.drawable.samsung_keypad2,  "KEY_2"),
    Keypad3(R.drawable.samsung_keypad3,  "KEY_3"),
    Keypad4(R.drawable.samsung_keypad4,  "KEY_4"),
    Keypad5(R.drawable.samsung_keypad5,  "KEY_5"),
    Keypad6(R.drawable.samsung_keypad6,  "KEY_6"),
    Keypad7(R.drawable.samsung_keypad7,  "KEY_7"),
    Keypad8(R.drawable.samsung_keypad8,  "KEY_8"),
    Keypad9(R.drawable.samsung_keypad9,  "KEY_9"),
    /**
     * The channel-list and previous-channel buttons have their own key names here, unlike the two
     * other keypad enums.
     */
    KeypadCHList(R.drawable.samsung_channel_list,  "KEY_CH_LIST"),
    Keypad0(R.drawable.samsung_keypad0,  "KEY_0"),
    KeypadPreCH(R.drawable.samsung_previous_channel,  "KEY_PRECH");

    /**
     * Created once; getEntries() returns this same list on each call.
     */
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
