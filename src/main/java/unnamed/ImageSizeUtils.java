/*
 * Decides whether an image is large enough for a requested resize, counting each side as 4/3 of
 * its real size, so an image up to a quarter smaller than requested still passes. The EncodedImage
 * overload swaps width and height for 90 and 270 degree rotations before calling the int overload.
 */
package unnamed;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.EncodedImage;

public final class ImageSizeUtils {
    public static final float ACCEPTABLE_REQUESTED_TO_ACTUAL_SIZE_RATIO = 1.3333334f;

    public static boolean isImageBigEnough(int width, int height, ResizeOptions requestedSize) {
        if (requestedSize == null) {
            // With no requested size, both scaled sides must reach 2048: a 1536-pixel side scales
            // to 2048 and passes, while a 1535-pixel side scales to 2046 and fails.
            if (getAcceptableSize(width) < 2048.0f || getAcceptableSize(height) < 2048) {
                return false;
            }
            return true;
        } else if (getAcceptableSize(width) < requestedSize.width || getAcceptableSize(height) < requestedSize.height) {
            return false;
        } else {
            return true;
        }
    }

    public static int getAcceptableSize(int actualSize) {
        return (int) (((float) actualSize) * ACCEPTABLE_REQUESTED_TO_ACTUAL_SIZE_RATIO);
    }

    public static boolean isImageBigEnough(EncodedImage image, ResizeOptions requestedSize) {
        if (image == null) {
            return false;
        }
        int rotationAngle = image.getRotationAngle();
        if (rotationAngle == 90 || rotationAngle == 270) {
            return isImageBigEnough(image.getHeight(), image.getWidth(), requestedSize);
        }
        return isImageBigEnough(image.getWidth(), image.getHeight(), requestedSize);
    }
}
