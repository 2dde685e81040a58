/*
 * Plain enum of three constants with no fields or methods.
 */
package unnamed;

public enum InputFocusMode {
    Default,
    UserInput,
    PreventUserInput
}
