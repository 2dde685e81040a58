package unnamed

import androidx.compose.runtime.saveable.SaverScope
import org.junit.Assert.assertEquals
import org.junit.Test

class ComposePiecesTest {
    @Test
    fun mapSaverFlattensAndRestoresTheMap() {
        val saver = mapSaver<Pair<String, Int>>(
            save = { mapOf("name" to it.first, "port" to it.second) },
            restore = { (it["name"] as String) to (it["port"] as Int) },
        )
        val saved = with(saver) { SaverScope { true }.save("tv" to 8009) }
        assertEquals(listOf("name", "tv", "port", 8009), saved)
        assertEquals("tv" to 8009, saver.restore(saved!!))
    }
}
