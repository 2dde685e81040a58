// Stands in for media3's androidx.media3.extractor.mp3.Seeker, which is package-private in media3-extractor: the
// seek map of an MP3 stream that can also turn a byte position into a time, as unnamed/UnknownDurationSeekMap.java
// implements it.
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface Seeker extends SeekMap {
    long getTimeUs(long position);

    long getDataEndPosition();
}
