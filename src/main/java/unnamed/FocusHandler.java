/*
 * Adds a focus target setter to what OwnedFocusOwner declares.
 */
package unnamed;

@yo4
public interface FocusHandler extends OwnedFocusOwner {

    void setFocusTarget(@NotNull androidx.compose.ui.focus.f focusTarget);
}
