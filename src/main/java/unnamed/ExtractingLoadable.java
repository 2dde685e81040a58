package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A media chunk whose data is read from a {@link DataSource} and passed to an extractor.
 */
@ThreadSafe
public class ExtractingLoadable extends BaseMediaChunk {

    public final Extractor2 extractor;
    public final int trackType;
    public final long startPosition;

    /**
     * Written by cancelLoad from another thread. It is volatile so the read loop sees it at its
     * next check.
     */
    public volatile boolean loadCanceled;

    public boolean loadCompleted;
    // Number of bytes of the chunk's data already read.
    public long position;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param startPositionUs Offset passed to the chunk output and subtracted from the clipped times.
     * @param extractor The extractor for extracting media from the chunk.
     */
    public ExtractingLoadable(DataSource dataSource, DataSpec dataSpec, Format trackFormat,
                                     int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs,
                                     long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex, int trackType, long startPositionUs,
                                     Extractor2 extractor) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs,
              clippedStartTimeUs, clippedEndTimeUs, chunkIndex);

        this.trackType = trackType;
        this.startPosition = startPositionUs;
        this.extractor = extractor;
    }

    @Override
    public final void load() throws IOException {
        // setup extractor; -9223372036854775807L marks an unset time
        if (0 == position){
            ChunkOutput output1 = j();
            output1.b(startPosition);
            // Times are made relative to startPosition. For example, 5000000 with a startPosition
            // of 2000000 becomes 3000000. The unset marker is passed through unshifted.
            extractor.b(toExtractorInput(output1),
                    k == -9223372036854775807L ? -9223372036854775807L : (k - startPosition),
                    l == -9223372036854775807L ? -9223372036854775807L : (l - startPosition));
        }
        try {
            DataSpec loadDataSpec = b.e(position);
            DataSourceInput input = new DataSourceInput(i,
                    loadDataSpec.g, i.a(loadDataSpec));
            try {
                // Feed the extractor until it is done or the load is canceled.
                while (!loadCanceled && extractor.a(input)) {}
            } finally {
                // Kept in finally so the bytes read are recorded even when reading throws or is
                // canceled. A later load then starts from this position and skips the setup above.
                position = input.getPosition() - b.g;
            }
        } finally {
            DataSourceUtil.a(i);
        }
        // Set only when the loop ends without a cancel. An exception skips this line and leaves
        // the previous value.
        loadCompleted = !loadCanceled;
    }

    @Override
    public final void cancelLoad() {
        loadCanceled = true;
    }

    @Override
    public long getLoadedBytes() {
        return j + trackType;
    }

    @Override
    public boolean isLoadCompleted() {
        return loadCompleted;
    }

    public Extractor2.ExtractorInput toExtractorInput(ChunkOutput output) {
        return output;
    }

}
