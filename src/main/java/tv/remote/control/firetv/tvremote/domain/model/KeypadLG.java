package tv.remote.control.firetv.tvremote.domain.model;

import com.connectsdk.service.capability.KeyControl;

import unnamed.EnumEntries;
import unnamed.EnumEntriesKt;
import unnamed.DrawableRes;
import unnamed.NotNull;
import tv.remote.control.firetv.tvremote.R;

/**
 * LG counterpart of the Chromecast keypad, with the same entry order. Every entry carries a
 * Connect SDK key code, so getKey never returns null.
 */
public enum KeypadLG{
    Keypad1(R.DrawableIds.lgKeypad1,  KeyControl.KeyCode.NUM_1),
    Keypad2(R.DrawableIds.lgKeypad2,  KeyControl.KeyCode.NUM_2),
    Keypad3(R.DrawableIds.lgKeypad3,  KeyControl.KeyCode.NUM_3),
    Keypad4(R.DrawableIds.lgKeypad4,  KeyControl.KeyCode.NUM_4),
    Keypad5(R.DrawableIds.lgKeypad5,  KeyControl.KeyCode.NUM_5),
    Keypad6(R.DrawableIds.lgKeypad6,  KeyControl.KeyCode.NUM_6),
    Keypad7(R.DrawableIds.lgKeypad7,  KeyControl.KeyCode.NUM_7),
    Keypad8(R.DrawableIds.lgKeypad8,  KeyControl.KeyCode.NUM_8),
    Keypad9(R.DrawableIds.lgKeypad9,  KeyControl.KeyCode.NUM_9),
    /**
     * The channel list and previous channel buttons map to DASH and ENTER. Editing these changes
     * what the TV receives for those two buttons.
     */
    KeypadCHList(R.DrawableIds.lgChannelList,  KeyControl.KeyCode.DASH),
    Keypad0(R.DrawableIds.lgKeypad0,  KeyControl.KeyCode.NUM_0),
    KeypadPreCH(R.DrawableIds.lgPreviousChannel,  KeyControl.KeyCode.ENTER);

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
