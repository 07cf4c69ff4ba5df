package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds initialization data from an opus header.
 */
public class OpusUtil {
    /**
     * Opus timestamps are always counted at 48 kHz regardless of input rate.
     */
    public static final int SAMPLE_RATE = 48000;

    /**
     * Returns the number of channels in an opus header.
     */
    public static int getChannelCount(byte[] data) {
        // Byte 9 of the header holds the channel count, read unsigned.
        return data[9] & 0xff;
    }

    /**
     * Returns the header, the pre-skip in nanoseconds and a seek pre-roll of 3840 samples in nanoseconds.
     *
     * @param data            opus 헤더
     */
    public static List<byte[]> buildInitializationData(byte[] data) {
        // Returns [header, pre-skip ns, seek pre-roll ns]; the two durations are 8-byte longs in
        // native byte order.
        long codecDelayNs = samplesToNanos(getPreSkip(data));
        long seekPreRollNs = samplesToNanos(3840L);

        List<byte[]> initializationData = new ArrayList<>(3);
        initializationData.add(data);
        initializationData.add(toBytes(codecDelayNs));
        initializationData.add(toBytes(seekPreRollNs));
        return initializationData;
    }

    /**
     * Opus pre-skip in samples.
     * Little-endian.
     */
    public static int getPreSkip(byte[] data) {
        // Example: bytes 10..11 = 0x38 0x01 give 0x0138 = 312 samples.
        return (data[11] & 0xFF) << 8 | (data[10] & 0xFF); // 2 bytes (16 bits), index 10 ~ 11
    }

    public static long samplesToNanos(long samples) {
        // Multiplies before dividing to keep precision; 3840 samples gives 80,000,000 ns (80 ms).
        // Overflows only for sample counts near 9.2e9.
        return samples * 1_000_000_000L / 48_000L;
    }

    public static byte[] toBytes(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }
}
