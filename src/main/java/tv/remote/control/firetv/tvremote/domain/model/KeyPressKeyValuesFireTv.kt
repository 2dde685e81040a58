/*
 * Maps each key name to the integer code that is sent for that key.
 */
package tv.remote.control.firetv.tvremote.domain.model

/**
 * Android key codes sent to a Fire TV with `adb shell input keyevent`.
 */
enum class KeyPressKeyValuesFireTv(val value: Int) {
    /**
     * Digit codes run from 7 to 16 and letter codes from 29 to 54 without gaps, so digit d maps to
     * 7 + d and a letter maps to 29 plus its alphabet index; for example, KEY_C is 29 + 2 = 31.
     */
    KEY_0(7), KEY_1(8), KEY_2(9), KEY_3(10), KEY_4(11), KEY_5(12), KEY_6(13), KEY_7(14), KEY_8(15), KEY_9(16),
    KEY_A(29), KEY_B(30), KEY_C(31), KEY_D(32), KEY_E(33), KEY_F(34), KEY_G(35), KEY_H(36), KEY_I(37),
    KEY_J(38), KEY_K(39), KEY_L(40), KEY_M(41), KEY_N(42), KEY_O(43), KEY_P(44), KEY_Q(45), KEY_R(46),
    KEY_S(47), KEY_T(48), KEY_U(49), KEY_V(50), KEY_W(51), KEY_X(52), KEY_Y(53), KEY_Z(54), KEY_SPACE(62),
    KEY_MEDIA_PLAY_PAUSE(85), KEY_MEDIA_STOP(86), KEY_MEDIA_REWIND(89), KEY_MEDIA_FAST_FORWARD(90),
    KEY_MEDIA_RECORD(130)
}
