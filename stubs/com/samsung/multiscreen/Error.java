// Stands in for Samsung's Smart View SDK Error (com.samsung.multiscreen, not served here): why a call failed.
package com.samsung.multiscreen;

public class Error {
    private final long code;
    private final String message;

    public Error(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error(" + code + ", " + message + ")";
    }
}
