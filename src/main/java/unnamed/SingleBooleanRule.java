/*
 * Validates and formats a setting that takes exactly one boolean. validate turns a missing or
 * empty value list into a fresh set holding true, passes a single value through unchanged, and
 * rejects two or more values. format prints the first value, so it expects validated input.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public class SingleBooleanRule implements ValueRule<Boolean> {

    public final String name;

    public SingleBooleanRule(String name) {
        this.name = name;
    }

    @Override
    public String format(Iterable<Boolean> values) {
        // An empty iterable throws NoSuchElementException here, and a null element throws
        // NullPointerException.
        return values
                .iterator()
                .next()
                .toString();
    }

    @Override
    public Iterable<Boolean> validate(Iterable<Boolean> values) throws IllegalArgumentException {
        if (values == null) {
            HashSet<Boolean> defaultValue = new HashSet<>();
            defaultValue.add(true);
            return defaultValue;
        }

        Iterator<Boolean> it = values.iterator();
        if (!it.hasNext()) {
            HashSet<Boolean> defaultValue = new HashSet<>();
            defaultValue.add(true);
            return defaultValue;
        }
        // Only the count matters; either true or false is accepted as the single value.
        Boolean value = it.next();
        if (it.hasNext()) {
            throw new IllegalArgumentException(name + " requires a single boolean value");
        }
        return values;
    }

    @Override
    public String getName() {
        return name;
    }
}
