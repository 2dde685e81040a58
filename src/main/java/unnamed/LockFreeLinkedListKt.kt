package unnamed

// Unwraps a removed marker to the node it refers to.
@Suppress("NOTHING_TO_INLINE")
@InternalCoroutinesApi
public inline fun Any.asLockFreeLinkedListNode(): Node =
    (this as? Removed)?.ref ?: this as Node

@InternalCoroutinesApi
val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

/**
 * Results of an add attempt: success, failure, or list closed.
 */
@InternalCoroutinesApi
const val ADD_SUCCESS = 0

@InternalCoroutinesApi
const val ADD_FAILED = 1

@InternalCoroutinesApi
const val ADD_CLOSED = 2
