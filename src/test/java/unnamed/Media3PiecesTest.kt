/*
 * Checks two media-parsing classes on fixed input: WebpExtractor's header sniff, and
 * UnknownDurationSeekMap's mapping from a byte position to a time.
 */
package unnamed

import android.net.Uri
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.MpegAudioUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Media3PiecesTest {
    /**
     * Opens the bytes as a data source and sniffs from position 0; the length returned by open
     * bounds the input.
     */
    private fun sniff(bytes: ByteArray): Boolean {
        val source = ByteArrayDataSource(bytes)
        val length = source.open(DataSpec(Uri.EMPTY))
        return WebpExtractor().sniff(DefaultExtractorInput(source, 0, length))
    }

    @Test
    fun webpExtractorRecognisesTheRiffWebpHeader() {
        // A RIFF header with WEBP as its form type passes; the same header with WAVE in that slot
        // fails.
        assertTrue(sniff("RIFF".toByteArray() + byteArrayOf(0x24, 0, 0, 0) + "WEBPVP8 ".toByteArray()))
        assertFalse(sniff("RIFF".toByteArray() + byteArrayOf(0x24, 0, 0, 0) + "WAVEfmt ".toByteArray()))
    }

    @Test
    fun constantBitrateSeekerTurnsBytesIntoTime() {
        val header = MpegAudioUtil.Header().apply { bitrate = 128_000; frameSize = 417 }
        val seeker = UnknownDurationSeekMap(1_000_000L, 100L, header, false)
        // At 128 kbit/s, or 16,000 bytes a second, a position 16,000 bytes past the first frame at
        // 100 is one second: 1,000,000 µs.
        assertEquals(1_000_000L, seeker.getTimeUs(100L + 16_000L))
        assertEquals(-1L, seeker.dataEndPosition)
    }
}
