/*
 * Defines how a chunk-based loader gets its next chunk: getNextChunk takes the playback and load
 * positions plus the queued media chunks and writes its choice into a ChunkHolder. The other
 * methods adjust seeks, size or cancel the queue, and take load results.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkSource {

  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

  void getNextChunk(
      long playbackPositionUs,
      long loadPositionUs,
      List<? extends MediaChunk> queue,
      ChunkHolder out);

  int getPreferredQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

  boolean shouldCancelLoad(
      long playbackPositionUs, ChunkLoad chunkLoad, List<? extends MediaChunk> queue);

  void onChunkLoadCompleted(ChunkLoad chunk);

  boolean onChunkLoadError(
      ChunkLoad chunk,
      boolean cancelable,
      LoadErrorPolicy.LoadErrorInfo loadErrorInfo,
      LoadErrorPolicy loadErrorHandlingPolicy);

  void maybeThrowError() throws IOException;

  void release();
}
