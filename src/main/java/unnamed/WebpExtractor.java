/*
 * Recognises WebP files by peeking their header, then hands seeking, output setup and reading to a
 * SingleSampleExtractor configured with the image/webp mime type. Only sniff has logic of its own.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/** Extracts WebP images, recognised by their RIFF/WEBP header. */
@UnstableApi
public final class WebpExtractor implements Extractor {

  /**
   * Each header word is four bytes, so one scratch buffer of this size is reused for both checks.
   */
  public static final int HEADER_SIZE = 4;
  public static final int RIFF_MAGIC = 0x52494646;
  public static final int WEBP_MAGIC = 0x57454250;

  public final SingleSampleExtractor webpReader;
  public final ParsableByteArray scratch;

  public WebpExtractor() {
    scratch = new ParsableByteArray(HEADER_SIZE);
    webpReader = new SingleSampleExtractor(-1, -1, "image/webp");
  }

  @Override
  public void seek(long position, long timeUs) {
    webpReader.seek(position, timeUs);
  }

  @Override
  public void init(ExtractorOutput output) {
    webpReader.init(output);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    return webpReader.read(input, seekPosition);
  }

  /**
   * Peeks without consuming input: bytes 0 to 3 must equal RIFF_MAGIC, bytes 4 to 7 are skipped,
   * and bytes 8 to 11 must equal WEBP_MAGIC. A mismatch in the first word returns before reading
   * further.
   */
  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // reset rewinds the buffer and limits it to four bytes, so readUnsignedInt reads exactly the
    // bytes just peeked.
    scratch.reset(HEADER_SIZE);
    input.peekFully(scratch.getData(), 0, HEADER_SIZE);
    if (scratch.readUnsignedInt() != RIFF_MAGIC) {
      return false;
    }
    // Skip the RIFF chunk size.
    input.advancePeekPosition(HEADER_SIZE);
    scratch.reset(HEADER_SIZE);
    input.peekFully(scratch.getData(), 0, HEADER_SIZE);
    return scratch.readUnsignedInt() == WEBP_MAGIC;
  }

  @Override
  public void release() {}
}
