/*
 * Holds four mutable int positions, start, end, selected and focus, each starting at -1 and read
 * and written through plain getters and setters.
 */
package unnamed;

@StateHolder
public final class IndexHolder {
    /**
     * -1 marks a position not yet set; the setters do no range checks, so any int, including other
     * negatives, can be stored.
     */
    @IndexField
    @SetterBacked
    public int startIndex = -1;
    @IndexField
    @SetterBacked
    public int endIndex = -1;
    @IndexField
    @SetterBacked
    public int selectedIndex = -1;
    @IndexField
    @SetterBacked
    public int focusIndex = -1;

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getFocusIndex() {
        return this.focusIndex;
    }

    public final void setStartIndex(int i) {
        this.startIndex = i;
    }

    public final void setEndIndex(int i) {
        this.endIndex = i;
    }

    public final void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    public final void setFocusIndex(int i) {
        this.focusIndex = i;
    }
}
