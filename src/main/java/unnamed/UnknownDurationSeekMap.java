package unnamed;

/**
 * Seeking uses jh2 with fields f and c of seekPointsHolder; g always returns -1 whatever the
 * positions.
 */
public final class UnknownDurationSeekMap extends jh2 implements wuc {

    public UnknownDurationSeekMap(long dataStartPosition,
                                  long firstFramePosition,
                                  pc9.a seekPointsHolder,
                                  boolean isCbrTableForReverseSeekingOptimized) {
        super(dataStartPosition, firstFramePosition,
                seekPointsHolder.f, seekPointsHolder.c, isCbrTableForReverseSeekingOptimized);
    }

    @Override
    public long g() {
        return -1L;
    }

    @Override
    public long i(long timeUs) {
        return b(timeUs);
    }

}
