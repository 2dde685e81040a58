// Stands in for the Fire TV (WhisperPlay) SDK's Thrift enum KeyAction of struct LKeyEvent (unnamed/KeyEvent2.java),
// which exists nowhere in the recovered code nor in any served library. The code names one constant, ACTION_DOWN_UP, the
// struct's default; its wire value can't be known, so it takes 0, the value Thrift gives the first constant of an
// enum with none written.
package unnamed;

import org.apache.thrift.TEnum;

public enum KeyAction implements TEnum {
    ACTION_DOWN_UP(0);

    private final int value;

    KeyAction(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static KeyAction findByValue(int value) {
        for (KeyAction type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
