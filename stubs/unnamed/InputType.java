// Stands in for the Fire TV (WhisperPlay) SDK's Thrift enum InputType of struct LKeyEvent (unnamed/KeyEvent2.java),
// which exists nowhere in the recovered code nor in any served library. The code names one constant, EV_BTN, the
// struct's default; its wire value can't be known, so it takes 0, the value Thrift gives the first constant of an
// enum with none written.
package unnamed;

import org.apache.thrift.TEnum;

public enum InputType implements TEnum {
    EV_BTN(0);

    private final int value;

    InputType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static InputType findByValue(int value) {
        for (InputType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
