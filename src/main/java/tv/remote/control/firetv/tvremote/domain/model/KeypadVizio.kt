package tv.remote.control.firetv.tvremote.domain.model

import androidx.annotation.DrawableRes
import tv.remote.control.firetv.tvremote.R

/**
 * Vizio keypad in the order of the other keypad enums; each key is a SmartCast codeset/code pair.
 */
enum class KeypadVizio(@DrawableRes val preview: Int, val codeSet: Int, val code: Int) {
    Keypad1(R.drawable.vizio_keypad1, 0, 49),
    Keypad2(R.drawable.vizio_keypad2, 0, 50),
    Keypad3(R.drawable.vizio_keypad3, 0, 51),
    Keypad4(R.drawable.vizio_keypad4, 0, 52),
    Keypad5(R.drawable.vizio_keypad5, 0, 53),
    Keypad6(R.drawable.vizio_keypad6, 0, 54),
    Keypad7(R.drawable.vizio_keypad7, 0, 55),
    Keypad8(R.drawable.vizio_keypad8, 0, 56),
    Keypad9(R.drawable.vizio_keypad9, 0, 57),
    KeypadDash(R.drawable.vizio_keypad_dash, 0, 45),
    Keypad0(R.drawable.vizio_keypad0, 0, 48),
    KeypadPreCH(R.drawable.vizio_previous_channel, 8, 2)
}
