package unnamed;

import java.nio.ByteBuffer;

/**
 * Decodes an image either from a ByteBuffer or from a native pointer and a byte length.
 */
public interface ImageDecoder {
    DecodedImage decodeFromByteBuffer(ByteBuffer byteBuffer, ImageDecodeSettings settings);

    DecodedImage decodeFromNativeMemory(long nativePtr, int sizeInBytes, ImageDecodeSettings settings);
}
