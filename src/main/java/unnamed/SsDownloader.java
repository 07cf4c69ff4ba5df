/*
 * Lists the segments to download for a SmoothStreaming item. The constructors fill in an executor
 * and a manifest parser, and rewrite the manifest URI. g then walks the parsed SsManifest and
 * emits one entry per format and chunk, each holding the chunk's start time and a DataSpec for its
 * request URI.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SsDownloader extends com.google.android.exoplayer2.offline.e<SsManifest> {
    public SsDownloader(MediaItem mediaItem, CacheDataSource.Factory constructorHelper) {
        // Runnable::run executes each task directly on the calling thread.
        this(mediaItem, constructorHelper, Runnable::run);
    }

    public SsDownloader(MediaItem mediaItem, CacheDataSource.Factory constructorHelper, Executor executor) {
        this(mediaItem.buildUpon().setUri(Util2.fixSmoothStreamingIsmManifestUri(Preconditions8.checkNotNull(mediaItem.localConfiguration).uri)).build(), new SsManifestParser(), constructorHelper, executor);
    }

    public SsDownloader(MediaItem mediaItem, ParsingLoadable.Parser<SsManifest> manifestParser, CacheDataSource.Factory constructorHelper, Executor executor) {
        super(mediaItem, manifestParser, constructorHelper, executor);
    }

    @Override
    public List<com.google.android.exoplayer2.offline.e.c> g(ByteSource dataSource, SsManifest manifest, boolean allowIncompleteList) {
        ArrayList<com.google.android.exoplayer2.offline.e.c> segments = new ArrayList<>();
        for (SsManifest.StreamElement streamElement : manifest.streamElements) {
            for (int i = 0; i < streamElement.formats.length; i++) {
                // Example: 2 formats and 5 chunks give 10 entries for that stream element.
                for (int j = 0; j < streamElement.chunkCount; j++) {
                    segments.add(new com.google.android.exoplayer2.offline.e.c(streamElement.getStartTimeUs(j), new DataSpec(streamElement.buildRequestUri(i, j))));
                }
            }
        }
        return segments;
    }
}
