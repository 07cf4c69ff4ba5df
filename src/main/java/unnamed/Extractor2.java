package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Extracts media samples from a container file.
 */
public interface Extractor2 {

    /**
     * Reads from {@code input} and returns the result.
     * @param input Input to read records from.
     * @return result of the read.
     * @throws IOException thrown if an error occurs while reading.
     */
    long read(PeekableInput input) throws IOException;

    /**
     * Seeks to the position with the specified time.
     * @param timeUs timestamp of the position to seek to, in microseconds.
     */
    void startSeek(long timeUs);

    /**
     * Return the {@link SeekMap} for the extracted stream, or null if no SeekMap available.
     * @return The {@link SeekMap} which may be null.
     */
    @Nullable
    SeekMap createSeekMap();
}
