/*
 * Checks five small helpers one at a time, each test building its own objects with no shared
 * state. It covers a UTF-8 codec round trip, QueueLogger turning a warn call into a queued SLF4J
 * event, OkioLegacyFacade buffering a source, StringInterner returning one instance per value, and
 * LazyField parsing stored bytes when first read.
 */
package unnamed

import com.google.protobuf.ExtensionRegistryLite
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.slf4j.event.Level
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger
import java.nio.ByteBuffer
import java.util.ArrayDeque

class SmallLibraryPiecesTest {
    @Test
    fun utf8CodecRoundTripsText() {
        val codec = Utf8Codec()
        val text = "Wohnzimmer-TV ✓"
        // The buffer holds exactly encodedLength bytes, so decoding from 0 to capacity reads the
        // whole encoding. With ✓ taking three UTF-8 bytes, the 15 characters need 17 bytes.
        val buf = ByteBuffer.allocate(codec.encodedLength(text))
        codec.encodeUtf8(text, buf)
        assertEquals(text, codec.decodeUtf8(buf, 0, buf.capacity()))
    }

    @Test
    fun queueLoggerRecordsLevelMessageAndSplitsTheThrowable() {
        val queue = ArrayDeque<SubstituteLoggingEvent>()
        // The logger and the test share one queue, so single() fails unless warn put exactly one
        // event there.
        val logger = QueueLogger(SubstituteLogger("cast", queue, false), queue)
        val failure = IllegalStateException("no tv")
        // Under SLF4J's rule, a Throwable left over after the one placeholder is filled becomes
        // the event's throwable, not an argument.
        logger.warn("lost {}", "roku", failure)
        val event = queue.single()
        assertEquals(Level.WARN, event.level)
        assertEquals("lost {}", event.message)
        assertEquals(listOf("roku"), event.argumentArray.toList())
        assertEquals(failure, event.throwable)
    }

    @Suppress("DEPRECATION_ERROR")
    @Test
    fun okioFacadeBuffersASource() {
        val source = Buffer().writeUtf8("remote")
        assertEquals("remote", OkioLegacyFacade.INSTANCE.bufferSource(source).readUtf8())
    }

    @Test
    fun stringInternerHandsBackTheFirstCopy() {
        val interner = StringInterner()
        // Each String(CharArray) is a distinct object, so assertSame proves the interner returns
        // the first stored instance, and size 1 proves no second entry was added.
        val first = interner.intern(String("living-room".toCharArray()))
        assertSame(first, interner.intern(String("living-room".toCharArray())))
        assertEquals(1, interner.size())
    }

    @Test
    fun lazyFieldParsesItsBytesOnFirstRead() {
        val stamp = com.google.protobuf.Timestamp.newBuilder().setSeconds(1_700_000_000L).setNanos(5).build()
        // The default instance and the empty registry let LazyField parse the stored bytes back
        // into a Timestamp equal to stamp.
        val field = LazyField(com.google.protobuf.Timestamp.getDefaultInstance(), ExtensionRegistryLite.getEmptyRegistry(), stamp.toByteString())
        assertEquals(stamp, field.getValue2())
    }
}
