/*
 * Reads one RTP payload format into extractor tracks: a factory builds a reader per format, which
 * creates tracks, consumes packets and supports seeking.
 */
package unnamed;

public interface TrackPayloadReader {

    public interface PayloadReaderFactory {
        TrackPayloadReader createPayloadReader(RtpPayloadFormat payloadFormat);
    }

    void consume(ParsableByteArray data, long timestamp, int sequenceNumber, boolean marker) throws ParserException;

    void createTracks(ExtractorOutput extractorOutput, int trackId);

    void onReceivingFirstPacket(long timestamp, int sequenceNumber);

    void seek(long nextTimestamp, long timeUs);
}
