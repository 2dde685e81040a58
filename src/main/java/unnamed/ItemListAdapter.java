/*
 * Adapter over ListItem values, built with false for its base flag.
 */
package unnamed;

public final class ItemListAdapter extends BaseListAdapter<ListItem> {
    public ItemListAdapter() {
        super(false);
    }
}
