/*
 * Seeks in an MPEG transport stream by binary search over PCR timestamps. The seeker hands the
 * stream's time and byte bounds to the base class. At each probe, the nested searcher peeks a
 * window of bytes and reads the PCR of the given PID from each whole packet. It reports whether
 * the target lies before, inside or after that window. onSeekFinished drops the buffered bytes
 * once a seek ends.
 */
package unnamed;

import java.io.IOException;

/**
 * A {@link BinarySearchSeeker} implementation that seeks in a transport stream using the PCR
 * timestamps of its packets.
 */
public final class TsSeeker extends BinarySearchSeeker {

    public TsSeeker(
            TsExtractorFactory factory,
            long streamDurationUs,
            long inputLength,
            int pcrPid,
            int timestampSearchBytes) {
        // Packets are 188 bytes, the time ceiling is one past the duration, and the search stops
        // narrowing below 940 bytes, five packets.
        super(
                new SeekTimestampConverter(),
                new TsTimestampSearcher(pcrPid, factory, timestampSearchBytes),
                streamDurationUs,
                /* floorTimePosition= */ 0,
                /* ceilingTimePosition= */ streamDurationUs + 1,
                /* floorBytePosition= */ 0,
                /* ceilingBytePosition= */ inputLength,
                /* approxBytesPerFrame= */ 188,
                /* minimumSearchRange= */ 940);
    }

    public static final class TsTimestampSearcher implements TimestampSearcher {
        public final int pcrPid;
        public final TsExtractorFactory tsExtractorFactory;

        public final int timestampSearchBytes;
        public final ScratchBuffer packetBuffer;

        public TsTimestampSearcher(int pcrPid, TsExtractorFactory factory, int timestampSearchBytes) {
            this.pcrPid = pcrPid;
            this.tsExtractorFactory = factory;
            this.timestampSearchBytes = timestampSearchBytes;
            packetBuffer = new ScratchBuffer();
        }

        @Override
        public TimestampSearchResult searchForTimestamp(PeekableInput input, long targetTimestamp)
                throws IOException {
            long startPos = input.getPosition();
            // Don't read beyond the end of the file.
            int bytesToSearch = (int) Math.min(timestampSearchBytes, input.getLength() - startPos);
            packetBuffer.reset(bytesToSearch);
            input.peekFully(packetBuffer.getData(), /* offset= */ 0, bytesToSearch);
            return findTimestampInBuffer(packetBuffer, targetTimestamp, startPos);
        }

        @Override
        public void onSeekFinished() {
            // Swapping in an empty array lets the bytes peeked during the seek be released.
            packetBuffer.reset(Util2.EMPTY_BYTE_ARRAY);
        }

        public final TimestampSearchResult findTimestampInBuffer(
                ScratchBuffer sampleBuffer, long targetTimestamp, long inputStartPosition) {
            int limit = sampleBuffer.limit();
            // This value marks both a packet without a PCR, as returned by readPcrFromPacket, and
            // no timestamp seen yet in this window.
            long timestampInSearchRange = -9223372036854775807L;
            long timestampPosition = -1L;

            // Each pass handles one packet; fewer than 188 remaining bytes cannot hold a whole
            // packet.
            while (sampleBuffer.bytesLeft() >= 188) {
                int syncBytePosition =
                        TsPacketUtil.findSyncBytePosition(sampleBuffer.getData(), sampleBuffer.getPosition(), limit);
                int endOfPacket = syncBytePosition + 188;
                // A sync byte too close to the limit means the last packet is cut off, so scanning
                // stops.
                if (endOfPacket > limit) {
                    break;
                }

                long timestampValue = TsPacketUtil.readPcrFromPacket(sampleBuffer, syncBytePosition, pcrPid);
                if (timestampValue != -9223372036854775807L) {
                    long timestampUs = tsExtractorFactory.adjustTsTimestamp(timestampValue);
                    // Example: with a target of 5000000 us and PCRs of 4800000 then 5200000, the
                    // first is remembered because 4900000 is not above the target. The second
                    // overshoots, so the position of the remembered packet is returned as found.
                    if (timestampUs > targetTimestamp) {
                        // When the first PCR in the window is already past the target, the target
                        // lies before this window and the range shrinks from above.
                        if (timestampInSearchRange == -9223372036854775807L) {

                            // We only determine the result based on overestimation here.
                            return TimestampSearchResult.overestimatedResult(timestampUs, inputStartPosition);
                        } else {
                            return TimestampSearchResult.targetFoundResult(inputStartPosition + timestampPosition); //timestampPosition 是 timestampInSearchRange 的 index
                        }
                    } else if (timestampUs + 100000L > targetTimestamp) {
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(inputStartPosition + syncBytePosition);
                    }

                    timestampInSearchRange = timestampUs;
                    timestampPosition = syncBytePosition;
                }
                sampleBuffer.setPosition(endOfPacket);
            }
            // When every PCR was before the target, the last one is reported with the position
            // just past the scanned packets, so the search continues after this window.
            if (timestampInSearchRange != -9223372036854775807L) {
                return TimestampSearchResult.underestimatedResult(
                        timestampInSearchRange, inputStartPosition + sampleBuffer.getPosition());
            } else {
                return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
        }
    }
}
