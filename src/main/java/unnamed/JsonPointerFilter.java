/*
 * Jackson token filter that keeps only the part of a document addressed by a JSON Pointer. Each
 * property or index step is matched against the pointer's head. A fitting step gets a filter for
 * the remaining tail, and once the tail is empty INCLUDE_ALL keeps the whole subtree.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.core.filter.TokenFilter;

public class JsonPointerFilter extends TokenFilter
{
    public final JsonPointer pointer;

    public JsonPointerFilter(String expr) {
        this(JsonPointer.compile(expr));
    }

    public JsonPointerFilter(JsonPointer pointer) {
        this.pointer = pointer;
    }

    @Override
    public boolean _includeScalar() {
        // A scalar is kept only when the remaining pointer has been fully consumed.
        return pointer.matches();
    }

    @Override
    public TokenFilter filterStartArray() {
        return this;
    }

    @Override
    public TokenFilter filterStartObject() {
        return this;
    }

    @Override
    public TokenFilter includeElement(int index)
    {
        // E.g. a filter holding /2/name at index 2 gets a new filter for /name, while index 0
        // gives null and that element is skipped.
        JsonPointer next = pointer.matchElement(index);
        if (next == null) {
            return null;
        }
        if (next.matches()) {
            return TokenFilter.INCLUDE_ALL;
        }
        return new JsonPointerFilter(next);
    }

    @Override
    public TokenFilter includeProperty(String name)
    {
        JsonPointer next = pointer.matchProperty(name);
        if (next == null) {
            return null;
        }
        if (next.matches()) {
            return TokenFilter.INCLUDE_ALL;
        }
        return new JsonPointerFilter(next);
    }

    @Override
    public String toString() {
        return "[JsonPointerFilter at: "+pointer+"]";
    }
}
