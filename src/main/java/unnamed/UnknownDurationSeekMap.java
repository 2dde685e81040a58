/*
 * A Seeker that hands seeking to ConstantBitrateSeekMap, built from the bitrate and frame size of
 * an MPEG audio header, and that reports no data end position.
 */
package unnamed;
import androidx.media3.extractor.ConstantBitrateSeekMap;
import androidx.media3.extractor.MpegAudioUtil;

/**
 * Seeking uses ConstantBitrateSeekMap with fields f and c of seekPointsHolder; g always returns -1 whatever the
 * positions.
 */
public final class UnknownDurationSeekMap extends ConstantBitrateSeekMap implements Seeker {

    public UnknownDurationSeekMap(long dataStartPosition,
                                  long firstFramePosition,
                                  MpegAudioUtil.Header seekPointsHolder,
                                  boolean isCbrTableForReverseSeekingOptimized) {
        super(dataStartPosition, firstFramePosition,
                seekPointsHolder.bitrate, seekPointsHolder.frameSize, isCbrTableForReverseSeekingOptimized);
    }

    @Override
    public long getDataEndPosition() {
        return -1L;
    }

    @Override
    public long getTimeUs(long timeUs) {
        // The argument is used as a byte position: getTimeUsAtPosition returns the time at that
        // offset.
        return getTimeUsAtPosition(timeUs);
    }

}
