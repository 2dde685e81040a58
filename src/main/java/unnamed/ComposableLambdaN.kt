package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaN
import androidx.compose.runtime.internal.ComposableLambdaNImpl

/**
 * Returns the lambda remembered under [key] in [composer], creating it on first use,
 * and sets [block] as its body.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "RedundantLambdaArrow", "UNCHECKED_CAST")
fun rememberComposableLambdaN(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    arity: Int,
    block: Any,
): ComposableLambdaN {
    // The group keyed by key ties the remembered lambda to this call site.
    composer.startReplaceableGroup(key)
    val result = composer.rememberedValue().let {
        // Empty means nothing is remembered yet, so the first composition creates and stores the
        // instance.
        if (it == Composer.Empty) {
            ComposableLambdaNImpl(key, tracked, arity).also { composer.updateRememberedValue(it) }
        } else {
            it
        } as ComposableLambdaNImpl
    }
    // Runs on every call, so the same remembered instance always holds the newest block.
    result.update(block)
    composer.endReplaceableGroup()
    return result
}

/**
 * Creates a lambda with [block] as its body without remembering it.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun composableLambdaNInstance(
    key: Int,
    tracked: Boolean,
    arity: Int,
    block: Any,
): ComposableLambdaN {
    // A new instance is made on each call, so nothing keeps its identity between calls.
    val result = ComposableLambdaNImpl(key, tracked, arity)
    result.update(block)
    return result
}
