package unnamed;

import android.content.Context;

/**
 * Supplies WebP and GIF decoders plus a factory for animated drawables.
 */
public interface AnimatedImageProvider {
    /**
     * Make a {@link ImageDecoder3} for decoding WebP.
     */
    ImageDecoder3 getWebPDecoder();

    /**
     * Make a {@link ImageDecoder3} for decoding Gif.
     */
    ImageDecoder3 getGifDecoder();

    AnimatedDrawableFactory getAnimatedDrawableFactory(Context context);
}
