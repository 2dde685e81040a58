/*
 * Fully qualified names of Kotlin's Array type and of its ArrayList, LinkedHashSet, HashSet,
 * LinkedHashMap and HashMap collection types, kept as plain string constants.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class KotlinTypeNames {
   @NotNull
   public static final String ARRAY_TYPE_NAME = "kotlin.Array";
   @NotNull
   public static final String ARRAY_LIST_TYPE_NAME = "kotlin.collections.ArrayList";
   @NotNull
   public static final String LINKED_HASH_SET_TYPE_NAME = "kotlin.collections.LinkedHashSet";
   @NotNull
   public static final String HASH_SET_TYPE_NAME = "kotlin.collections.HashSet";
   @NotNull
   public static final String LINKED_HASH_MAP_TYPE_NAME = "kotlin.collections.LinkedHashMap";
   @NotNull
   public static final String HASH_MAP_TYPE_NAME = "kotlin.collections.HashMap";
}
