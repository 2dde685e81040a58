package unnamed;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.extractor.DefaultExtractorInput;
import javax.annotation.concurrent.ThreadSafe;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A media chunk whose data is read from a {@link DataSource} and passed to an extractor.
 */
@ThreadSafe
public class ExtractingLoadable extends BaseMediaChunk {

    public final ChunkExtractor extractor;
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
                                     ChunkExtractor extractor) {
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
            BaseMediaChunkOutput output1 = getOutput();
            output1.setSampleOffsetUs(startPosition);
            // Times are made relative to startPosition. For example, 5000000 with a startPosition
            // of 2000000 becomes 3000000. The unset marker is passed through unshifted.
            extractor.init(toExtractorInput(output1),
                    clippedStartTimeUs == -9223372036854775807L ? -9223372036854775807L : (clippedStartTimeUs - startPosition),
                    clippedEndTimeUs == -9223372036854775807L ? -9223372036854775807L : (clippedEndTimeUs - startPosition));
        }
        try {
            DataSpec loadDataSpec = dataSpec.subrange(position);
            DefaultExtractorInput input = new DefaultExtractorInput(dataSource,
                    loadDataSpec.position, dataSource.open(loadDataSpec));
            try {
                // Feed the extractor until it is done or the load is canceled.
                while (!loadCanceled && extractor.read(input)) {}
            } finally {
                // Kept in finally so the bytes read are recorded even when reading throws or is
                // canceled. A later load then starts from this position and skips the setup above.
                position = input.getPosition() - dataSpec.position;
            }
        } finally {
            DataSourceUtil.closeQuietly(dataSource);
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
    public long getNextChunkIndex() {
        return chunkIndex + trackType;
    }

    @Override
    public boolean isLoadCompleted() {
        return loadCompleted;
    }

    public ChunkExtractor.TrackOutputProvider toExtractorInput(BaseMediaChunkOutput output) {
        return output;
    }

}
