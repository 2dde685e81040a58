/*
 * Covers two Compose helpers. mapSaver flattens a map into an alternating list of keys and values,
 * and restores the map from that list. The default-argument entry of LazyStaggeredGridScope.items
 * uses a bit mask to choose which arguments are replaced by their defaults.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ComposePiecesTest {
    @Test
    fun mapSaverFlattensAndRestoresTheMap() {
        val saver = mapSaver<Pair<String, Int>>(
            save = { mapOf("name" to it.first, "port" to it.second) },
            restore = { (it["name"] as String) to (it["port"] as Int) },
        )
        // The lambda answers true to canBeSaved, so every value is accepted.
        val saved = with(saver) { SaverScope { true }.save("tv" to 8009) }
        assertEquals(listOf("name", "tv", "port", 8009), saved)
        assertEquals("tv" to 8009, saver.restore(saved!!))
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun staggeredGridItemsDefaultsOnlyTheArgumentsItsMaskNames() {
        val got = arrayOfNulls<Any>(2)
        val scope = object : LazyStaggeredGridScope {
            override fun item(type: Any?, key: Any?, span: StaggeredGridItemSpan?, content: Function3<in LazyStaggeredGridItemScope, in Composer, in Int, Unit>) = Unit

            override fun items(count: Int, keys: Function1<in Int, Any>?, type: Function1<in Int, Any>, span: Function1<in Int, StaggeredGridItemSpan>?, content: Function4<in LazyStaggeredGridItemScope, in Int, in Composer, in Int, Unit>) {
                got[0] = keys
                got[1] = type
            }
        }
        val keys: (Int) -> Any = { it }
        // Mask 4 is binary 100, so only bit 2 is set, which is the third parameter, type. The
        // given row lambda is replaced by the default, while keys (bit 1 clear) and the null span
        // pass through unchanged.
        LazyStaggeredGridScope.`items$default`(scope, 3, keys, { _: Int -> "row" }, null, { _: LazyStaggeredGridItemScope, _: Int, _: Composer, _: Int -> }, 4, null)
        assertSame(keys, got[0])
        assertSame(NullContentType.INSTANCE, got[1])
    }
}
