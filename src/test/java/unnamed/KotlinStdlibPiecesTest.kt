/*
 * Checks that IndexingSequence pairs each element with its position, counted from zero, in order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class KotlinStdlibPiecesTest {
    @Test
    fun indexingSequencePairsEachElementWithItsPosition() {
        val indexed = IndexingSequence(sequenceOf("roku", "lg", "vizio")).map { it.index to it.value }.toList()
        assertEquals(listOf(0 to "roku", 1 to "lg", 2 to "vizio"), indexed)
    }
}
