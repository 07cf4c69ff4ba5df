/*
 * Unchecked exception that carries an EncodedImage along with its message and optional cause, so a
 * catcher can read that image through the public field or the getter.
 */
package unnamed;

public class EncodedImageException  extends RuntimeException {
    public final EncodedImage encodedImage;

    public EncodedImageException(String message, EncodedImage encodedImage) {
        super(message);
        this.encodedImage = encodedImage;
    }

    public EncodedImage getEncodedImage() {
        return this.encodedImage;
    }

    public EncodedImageException(String message, Throwable cause, EncodedImage encodedImage) {
        super(message, cause);
        this.encodedImage = encodedImage;
    }

}
