package unnamed;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;
import com.fasterxml.jackson.databind.type.ClassKey;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps classes to replacement classes. The delegate is asked first,
 * then the local mappings. Mappings are exact, ie they are NOT used
 * for subtype matches.
 */
public class ClassMappingTypeResolver implements ClassIntrospector.MixInResolver, Serializable
{
    public static final long VERSION = 1L;

    public final ClassIntrospector.MixInResolver delegate;
    /**
     * Stays null until a mapping is added or set. Every reader checks for null first.
     */
    public Map<ClassKey,Class<?>> mappings;

    public ClassMappingTypeResolver(ClassIntrospector.MixInResolver d) {
        delegate = d;
    }

    /**
     * Copy-constructor used by {@link #copy()}
     */
    public ClassMappingTypeResolver(ClassIntrospector.MixInResolver d, Map<ClassKey,Class<?>> m) {
        delegate = d;
        mappings = m;
    }

    /**
     * Method for adding specified mapping: call with {@code keyClass} and {@code resultClass}
     * indicating that when-ever {@code keyClass} is passed, {@code resultClass} should be
     * returned instead.
     *
     * @param keyClass Key class to match
     * @param resultClass Value class to return if match found
     */
    public void addMapping(Class<?> keyClass, Class<?> resultClass)
    {
        if (mappings == null) {
            mappings = new HashMap<>();
        }
        mappings.put(new ClassKey(keyClass), resultClass);
    }

    @Override
    public ClassMappingTypeResolver copy() {
        // The copy gets its own map, so adding to it leaves this resolver unchanged. The mapped
        // Class values are shared.
        return new ClassMappingTypeResolver((delegate == null) ? null : delegate.copy(),
                mappings != null ? new HashMap<>(mappings) : null);
    }

    // A delegate of another type may hold mappings too, so it counts as having some
    public boolean hasMappings() {
        if (mappings == null) {
            ClassIntrospector.MixInResolver d = delegate;
            if (d == null) {
                return false;
            }
            if (d instanceof ClassMappingTypeResolver) {
                return ((ClassMappingTypeResolver) d).hasMappings();
            }
        }
        return true;
    }

    public int mappingCount() {
        // Counts only local mappings and never those of the delegate.
        return (mappings == null) ? 0 : mappings.size();
    }

    @Override
    public Class<?> findMixInClassFor(Class<?> key)
    {
        // A result from the delegate always wins. Local mappings are tried only when it returns
        // null, and null comes back if neither matches.
        Class<?> v = (delegate == null) ? null : delegate.findMixInClassFor(key);
        if (v == null && mappings != null) {
            v = mappings.get(new ClassKey(key));
        }
        return v;
    }

    public void setMappings(Map<Class<?>, Class<?>> mappings)
    {
        // A null or empty map clears all local mappings, leaving mappingCount() at 0.
        if (mappings == null || mappings.isEmpty()) {
            this.mappings = null;
        } else {
            Map<ClassKey,Class<?>> m = new HashMap<>(mappings.size());
            for (Map.Entry<Class<?>, Class<?>> en : mappings.entrySet()) {
                m.put(new ClassKey(en.getKey()), en.getValue());
            }
            this.mappings = m;
        }
    }
    
    public ClassMappingTypeResolver withDelegate(ClassIntrospector.MixInResolver d) {
        // The new resolver shares this map object. While it is non-null, addMapping on either
        // resolver shows in both.
        return new ClassMappingTypeResolver(d, mappings);
    }

    public ClassMappingTypeResolver withoutMappings() {
        // Keeps the delegate and drops only the local mappings.
        return new ClassMappingTypeResolver(delegate, null);
    }
}
