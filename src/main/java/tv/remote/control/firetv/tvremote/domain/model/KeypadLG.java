package tv.remote.control.firetv.tvremote.domain.model;

import com.connectsdk.service.capability.KeyControl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * LG counterpart of the Chromecast keypad, with the same entry order. Every entry carries a
 * Connect SDK key code, so getKey never returns null.
 */
public enum KeypadLG{
    Keypad1(R.drawable.lgKeypad1,  KeyControl.KeyCode.NUM_1),
    Keypad2(R.drawable.lgKeypad2,  KeyControl.KeyCode.NUM_2),
    Keypad3(R.drawable.lgKeypad3,  KeyControl.KeyCode.NUM_3),
    Keypad4(R.drawable.lgKeypad4,  KeyControl.KeyCode.NUM_4),
    Keypad5(R.drawable.lgKeypad5,  KeyControl.KeyCode.NUM_5),
    Keypad6(R.drawable.lgKeypad6,  KeyControl.KeyCode.NUM_6),
    Keypad7(R.drawable.lgKeypad7,  KeyControl.KeyCode.NUM_7),
    Keypad8(R.drawable.lgKeypad8,  KeyControl.KeyCode.NUM_8),
    Keypad9(R.drawable.lgKeypad9,  KeyControl.KeyCode.NUM_9),
    /**
     * The channel list and previous channel buttons map to DASH and ENTER. Editing these changes
     * what the TV receives for those two buttons.
     */
    KeypadCHList(R.drawable.lgChannelList,  KeyControl.KeyCode.DASH),
    Keypad0(R.drawable.lgKeypad0,  KeyControl.KeyCode.NUM_0),
    KeypadPreCH(R.drawable.lgPreviousChannel,  KeyControl.KeyCode.ENTER);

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
