package tv.remote.control.firetv.tvremote.domain.model

/**
 * Samsung remote key names; the constant name is what goes out as DataOfCmd.
 */
enum class KeyPressKeyValuesSamsung {
    KEY_0, KEY_1, KEY_2, KEY_3, KEY_4, KEY_5, KEY_6, KEY_7, KEY_8, KEY_9
}
