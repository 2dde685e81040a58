package unnamed;

/**
 * Kotlin qualified type names kept as plain strings. The compiler cannot check them, so each must
 * match the real name exactly.
 */
public final class KotlinTypeNames {
   @ys9
   public static final String ARRAY_TYPE_NAME = "kotlin.Array";
   @ys9
   public static final String ARRAY_LIST_TYPE_NAME = "kotlin.collections.ArrayList";
   @ys9
   public static final String LINKED_HASH_SET_TYPE_NAME = "kotlin.collections.LinkedHashSet";
   @ys9
   public static final String HASH_SET_TYPE_NAME = "kotlin.collections.HashSet";
   @ys9
   public static final String LINKED_HASH_MAP_TYPE_NAME = "kotlin.collections.LinkedHashMap";
   @ys9
   public static final String HASH_MAP_TYPE_NAME = "kotlin.collections.HashMap";
}
