package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * A chunk that loads data through a {@link ChunkExtractor}.
 */
public final class ProgressiveMediaChunk extends ChunkLoad {

    public final ChunkExtractor extractor;

    public long loadPosition;
    /**
     * Volatile so that a cancel from another thread stops the read loop.
     */
    public volatile boolean loadCanceled;
    public ChunkExtractor.Callback loadCallback;

    /**
     * @param dataSource        The source from which the data should be loaded.
     * @param dataSpec          Defines the data to be loaded.
     * @param extractor         The extractor that reads the loaded data.
     */
    public ProgressiveMediaChunk(
            ByteSource dataSource,
            DataSpec dataSpec,

            TrackItem trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            ChunkExtractor extractor) {
        // Data type 2, with both time bounds set to Long.MIN_VALUE + 1, which leaves them unset.
        super(
                dataSource,
                dataSpec,
                2,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                -9223372036854775807L,
                -9223372036854775807L);

        this.extractor = extractor;
    }

    @Override
    public void cancelLoad() {
        loadCanceled = true;
    }

    @Override
    public void load() throws IOException {
        // The extractor is set up only on the first attempt; a resumed load keeps its state.
        if (loadPosition == 0) {
            // Configure the output and set it as the target for the extractor.

            extractor.init(loadCallback, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // Load and decode the sample data.
            DataSpec loadDataSpec = this.dataSpec.subrange(loadPosition);

            CountingDataSource dataSource = this.dataSource;

            SampleInput inputStream = new PositionedSampleInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));
            try {
                // Reads until the extractor is done or the load is cancelled.
                while (!loadCanceled && extractor.read(inputStream)) {}
            } finally {
                // Saves progress relative to the spec start even when read throws, so the next
                // load resumes.
                loadPosition = inputStream.getPosition() - dataSpec.position;
            }
        } finally {
            // Always closes the source, even if open or read fails.
            IoUtils.closeQuietly(this.dataSource);
        }
    }

    /**
     * Sets the callback passed to the extractor when loading starts.
     */
    public void init(ChunkExtractor.Callback loadCallback) {
        // Must be called before the first load, because init passes this callback to the
        // extractor.
        this.loadCallback = loadCallback;
    }
}
