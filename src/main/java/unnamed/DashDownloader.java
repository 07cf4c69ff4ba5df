/*
 * Turns a parsed DASH manifest into an ordered list of download segments, each pairing a start
 * time in microseconds with a data spec. g walks every period and adaptation set, and addSegments
 * handles each representation by getting its segment index and appending initialization, index and
 * media segments built by createSegment. loadIndex uses an index the representation already holds
 * and loads a chunk index only when there is none.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A downloader for DASH streams. */
public final class DashDownloader extends com.google.android.exoplayer2.offline.e<StreamManifest> {

  /**
   * Created once per downloader and reused for every representation to pick which of its base URLs
   * the segment data specs use.
   */
  public final BaseUrlSelector baseUrlSelector;

  /**
   * @param mediaItem The {@link MediaSpec} to be downloaded.
   */
  public DashDownloader(MediaSpec mediaItem,
                        CachedSource.Factory downloaderFactory) {
	// Runnable::run runs each request on the calling thread instead of handing it to another
	// thread.
	this(mediaItem, downloaderFactory, Runnable::run);
  }

  /**
   * @param mediaItem The {@link MediaSpec} to be downloaded.
   * @param executor An {@link Executor} used to make requests for the media being downloaded.
   */
  public DashDownloader(
	  MediaSpec mediaItem,
	  CachedSource.Factory downloaderFactory,
	  Executor executor) {
	this(mediaItem, new StreamManifestParser(), downloaderFactory, executor);
  }

  public DashDownloader(MediaSpec mediaItem,
					  ParsedLoad.ContentParser<StreamManifest> manifestParser,
					  CachedSource.Factory downloaderFactory,
					  Executor executor) {
	super(mediaItem, manifestParser, downloaderFactory, executor);
	this.baseUrlSelector = new BaseUrlSelector();
  }

  @Override
  public List<com.google.android.exoplayer2.offline.e.c> g(ByteSource byteSource,
																		StreamManifest manifest,
																		boolean allowIncompleteList)
	throws IOException, InterruptedException {
	ArrayList<com.google.android.exoplayer2.offline.e.c> segments = new ArrayList<>();
	// Segments are appended period by period, then adaptation set by adaptation set, so the list
	// keeps manifest order.
	for (int periodIndex = 0; periodIndex < manifest.getPeriodCount(); periodIndex++) {
	  ManifestPeriod period = manifest.getPeriod(periodIndex);
	  long periodStartUs = Util2.msToUs(period.startMs);
	  long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
	  List<AdaptationGroup> adaptationSets = period.adaptationSets;
	  for (int adaptationIndex = 0; adaptationIndex < adaptationSets.size(); adaptationIndex++) {
		AdaptationGroup adaptationSet = adaptationSets.get(adaptationIndex);
		addSegments(
			byteSource,
			adaptationSet,
			periodStartUs,
			periodDurationUs,
			allowIncompleteList,
			segments);
	  }
	}
	return segments;
  }

  public final void addSegments(
	  ByteSource byteSource,
	  AdaptationGroup adaptationSet,
	  long periodStartUs,
	  long periodDurationUs,
	  boolean isArchiveMode,
	  ArrayList<com.google.android.exoplayer2.offline.e.c> out)
	  throws IOException, InterruptedException {
	for (int representationIndex = 0;
		 representationIndex < adaptationSet.representations.size();
		 representationIndex++) {
	  StreamRepresentation representation = adaptationSet.representations.get(representationIndex);
	  SegmentIndex index;
	  try {
		index = loadIndex(byteSource, adaptationSet.type, representation, isArchiveMode);
		if (index == null) {
		  // Loading succeeded but there was no index.
		  throw new WrappedIOException("Missing segment index");
		}
	  } catch (IOException e) {
		// With this flag set, a representation whose index fails to load is skipped and the others
		// still contribute, leaving the list incomplete.
		if (isArchiveMode) {
		  // Loading failed, and we're allowed to produce an incomplete segment list.
		  continue;
		} else {
		  // Loading failed and we're not allowed to produce an incomplete segment list.
		  throw e;
		}
	  }
	  long segmentCount = index.getSegmentCount(periodDurationUs);
	  if (segmentCount == -1L) {
		// Loading succeeded but we got an unbounded index.
		throw new WrappedIOException("Unbounded segment index");
	  }
	  String baseUrl =
		  Util2.castNonNull(baseUrlSelector.selectBaseUrl(representation.baseUrls)).url;

	  UriRange initializationUri = representation.getInitializationUri();
	  if (initializationUri != null) {
		// Initialization and index ranges take the period start as their time rather than a
		// segment time.
		out.add(createSegment(representation, baseUrl, periodStartUs, initializationUri));
	  }
	  UriRange indexUri = representation.getIndexUri();
	  if (indexUri != null) {
		out.add(createSegment(representation, baseUrl, periodStartUs, indexUri));
	  }

	  long firstSegmentNum = index.getFirstSegmentNum();
	  // The range is inclusive: a first number of 5 and a count of 3 gives segments 5, 6 and 7.
	  long lastSegmentNum = firstSegmentNum + segmentCount - 1;
	  for (long j = firstSegmentNum; j <= lastSegmentNum; j++) {
		// Index times are relative to the period; with a period start of 10,000,000 us and an
		// index time of 4,000,000 us the segment starts at 14,000,000 us.
		long segmentTimeUs = periodStartUs + index.getTimeUs(j);
		UriRange segmentUri = index.getSegmentUrl(j);
		out.add(createSegment(representation, baseUrl, segmentTimeUs, segmentUri));
	  }
	}
  }

  public final com.google.android.exoplayer2.offline.e.c createSegment(
	  StreamRepresentation representation,
	  String baseUrl,
	  long startTimeUs,
	  UriRange rangedUri) {
	return new com.google.android.exoplayer2.offline.e.c(startTimeUs, DashLoadUtil.buildDataSpec(representation, baseUrl, rangedUri, 0));
  }

  @Nullable
  public final SegmentIndex loadIndex(
	  ByteSource byteSource,
	  int type,
	  StreamRepresentation representation,
	  boolean allowIncompleteIndex)
	  throws IOException, InterruptedException {
	// An index already carried by the representation is returned as is, with no load.
	SegmentIndex index = representation.getIndex();
	if (index != null) {
	  return index;
	}
	ChunkOffsets chunkIndex =	d(new InterruptibleTask<ChunkOffsets, IOException>() {
	  @Override
	  public ChunkOffsets compute() throws IOException {
		return DashLoadUtil.loadChunkIndex(byteSource, type, representation);
	  }
	}, allowIncompleteIndex);
	// A null chunk index from d gives a null result, which addSegments turns into a missing-index
	// error; otherwise the chunk offsets are wrapped together with the representation's
	// presentation time offset.
	return chunkIndex == null
		? null
		: new ChunkSegmentIndex(chunkIndex, representation.presentationTimeOffsetUs);
  }
}
