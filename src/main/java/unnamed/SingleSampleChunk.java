package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Loads one whole resource as a single sample into track 0 with a fixed format.
 */
public final class SingleSampleChunk extends BaseMediaChunk {

  public final TrackItem mediaFormat;

  public long bytesLoaded;

  public boolean loadCompleted;
  public final int trackType;

  /**
   * @param dataSource The source from which the data should be loaded.
   * @param dataSpec Defines the data to be loaded.
   * @param trackFormat See {@link #trackFormat}.
   * @param trackSelectionReason See {@link #trackSelectionReason}.
   * @param trackSelectionData See {@link #trackSelectionData}.
   * @param startTimeUs The start time of the media contained by the chunk, in microseconds.
   * @param endTimeUs The end time of the media contained by the chunk, in microseconds.
   * @param chunkIndex The index of the chunk.
   * @param mediaFormat See {@link #mediaFormat}.
   */
  public SingleSampleChunk(ByteSource dataSource,
                           DataSpec dataSpec, TrackItem trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData,
                           long startTimeUs, long endTimeUs, long chunkIndex, int trackType, TrackItem mediaFormat) {
    // Clipping start and end times are left unset.
    super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs,
        endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkIndex);
    this.trackType = trackType;
    this.mediaFormat = mediaFormat;
  }

  /**
   * A load in progress is not interrupted; it runs until end of input or an exception.
   */
  @Override
  public void cancelLoad() {
    // Do nothing.
  }

  @Override
  public boolean isLoadCompleted() {
    return loadCompleted;
  }

  @Override
  public void load() throws IOException {
    ExtractorOutput2 extractorOutput = getOutput();
    extractorOutput.setSampleOffsetUs(0);
    // The format is set before any sample data is written to the track.
    TrackOutput trackOutput = extractorOutput.track(0, this.trackType);
    trackOutput.format(mediaFormat);

    int remainingCapacity;
    try {
      // Opens from bytesLoaded, so calling load again after a failure continues after the bytes
      // already counted.
      DataSpec loadDataSpec = dataSpec.subrange(bytesLoaded);
      long length = dataSource.open(loadDataSpec);
      // -1 means the length is unknown.
      if (length != -1L) {
        // Makes length an absolute end position, e.g. 400 bytes already loaded plus 600 remaining
        // gives 1000.
        length += bytesLoaded;
      }
      ExtractorInput extractorInput =
          new ExtractorInput(dataSource, bytesLoaded, length);
      // No per-call limit, so each sampleData call takes as much as the output accepts.
      remainingCapacity = Integer.MAX_VALUE;
      int bytesRead = 0;
      // -1 marks the end of input.
      while (bytesRead != -1) {
        // The previous count is added before the next read, so the final -1 is never added.
        bytesLoaded += bytesRead;
        bytesRead = trackOutput.sampleData(
            extractorInput, remainingCapacity, /* allowEndOfInput= */ true);
      }
      // The sample size is the total byte count and must fit in an int.
      int sampleSize = (int) bytesLoaded;
      trackOutput.sampleMetadata(startTimeUs, /* flags= */ 1, sampleSize, 0, null);
    } finally {
      // The source is closed even when reading throws; loadCompleted then stays false.
      IoUtils.closeQuietly(dataSource);
    }
    loadCompleted = true;
  }

}
