package unnamed;

import java.io.IOException;

/** Extracts WebP images, recognised by their RIFF/WEBP header. */
@mbf
public final class WebpExtractor implements us4 {

  public static final int HEADER_SIZE = 4;
  public static final int RIFF_MAGIC = 0x52494646;
  public static final int WEBP_MAGIC = 0x57454250;

  public final kid webpReader;
  public final cja scratch;

  public WebpExtractor() {
    scratch = new cja(HEADER_SIZE);
    webpReader = new kid(-1, -1, "image/webp");
  }

  @Override
  public void a(long position, long timeUs) {
    webpReader.a(position, timeUs);
  }

  @Override
  public void b(ws4 output) {
    webpReader.b(output);
  }

  /**
   * Reading, seeking and output all go to webpReader.
   */
  @Override
  public int c(vs4 input, v1b seekPosition) throws IOException {
    return webpReader.c(input, seekPosition);
  }

  @Override
  public boolean d(vs4 input) throws IOException {
    // Sniffing reads 12 bytes. Bytes 0–3 must match RIFF_MAGIC, bytes 4–7 (the chunk size) are
    // skipped, and bytes 8–11 must match WEBP_MAGIC.
    scratch.U(HEADER_SIZE);
    input.v(scratch.e(), 0, HEADER_SIZE);
    if (scratch.N() != RIFF_MAGIC) {
      return false;
    }
    // Skip the RIFF chunk size.
    input.n(HEADER_SIZE);
    scratch.U(HEADER_SIZE);
    input.v(scratch.e(), 0, HEADER_SIZE);
    return scratch.N() == WEBP_MAGIC;
  }

  @Override
  public void release() {}
}
