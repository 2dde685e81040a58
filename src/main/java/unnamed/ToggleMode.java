/*
 * Three toggle settings; all() returns a new array of them in declaration order on every call.
 */
package unnamed;

public enum ToggleMode {

    AUTOMATIC,

    ENABLED,

    DISABLED;

    private ToggleMode() {
    }

    public static ToggleMode[] all() {
        return new ToggleMode[]{AUTOMATIC, ENABLED, DISABLED};
    }
}
