/*
 * Decoder for API 26 and up that adjusts the byte size it expects a decoded bitmap to need when
 * the image uses a wide color gamut. getBitmapSize counts 8 bytes per pixel when the decoded color
 * space is wide gamut and the config is not already RGBA_F16. Otherwise it uses the size helper
 * for the preferred config, falling back to ARGB_8888 when none is set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import androidx.core.util.Pools;

import com.facebook.imagepipeline.platform.DefaultDecoder;

@TargetApi(26)
public class OreoPlatformDecoder extends DefaultDecoder {

    public OreoPlatformDecoder(
            BitmapPool bitmapPool,
            int flexByteArrayPoolMaxNumThreads,
            Pools.SynchronizedPool decodeBuffers) {
        super(bitmapPool, flexByteArrayPoolMaxNumThreads, decodeBuffers);
    }

    public static boolean isWideGamut(final BitmapFactory.Options options) {
        final ColorSpace colorSpace = options.outColorSpace;
        return colorSpace != null
                && colorSpace.isWideGamut()
                && options.inPreferredConfig != Bitmap.Config.RGBA_F16;
    }

    @Override
    public int getBitmapSize(int width, int height, BitmapFactory.Options options) {
        int bitmapSize;
        // For example, a 100 by 100 wide-gamut image is sized at 80,000 bytes. An RGBA_F16 config
        // goes to the else branch and is sized by that config.
        if (isWideGamut(options)) {
            // Wide gamut bitmaps take 8 bytes per pixel.
            bitmapSize = width * height * 8;
        } else {
            Bitmap.Config preferredConfig = options.inPreferredConfig;
            bitmapSize = BitmapUtilsKt.getSizeInByteForBitmap(width, height,
                    preferredConfig == null ? Bitmap.Config.ARGB_8888 : preferredConfig);
        }
        return bitmapSize;
    }
}
