/*
 * Maps the twelve keypad buttons to a drawable and to a Remotemessage.RemoteKeyCode, in a fixed
 * order: digits one to nine, then channel list, zero and previous channel. Callers read
 * getEntries() for the buttons in that order and getKey() for the code to send. The channel-list
 * entry carries no code, so getKey() can return null.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.github.kunal52.remote.Remotemessage;

import tv.remote.control.firetv.tvremote.R;

public enum KeypadChromecast{
    Keypad1(R.drawable.chromecast_keypad1,  Remotemessage.RemoteKeyCode.KEYCODE_1),
    Keypad2(R.drawable.chromecast_keypad2,  Remotemessage.RemoteKeyCode.KEYCODE_2),
    Keypad3(R.drawable.chromecast_keypad3,  Remotemessage.RemoteKeyCode.KEYCODE_3),
    Keypad4(R.drawable.chromecast_keypad4,  Remotemessage.RemoteKeyCode.KEYCODE_4),
    Keypad5(R.drawable.chromecast_keypad5,  Remotemessage.RemoteKeyCode.KEYCODE_5),
    Keypad6(R.drawable.chromecast_keypad6,  Remotemessage.RemoteKeyCode.KEYCODE_6),
    Keypad7(R.drawable.chromecast_keypad7,  Remotemessage.RemoteKeyCode.KEYCODE_7),
    Keypad8(R.drawable.chromecast_keypad8,  Remotemessage.RemoteKeyCode.KEYCODE_8),
    Keypad9(R.drawable.chromecast_keypad9,  Remotemessage.RemoteKeyCode.KEYCODE_9),
    /**
     * This is the only constant whose key is null, so any code that builds a key message from
     * getKey() must check for null first.
     */
    KeypadCHList(R.drawable.chromecast_channel_list,  null),
    Keypad0(R.drawable.chromecast_keypad0,  Remotemessage.RemoteKeyCode.KEYCODE_0),
    KeypadPreCH(R.drawable.chromecast_previous_channel,  Remotemessage.RemoteKeyCode.KEYCODE_LAST_CHANNEL);

    /**
     * Built once at class load from values(), which copies the array on every call, so
     * getEntries() hands out one shared list in declaration order.
     */
    private static final EnumEntries<KeypadChromecast> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int preview;

    @Nullable
    private final Remotemessage.RemoteKeyCode key;

    KeypadChromecast(@DrawableRes int preview, Remotemessage.RemoteKeyCode key){
        this.preview = preview;
        this.key = key;
    }

    @NotNull
    public static EnumEntries<KeypadChromecast> getEntries(){
        return $ENTRIES;
    }

    @Nullable
    public final Remotemessage.RemoteKeyCode getKey(){
        return key;
    }

    public final int getPreview(){
        return preview;
    }
}
