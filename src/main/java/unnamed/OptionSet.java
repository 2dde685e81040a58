/*
 * Collects integer options through a Builder into a HashSet, so duplicates collapse and order is
 * unspecified, then build copies them into the list returned by getItems. addDefault adds 2, the
 * value of Actions.DEFAULT. The constructor ignores its second argument.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class OptionSet {

    public final ArrayList getItems() {
        return this.items;
    }

    public final ArrayList items;

    /**
     * The list is a fresh copy of the set, so options added to the Builder after build do not
     * appear in it.
     */
    public OptionSet(Set set, ConfigSource dateSource) {
        this.items = new ArrayList<>(Collections.unmodifiableList(new ArrayList<>(set)));
    }

    @NonNull
    public static OptionSet.Builder builder() {
        return new OptionSet.Builder();
    }

    @Retention(RetentionPolicy.SOURCE)
    public static @interface Actions {
        public static final int DEFAULT = 2;
        public static final int NONE = 0;
    }

    public static final class Builder {
        public final Set values = new HashSet();

        @NonNull
        public OptionSet.Builder add(int option) {
            this.values.add(option);
            return this;
        }

        @NonNull
        public OptionSet.Builder addDefault() {
            this.values.add(2);
            return this;
        }

        @NonNull
        public OptionSet build() {
            return new OptionSet(this.values, null);
        }
    }
}
