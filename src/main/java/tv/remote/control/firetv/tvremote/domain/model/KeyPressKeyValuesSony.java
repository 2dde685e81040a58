/*
 * Table of remote-control keys, each bound to one fixed code string kept exactly as written;
 * getValue and getKeyCode both return that same string, so either accessor can be used. The code
 * strings are opaque here: nothing in the enum parses, checks or builds them. Several constants
 * share a code with another constant, so mapping a code back to a key cannot give a unique answer,
 * while mapping a key to its code always can. getEntries exposes every constant in declaration
 * order.
 */
package tv.remote.control.firetv.tvremote.domain.model;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Declaration order sets both ordinal values and the order of getEntries, so inserting a constant
 * mid-list shifts the ordinals of all that follow it.
 */
public enum KeyPressKeyValuesSony {
    KEY_1("AAAAAQAAAAEAAAAAAw=="),
    KEY_2("AAAAAQAAAAEAAAABAw=="),
    KEY_3("AAAAAQAAAAEAAAACAw=="),
    KEY_4("AAAAAQAAAAEAAAADAw=="),
    KEY_5("AAAAAQAAAAEAAAAEAw=="),
    KEY_6("AAAAAQAAAAEAAAAFAw=="),
    KEY_7("AAAAAQAAAAEAAAAGAw=="),
    KEY_8("AAAAAQAAAAEAAAAHAw=="),
    KEY_9("AAAAAQAAAAEAAAAIAw=="),
    KEY_0("AAAAAQAAAAEAAAAJAw=="),
    KEY_11("AAAAAQAAAAEAAAAKAw=="),
    KEY_12("AAAAAQAAAAEAAAALAw=="),
    /**
     * Same code string as KEY_12, so both constants yield identical codes and a code-to-key lookup
     * cannot tell them apart.
     */
    KEY_ENTER("AAAAAQAAAAEAAAALAw=="),
    KEY_G_GUIDE("AAAAAQAAAAEAAAAOAw=="),
    KEY_CHANNEL_UP("AAAAAQAAAAEAAAAQAw=="),
    KEY_CHANNEL_DOWN("AAAAAQAAAAEAAAARAw=="),
    KEY_VOLUME_UP("AAAAAQAAAAEAAAASAw=="),
    KEY_VOLUME_DOWN("AAAAAQAAAAEAAAATAw=="),
    KEY_MUTE("AAAAAQAAAAEAAAAUAw=="),
    KEY_TV_POWER("AAAAAQAAAAEAAAAVAw=="),
    KEY_AUDIO("AAAAAQAAAAEAAAAXAw=="),
    /**
     * Shares its code with KEY_AUDIO; the two differ only in name.
     */
    KEY_MEDIA_AUDIO_TRACK("AAAAAQAAAAEAAAAXAw=="),
    KEY_TV("AAAAAQAAAAEAAAAkAw=="),
    KEY_INPUT("AAAAAQAAAAEAAAAlAw=="),
    /**
     * Shares its code with KEY_INPUT.
     */
    KEY_TV_INPUT("AAAAAQAAAAEAAAAlAw=="),
    KEY_TV_ANTENNA_CABLE("AAAAAQAAAAEAAAAqAw=="),
    KEY_WAKE_UP("AAAAAQAAAAEAAAAuAw=="),
    KEY_POWER_OFF("AAAAAQAAAAEAAAAvAw=="),
    /**
     * Shares its code with KEY_POWER_OFF, so choosing either yields the same string.
     */
    KEY_SLEEP("AAAAAQAAAAEAAAAvAw=="),
    KEY_RIGHT("AAAAAQAAAAEAAAAzAw=="),
    KEY_LEFT("AAAAAQAAAAEAAAA0Aw=="),
    KEY_SLEEP_TIMER("AAAAAQAAAAEAAAA2Aw=="),
    KEY_ANALOG_2("AAAAAQAAAAEAAAA4Aw=="),
    /**
     * Shares its code with KEY_ANALOG_2.
     */
    KEY_TV_ANALOG("AAAAAQAAAAEAAAA4Aw=="),
    KEY_DISPLAY("AAAAAQAAAAEAAAA6Aw=="),
    KEY_JUMP("AAAAAQAAAAEAAAA7Aw=="),
    KEY_PIC_OFF("AAAAAQAAAAEAAAA+Aw=="),
    KEY_TELETEXT("AAAAAQAAAAEAAAA/Aw=="),
    KEY_VIDEO_1("AAAAAQAAAAEAAABAAw=="),
    KEY_VIDEO_2("AAAAAQAAAAEAAABBAw=="),
    KEY_ANALOG_RGB_1("AAAAAQAAAAEAAABDAw=="),
    KEY_HOME("AAAAAQAAAAEAAABgAw=="),
    KEY_EXIT("AAAAAQAAAAEAAABjAw=="),
    KEY_PICTURE_MODE("AAAAAQAAAAEAAABkAw=="),
    KEY_CONFIRM("AAAAAQAAAAEAAABlAw=="),
    KEY_UP("AAAAAQAAAAEAAAB0Aw=="),
    KEY_DOWN("AAAAAQAAAAEAAAB1Aw=="),
    KEY_CLOSED_CAPTION("AAAAAgAAAKQAAAAQAw=="),
    KEY_COMPONENT_1("AAAAAgAAAKQAAAA2Aw=="),
    KEY_COMPONENT_2("AAAAAgAAAKQAAAA3Aw=="),
    KEY_WIDE("AAAAAgAAAKQAAAA9Aw=="),
    KEY_EPG("AAAAAgAAAKQAAABbAw=="),
    KEY_PAP("AAAAAgAAAKQAAAB3Aw=="),
    KEY_TEN_KEY("AAAAAgAAAJcAAAAMAw=="),
    KEY_BS_CS("AAAAAgAAAJcAAAAQAw=="),
    KEY_DDATA("AAAAAgAAAJcAAAAVAw=="),
    KEY_STOP("AAAAAgAAAJcAAAAYAw=="),
    KEY_PAUSE("AAAAAgAAAJcAAAAZAw=="),
    KEY_PLAY("AAAAAgAAAJcAAAAaAw=="),
    KEY_REWIND("AAAAAgAAAJcAAAAbAw=="),
    KEY_FORWARD("AAAAAgAAAJcAAAAcAw=="),
    KEY_DOT("AAAAAgAAAJcAAAAdAw=="),
    KEY_REC("AAAAAgAAAJcAAAAgAw=="),
    KEY_RETURN("AAAAAgAAAJcAAAAjAw=="),
    KEY_BLUE("AAAAAgAAAJcAAAAkAw=="),
    KEY_RED("AAAAAgAAAJcAAAAlAw=="),
    KEY_GREEN("AAAAAgAAAJcAAAAmAw=="),
    KEY_YELLOW("AAAAAgAAAJcAAAAnAw=="),
    KEY_CC("AAAAAgAAAJcAAAAoAw=="),
    KEY_CS("AAAAAgAAAJcAAAArAw=="),
    KEY_BS("AAAAAgAAAJcAAAAsAw=="),
    KEY_DIGITAL("AAAAAgAAAJcAAAAyAw=="),
    KEY_OPTIONS("AAAAAgAAAJcAAAA2Aw=="),
    KEY_MEDIA("AAAAAgAAAJcAAAA4Aw=="),
    KEY_PREV("AAAAAgAAAJcAAAA8Aw=="),
    KEY_NEXT("AAAAAgAAAJcAAAA9Aw=="),
    KEY_DPAD_CENTER("AAAAAgAAAJcAAABKAw=="),
    KEY_CURSOR_UP("AAAAAgAAAJcAAABPAw=="),
    KEY_CURSOR_DOWN("AAAAAgAAAJcAAABQAw=="),
    KEY_CURSOR_LEFT("AAAAAgAAAJcAAABNAw=="),
    KEY_CURSOR_RIGHT("AAAAAgAAAJcAAABOAw=="),
    KEY_SHOP_REMOTE_CONTROL_FORCED_DYNAMIC("AAAAAgAAAJcAAABqAw=="),
    KEY_FLASH_PLUS("AAAAAgAAAJcAAAB4Aw=="),
    KEY_FLASH_MINUS("AAAAAgAAAJcAAAB5Aw=="),
    KEY_AUDIO_QUALITY_MODE("AAAAAgAAAJcAAAB7Aw=="),
    KEY_DEMO_MODE("AAAAAgAAAJcAAAB8Aw=="),
    KEY_ANALOG("AAAAAgAAAHcAAAANAw=="),
    KEY_MODE_3D("AAAAAgAAAHcAAABNAw=="),
    KEY_DIGITAL_TOGGLE("AAAAAgAAAHcAAABSAw=="),
    KEY_DEMO_SURROUND("AAAAAgAAAHcAAAB7Aw=="),
    KEY_AD("AAAAAgAAABoAAAA7Aw=="),
    KEY_AUDIO_MIX_UP("AAAAAgAAABoAAAA8Aw=="),
    KEY_AUDIO_MIX_DOWN("AAAAAgAAABoAAAA9Aw=="),
    KEY_PHOTO_FRAME("AAAAAgAAABoAAABVAw=="),
    KEY_TV_RADIO("AAAAAgAAABoAAABXAw=="),
    KEY_SYNC_MENU("AAAAAgAAABoAAABYAw=="),
    KEY_HDMI_1("AAAAAgAAABoAAABaAw=="),
    KEY_HDMI_2("AAAAAgAAABoAAABbAw=="),
    KEY_HDMI_3("AAAAAgAAABoAAABcAw=="),
    KEY_HDMI_4("AAAAAgAAABoAAABdAw=="),
    KEY_TOP_MENU("AAAAAgAAABoAAABgAw=="),
    KEY_POP_UP_MENU("AAAAAgAAABoAAABhAw=="),
    KEY_ONE_TOUCH_TIME_REC("AAAAAgAAABoAAABkAw=="),
    KEY_ONE_TOUCH_VIEW("AAAAAgAAABoAAABlAw=="),
    KEY_DUX("AAAAAgAAABoAAABzAw=="),
    KEY_FOOTBALL_MODE("AAAAAgAAABoAAAB2Aw=="),
    KEY_I_MANUAL("AAAAAgAAABoAAAB7Aw=="),
    KEY_NETFLIX("AAAAAgAAABoAAAB8Aw=="),
    KEY_ASSISTS("AAAAAgAAAMQAAAA7Aw=="),
    KEY_ACTION_MENU("AAAAAgAAAMQAAABLAw=="),
    KEY_HELP("AAAAAgAAAMQAAABNAw=="),
    KEY_TV_SATELLITE("AAAAAgAAAMQAAABOAw=="),
    KEY_WIRELESS_SUBWOOFER("AAAAAgAAAMQAAAB+Aw==")
    ;

    /**
     * Built once from values() at class initialisation; being a read-only list, it gives callers
     * the constants without the fresh array copy each values() call returns.
     */
    private static final EnumEntries<KeyPressKeyValuesSony> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The code is stored as given; equal strings across constants are allowed, so this field is
     * not a unique key.
     */
    @NonNull
    private final String value;

    /**
     * Enum constructors run only while the class initialises, once per constant, so value is fixed
     * for the life of the process.
     */
    KeyPressKeyValuesSony(String value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<KeyPressKeyValuesSony> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getValue() {
        return value;
    }

    /**
     * Returns the same field as getValue; the two names are aliases and stay in step as long as
     * both read this field.
     */
    @NonNull
    public final String getKeyCode() {
        return value;
    }
}
