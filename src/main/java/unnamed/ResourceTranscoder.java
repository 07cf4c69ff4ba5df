/*
 * Contract for image transcoders: canTranscode and canResize let a caller test a request and image
 * before transcode writes output and returns a status.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface ResourceTranscoder {
    boolean canTranscode(ImageRequest4 imageRequest);
    
    boolean canResize(EncodedImage encodedImage, ResizeTarget resizeTarget, ImageSize imageSize);
    
    String getIdentifier();
    
    TranscodeStatus transcode(
            EncodedImage encodedImage, OutputStream outputStream, ResizeTarget resizeTarget, ImageSize imageSize, ImageRequest4 imageRequest4, Integer imageFormat)
            throws IOException;
}
