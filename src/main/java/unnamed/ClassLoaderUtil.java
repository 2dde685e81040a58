package unnamed;

/**
 * Provides a utility method to load classes through the current thread's context class loader.
 */
public class ClassLoaderUtil {

    /**
     * Loads and initializes the {@link Class} with the given name using the current thread's
     * context class loader.
     *
     * @param clazz The name of the class to be loaded.
     * @return The loaded {@link Class} instance.
     */
    public static Class<?> loadClassByName(String clazz) throws ClassNotFoundException {
        // initialize=true runs static initializers. A null context loader makes Class.forName use
        // the bootstrap loader.
        return Class.forName(clazz, /* initialize= */ true, Thread.currentThread().getContextClassLoader());
    }
}
