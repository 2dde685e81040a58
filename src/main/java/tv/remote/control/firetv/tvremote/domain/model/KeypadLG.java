/*
 * Uses the same twelve-button keypad layout as the other keypad enums, but each entry carries a
 * Connect SDK KeyControl.KeyCode. Every constant passes a code, so getKey() never returns null,
 * unlike the Chromecast keypad. getEntries() gives the buttons in declaration order.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

import com.connectsdk.service.capability.KeyControl;

import tv.remote.control.firetv.tvremote.R;

public enum KeypadLG{
    Keypad1(R.drawable.lg_keypad1,  KeyControl.KeyCode.NUM_1),
    Keypad2(R.drawable.lg_keypad2,  KeyControl.KeyCode.NUM_2),
    Keypad3(R.drawable.lg_keypad3,  KeyControl.KeyCode.NUM_3),
    Keypad4(R.drawable.lg_keypad4,  KeyControl.KeyCode.NUM_4),
    Keypad5(R.drawable.lg_keypad5,  KeyControl.KeyCode.NUM_5),
    Keypad6(R.drawable.lg_keypad6,  KeyControl.KeyCode.NUM_6),
    Keypad7(R.drawable.lg_keypad7,  KeyControl.KeyCode.NUM_7),
    Keypad8(R.drawable.lg_keypad8,  KeyControl.KeyCode.NUM_8),
    Keypad9(R.drawable.lg_keypad9,  KeyControl.KeyCode.NUM_9),
    /**
     * The two non-digit buttons send DASH and ENTER here, so what they do on the TV follows those
     * codes, not the constant names.
     */
    KeypadCHList(R.drawable.lg_channel_list,  KeyControl.KeyCode.DASH),
    Keypad0(R.drawable.lg_keypad0,  KeyControl.KeyCode.NUM_0),
    KeypadPreCH(R.drawable.lg_previous_channel,  KeyControl.KeyCode.ENTER);

    /**
     * A shared immutable list in declaration order, created once so getEntries() does not copy
     * values() on each call.
     */
    private static final EnumEntries<KeypadLG> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @NotNull
    private final KeyControl.KeyCode key;

    KeypadLG(@DrawableRes int preview, KeyControl.KeyCode key){
        this.preview = preview;
        this.key = key;
    }

    @NotNull
    public static EnumEntries<KeypadLG> getEntries(){
        return $ENTRIES;
    }

    @NotNull
    public final KeyControl.KeyCode getKey(){
        return key;
    }

    public final int getPreview(){
        return preview;
    }
}
