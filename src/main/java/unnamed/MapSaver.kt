package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver

/**
 * Creates a [Saver] that stores the [Map] built by [save] as a flat list of keys and
 * values, and rebuilds that [Map] for [restore].
 *
 * @param save A function that transforms a value of type [Original] to a [Map] using [SaverScope].
 * @param restore A function that transforms the restored [Map] to a value of type [Original].
 */
public fun <Original> mapSaver(
    save: SaverScope.(value: Original) -> Map<String, Any?>,
    restore: (Map<String, Any?>) -> Original
): Saver<Original, Any> =
    listSaver(
        save = {
            val map = this.save(it)
            mutableListOf<Any?>().apply {
                // Each entry becomes a key followed by its value, e.g. {"a"=1, "b"=2} gives ["a",
                // 1, "b", 2].
                map.forEach { (key, value) ->
                    add(key)
                    add(value)
                }
            }
        },
        restore = {
            check(it.size % 2 == 0)
            val map = mutableMapOf<String, Any?>()
            for (i in 0 until it.size step 2) {
                // Even indexes hold keys, odd ones values. The check above throws
                // IllegalStateException for an odd-length list.
                map[it[i] as String] = it[i + 1]
            }
            restore(map)
        }
    )
