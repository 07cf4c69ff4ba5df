package unnamed;

import static unnamed.Assertions.checkNotNull;
import static unnamed.Assertions.checkState;
import static unnamed.Util.castNonNull;

/**
 * Parses an AC3 byte stream carried on RTP packets, and extracts AC3 frames.
 */
public final class RtpAc3Reader implements TrackPayloadReader {

    public final RtpPayloadFormat payloadFormat;

    // RTP timestamp of the first packet, or of the seek position.
    public long firstPacketTimestamp;
    public long seekTimestamp;
    // Parsing state variables for the current frame.
    public int pendingSampleBytes;
    public long lastSampleTimeUs;
    public final ParsableBitArray parsableBitArray;
    public TrackOutput output;

    /** Creates an instance. */
    public RtpAc3Reader(RtpPayloadFormat payloadFormat) {
        this.payloadFormat = payloadFormat;
        this.parsableBitArray = new ParsableBitArray();
        // Marker meaning no first packet has been seen yet.
        this.firstPacketTimestamp = -9223372036854775807L;
    }

    @Override
    public void onReceivingFirstPacket(long timestamp, int sequenceNumber) {
        // Only allowed once, while the marker is still set. A seek replaces the marker with a real
        // timestamp.
        checkState(firstPacketTimestamp == -9223372036854775807L);
        firstPacketTimestamp = timestamp;
    }

    @Override
    public void seek(long nextRtpTimestamp, long timeUs) {
        // Later timestamps are measured from nextRtpTimestamp and offset by timeUs, which is in
        // microseconds.
        firstPacketTimestamp = nextRtpTimestamp;
        seekTimestamp = timeUs;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, int trackId) {
        output = extractorOutput.track(trackId, 1);
        output.format(payloadFormat.format);
    }

    @Override
    public void consume(ScratchBuffer data, long rtpTimestamp, int sequenceNumber, boolean rtpMarker) {
        int headers = data.readUnsignedByte() & 3; // Read the fragment type.
        int frameCount = data.readUnsignedByte() & 0xFF;

        // With clockRate 48000, an RTP difference of 96000 gives 2,000,000 µs plus seekTimestamp.
        long timeUs = computeSampleTimeUs(seekTimestamp, rtpTimestamp, firstPacketTimestamp, payloadFormat.clockRate);

        // Complete frames.
        if (headers == 0) {
            // A half-collected fragmented frame is emitted before complete frames, so sample order
            // is kept.
            flushPendingSample();
            if (frameCount == 1) {
                outputWholePacket(data, timeUs);
            } else {
                consumeAc3Frames(data, frameCount, timeUs);
            }
        }
        // Fragmented packets.
        else if (headers == /* fragment type */ 3) {
            // Type 3 continues the pending frame without flushing.
            this.appendToPendingSample(data, rtpMarker, headers, timeUs);
        } else if (headers == 1 || headers == 2) {
            // Types 1 and 2 start a new frame, so any earlier fragments are emitted first.
            flushPendingSample();
            appendToPendingSample(data, rtpMarker, headers, timeUs);
        } else {
            throw new IllegalArgumentException(String.valueOf(headers));
        }
    }

    /**
     * Appends data to the pending sample.
     *
     * @param data The data to append.
     * @param fragmentType The RTP fragment type of the packet.
     * @param rtpMarker The RTP marker of the packet.
     * @param sampleTimeUs The timestamp (in microseconds) for this sample.
     */
    public final void appendToPendingSample(
            ScratchBuffer data, boolean rtpMarker, int fragmentType, long sampleTimeUs) {
        int size = data.bytesLeft();
        checkNotNull(output).sampleData(data, size);
        pendingSampleBytes += size;
        lastSampleTimeUs = sampleTimeUs;
        // Only a type 3 packet carrying the marker ends the sample. Types 1 and 2 stay pending
        // until the next flush, even with the marker set.
        if (rtpMarker && fragmentType == 3) {
            outputPendingSample();
        }
    }

    /** Flush any pending frame data to the output, and reset the state. */
    public final void flushPendingSample() {
        if (pendingSampleBytes > 0) {
            outputPendingSample();
        }
    }

    /** Outputs the pending sample and resets {@link #pendingSampleBytes}. */
    public final void outputPendingSample() {
        castNonNull(output)
                .sampleMetadata(
                        lastSampleTimeUs,
                        /* flags= */ 1,
                        pendingSampleBytes,
                        /* offset= */ 0,
                        /* cryptoData= */ null);
        pendingSampleBytes = 0;
    }

    /**
     * Outputs data in {@code data} as a whole packet, with a timestamp {@code sampleTimeUs}.
     */
    public final void outputWholePacket(ScratchBuffer data, long sampleTimeUs) {
        int size = data.bytesLeft();
        checkNotNull(output).sampleData(data, size);
        castNonNull(output).sampleMetadata(sampleTimeUs, 1, size, 0, null);
    }

    public final void consumeAc3Frames(ScratchBuffer data, int frameCount, long timeUs) {
        // The bit array follows data's read position past the two header bytes, so each syncframe
        // header is parsed before its bytes are written out.
        parsableBitArray.reset(data.getData());
        parsableBitArray.skipBytes(2);
        for (int i = 0; i < frameCount; i++) {
            Ac3Parser.SyncFrameInfo format = Ac3Parser.parseAc3SyncframeInfo(parsableBitArray);
            checkNotNull(output).sampleData(data, format.frameSize);
            castNonNull(output)
                    .sampleMetadata(timeUs, 1, format.frameSize, 0, null);

            // Advance by the duration of this frame.
            timeUs += format.sampleCount * 1000000L / format.sampleRate;

            parsableBitArray.skipBytes(format.frameSize);
        }
    }

    /**
     * Returns the time (in microseconds) of a sample, with a given {@code timestamp} in the RTP
     * stream and the {@link #firstPacketTimestamp}.
     */
    public static long computeSampleTimeUs(
            long presentationTimeUs, long timestamp, long firstPacketTimestamp, int clockRate) {
        // Scales the RTP tick difference to microseconds (difference × 1,000,000 / clockRate)
        // without overflowing the long.
        return presentationTimeUs
                + Util.scaleLargeTimestamp(timestamp - firstPacketTimestamp, 1000000L, clockRate);
    }
}
