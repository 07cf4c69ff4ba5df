/*
 * Seeks within a FLAC stream by bisection. The BisectingSeeker base receives the stream duration,
 * the sample range 0 to totalSamples, the byte range from startPosition to endPosition, and a
 * searcher that judges each probed position. The searcher scans forward from a probe for two
 * consecutive frame headers and compares their sample numbers with the target to report a hit, an
 * underestimate or an overestimate.
 */
package unnamed;

import java.io.IOException;

public final class FlacSeekMap extends BisectingSeeker {

    public static final class FlacSeekTimestampSearcher implements TimestampSearcher {
        public final FlacFrameHeaderReader.FrameSampleNumber frameHeader;
        public final int frameStartMarker;
        public final FlacStreamInfo streamInfo;

        public FlacSeekTimestampSearcher(FlacStreamInfo streamInfo, int frameStartMarker) {
            this.streamInfo = streamInfo;
            this.frameStartMarker = frameStartMarker;
            this.frameHeader = new FlacFrameHeaderReader.FrameSampleNumber();
        }

        /**
         * Peeks forward one byte at a time until a frame header validates or six or fewer bytes
         * remain. On a match it returns that frame's sample number. Otherwise it moves the peek
         * position to the end and returns totalSamples, treating the stream end as a frame that
         * begins after the last sample.
         */
        public final long findNextFrameSampleNumber(PeekableInput input) throws IOException {
            while (input.getPeekPosition() < input.getLength() - 6 && !FlacFrameHeaderReader.checkFrameHeaderFromPeek(input, this.streamInfo, this.frameStartMarker, this.frameHeader)) {
                input.advancePeekPosition(1);
            }
            if (input.getPeekPosition() < input.getLength() - 6) {
                return this.frameHeader.sampleNumber;
            }
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return this.streamInfo.totalSamples;
        }

        @Override
        public SearchResult searchForTimestamp(PeekableInput input, long targetSampleNumber) throws IOException {
            long position = input.getPosition();
            long nextFrameSampleNumber = findNextFrameSampleNumber(input);
            long peekPosition = input.getPeekPosition();
            // Skipping at least max(6, minFrameSize) bytes keeps the second scan from matching the
            // same header again.
            input.advancePeekPosition(Math.max(6, this.streamInfo.minFrameSize));
            long nextFrameSampleNumber2 = findNextFrameSampleNumber(input);
            long peekPosition2 = input.getPeekPosition();
            // Example with frames at samples 4096 and 8192. A target of 5000 lies between them, so
            // it is found at the first frame's peek position. A target of 9000 is past both, so
            // the second frame is reported as an underestimate. A target of 1000 precedes both, so
            // the first sample number is reported with the probe's start position as an
            // overestimate.
            if (nextFrameSampleNumber <= targetSampleNumber && nextFrameSampleNumber2 > targetSampleNumber) {
                return SearchResult.targetFoundResult(peekPosition);
            }
            if (nextFrameSampleNumber2 <= targetSampleNumber) {
                return SearchResult.underestimatedResult(nextFrameSampleNumber2, peekPosition2);
            }
            return SearchResult.overestimatedResult(nextFrameSampleNumber, position);
        }

        @Override
        public void onSeekFinished() {
            TimestampSearcherDefaults.onSeekFinished(this);
        }
    }

    public FlacSeekMap(FlacStreamInfo streamInfo, int frameStartMarker, long startPosition, long endPosition) {
        // The last two arguments are the approximate bytes per frame and a minimum search step of
        // max(6, minFrameSize) bytes.
        super(streamInfo::getSampleNumber, new FlacSeekTimestampSearcher(streamInfo, frameStartMarker), streamInfo.getDurationUs(), 0L, streamInfo.totalSamples, startPosition, endPosition, streamInfo.getApproxBytesPerFrame(), Math.max(6, streamInfo.minFrameSize));
    }
}
