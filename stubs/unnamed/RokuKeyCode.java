// Stands in for the Roku ECP client's key codes (a library the app bundled in package unnamed, not served here):
// the key names ECP takes after /keypress/. "Lit_" prefixes a literal character.
package unnamed;

public enum RokuKeyCode {
    HOME("Home"), BACK("Back"), SELECT("Select"), UP("Up"), DOWN("Down"), LEFT("Left"), RIGHT("Right"),
    PLAY("Play"), INFO("Info"), BACKSPACE("Backspace"), VOLUME_UP("VolumeUp"), VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"), CHANNELUP("ChannelUp"), CHANNELDOWN("ChannelDown"), POWER_ON("PowerOn"), LIT_("Lit_");

    private final String value;

    RokuKeyCode(String value) {
        this.value = value;
    }

    public String keyValue() {
        return value;
    }
}
