/*
 * Reads an unframed audio stream in chunks of up to 2786 bytes and hands each chunk to an
 * Ac3Reader, which does the parsing and track output. init must run before read because it creates
 * the reader's tracks. sniff accepts the input only after skipping any leading tagged headers and
 * finding four sync words, each one parsed frame size apart.
 */
package unnamed;

import java.io.IOException;

public final class Ac3Extractor implements Extractor {

    /**
     * Set by the first read after construction or seek, so packetStarted reaches the reader once
     * per continuous run of data.
     */
    public boolean packetStarted;
    public final Ac3Reader payloadReader;
    public final ScratchBuffer scratchBuffer;
    public static final ExtractorsFactory FACTORY = new Ac3ExtractorFactory();

    public static Extractor[] createExtractors() {
        return new Extractor[] {new Ac3Extractor()};
    }

    public Ac3Extractor() {
        this.payloadReader = new Ac3Reader();
        this.scratchBuffer = new ScratchBuffer(2786);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.payloadReader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.UnseekableSeekMap(-9223372036854775807L));
    }

    @Override
    public int read(PeekableInput input, PositionHolder seekPosition) throws IOException {
        // A short read is normal: position and limit are reset to cover only the bytesRead just
        // filled, so stale bytes are never consumed. Returns 0 to ask for another call and -1 at
        // end of input.
        int bytesRead = input.read(this.scratchBuffer.getData(), 0, 2786);
        if(bytesRead == -1) {
            return -1;
        } else {
            this.scratchBuffer.setPosition(0);
            this.scratchBuffer.setLimit(bytesRead);
            if(!this.packetStarted) {
                this.payloadReader.packetStarted(0L, 4);
                this.packetStarted = true;
            }

            this.payloadReader.consume(this.scratchBuffer);
            return 0;
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing the flag makes the next read announce a new packet start once the reader has
        // dropped its state.
        this.packetStarted = false;
        this.payloadReader.seek();
    }

    @Override
    public boolean sniff(PeekableInput input) throws IOException {
        ScratchBuffer scratch = new ScratchBuffer(10);
        int startPosition = 0;

        // Each pass peeks 10 bytes, and while they begin with the 24-bit marker, startPosition
        // moves past the header and its synchsafe payload size. For example, a payload of 100
        // moves it by 110.
        while(true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if(scratch.readUnsignedInt24() != 4801587) {
                input.resetPeekPosition();
                input.advancePeekPosition(startPosition);
                int headerPosition = startPosition;

                int validFrameCount;
                while(true) {
                    validFrameCount = 0;

                    // Needs four sync words in a row. Any mismatch restarts the count one byte
                    // further on, and 8192 failed offsets past startPosition end the search with
                    // false.
                    while(true) {
                        input.peekFully(scratch.getData(), 0, 6);
                        scratch.setPosition(0);
                        if(scratch.readUnsignedShort() != 2935) {
                            input.resetPeekPosition();
                            ++headerPosition;
                            if(headerPosition - startPosition >= 8192) {
                                return false;
                            }

                            input.advancePeekPosition(headerPosition);
                            break;
                        }

                        ++validFrameCount;
                        if(validFrameCount >= 4) {
                            return true;
                        }

                        int frameSize = Ac3Parser.parseAc3SyncframeSize(scratch.getData());
                        if(frameSize == -1) {
                            return false;
                        }

                        // Six header bytes were already peeked, so a frame size of 1536 advances
                        // 1530 and lands on the next frame's first byte.
                        input.advancePeekPosition(frameSize - 6);
                    }
                }
            }

            scratch.skipBytes(3);
            int payloadLength = scratch.readSynchSafeInt();
            startPosition += 10 + payloadLength;
            input.advancePeekPosition(payloadLength);
        }
    }

    @Override
    public void release() {}

    public static Extractor[] getExtractors() {
        return createExtractors();
    }
}
