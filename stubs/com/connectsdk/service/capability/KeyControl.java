// Stands in for Connect SDK's KeyControl (com.connectsdk, not served here): remote keys, with the extra keys the
// app presses (exit, menu, info, cc, enter).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl {
    enum KeyCode {
        NUM_0("0"), NUM_1("1"), NUM_2("2"), NUM_3("3"), NUM_4("4"),
        NUM_5("5"), NUM_6("6"), NUM_7("7"), NUM_8("8"), NUM_9("9"),
        DASH("DASH"), ENTER("ENTER");

        private final String button;

        KeyCode(String button) {
            this.button = button;
        }

        /** The key's name on the TV's input socket. */
        public String getButton() {
            return button;
        }
    }

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void exit(ResponseListener<Object> listener);

    void menu(ResponseListener<Object> listener);

    void info(ResponseListener<Object> listener);

    void cc(ResponseListener<Object> listener);

    void enter(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);
}
