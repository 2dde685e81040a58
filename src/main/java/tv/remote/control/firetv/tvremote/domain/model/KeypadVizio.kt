package tv.remote.control.firetv.tvremote.domain.model

import androidx.annotation.DrawableRes
import tv.remote.control.firetv.tvremote.R

/**
 * Vizio keypad in the order of the other keypad enums; each key is a SmartCast codeset/code pair.
 */
enum class KeypadVizio(@DrawableRes val preview: Int, val codeSet: Int, val code: Int) {
    Keypad1(R.drawable.vizioKeypad1, 0, 49),
    Keypad2(R.drawable.vizioKeypad2, 0, 50),
    Keypad3(R.drawable.vizioKeypad3, 0, 51),
    Keypad4(R.drawable.vizioKeypad4, 0, 52),
    Keypad5(R.drawable.vizioKeypad5, 0, 53),
    Keypad6(R.drawable.vizioKeypad6, 0, 54),
    Keypad7(R.drawable.vizioKeypad7, 0, 55),
    Keypad8(R.drawable.vizioKeypad8, 0, 56),
    Keypad9(R.drawable.vizioKeypad9, 0, 57),
    KeypadDash(R.drawable.vizioKeypadDash, 0, 45),
    Keypad0(R.drawable.vizioKeypad0, 0, 48),
    KeypadPreCH(R.drawable.vizioPreviousChannel, 8, 2)
}
