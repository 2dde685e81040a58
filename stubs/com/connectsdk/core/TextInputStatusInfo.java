// Stands in for Connect SDK's TextInputStatusInfo (com.connectsdk, not served here): the TV keyboard's state.
package com.connectsdk.core;

public class TextInputStatusInfo {
    private final boolean focused;
    private final String contentType;

    public TextInputStatusInfo(boolean focused, String contentType) {
        this.focused = focused;
        this.contentType = contentType;
    }

    public boolean isFocused() {
        return focused;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public String toString() {
        return "TextInputStatusInfo(focused=" + focused + ", contentType=" + contentType + ")";
    }
}
