// Stands in for the value-rule interface of an unidentified bundled library that unnamed/SingleBooleanRule.java
// implements; it exists nowhere else. Only the members that piece implements: a named rule that checks and
// formats a list of values.
package unnamed;

public interface ValueRule<T> {
    String getName();

    String format(Iterable<T> values);

    Iterable<T> validate(Iterable<T> values) throws IllegalArgumentException;
}
