package unnamed;

import java.io.IOException;

/**
 * Extracts AC-4 from a container of unspecified format.
 *
 * <p>If present, any ID3 frames before the first AC-4 syncword will be skipped.
 */
public final class Ac4Extractor implements Extractor {

    /**
     * Factory for {@link Ac4Extractor} instances.
     */
    public static final ExtractorsFactory FACTORY = new DefaultExtractorsFactory5();

    public final Ac4StreamReader elementaryReader;
    public final ParsableByteArray buffer;

    public boolean started;

    /**
     * Creates a new extractor for AC-4 bitstreams.
     */
    public Ac4Extractor() {
        elementaryReader = new Ac4StreamReader();
        buffer = new ParsableByteArray(16 * 1024);
    }

    public static Extractor[] getExtractors() {
        return createExtractors();
    }

    /**
     * Creates a new extractor for AC-4 bitstreams.
     */
    public static Extractor[] createExtractors() {
        return new Extractor[]{new Ac4Extractor()};
    }

    @Override
    public void release() {
        // Do nothing.
    }

    /**
     * Needs four consecutive AC-4 syncframes, after any leading ID3 tags, before claiming the
     * stream; gives up after 8 KiB without a syncword.
     */
    @Override
    public boolean sniff(PeekableInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPosition = 0;
        // Skip any leading ID3 tags (4801587 is the "ID3" marker).
        while (true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the rest of the 10-byte ID3 header, leaving only its 4-byte synchsafe size to
            // read.
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // Adds the tag body plus its 10-byte header; e.g. a size of 1000 puts the next check
            // at 1010.
            startPosition += length + 10;
            input.advancePeekPosition(length);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);
        int headerPosition = startPosition;
        int validFramesCount = 0;
        while (true) {
            input.peekFully(scratch.getData(), 0, 7);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            // 44096 and 44097 are the two AC-4 sync words.
            if (syncBytes != 44096 && syncBytes != 44097) {
                // Frames must be consecutive, so a miss restarts the count and moves the search
                // one byte on.
                validFramesCount = 0;
                input.resetPeekPosition();
                // No sync word found within the sniff range, let the other extractors try.
                if (++headerPosition - startPosition >= 8 * 1024) {
                    return false;
                }
                input.advancePeekPosition(headerPosition);
            } else {
                validFramesCount++;
                if (validFramesCount >= 4) {
                    return true;
                }
                int frameSize = Ac4FrameParser.parseAc4SyncframeSize(scratch.getData(), syncBytes);
                if (frameSize == -1) {
                    return false;
                }
                // Seven header bytes are already peeked, so only the rest of the frame is skipped.
                input.advancePeekPosition(frameSize - 7);
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        elementaryReader.createTracks(output, new PayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.UnseekableSeekMap(-9223372036854775807L));
    }

    @Override
    public int read(PeekableInput input, PositionHolder seekPosition)
            throws IOException {
        // Reads at most one 16 KiB buffer per call; -1 means end of input.
        int bytesRead = input.read(buffer.getData(), 0, 16 * 1024);
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        if (!started) {
            elementaryReader.packetStarted(0L, 4);
            started = true;
        }
        elementaryReader.consume(buffer);
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clears started so the next read opens a new packet at time zero.
        started = false;
        elementaryReader.seek();
    }

}
