/*
 * Blurs a bitmap in place with the native iterative box blur, using a fixed pass count and radius.
 * Both must be positive, and the single-argument constructor uses 3 passes.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.nativecode.NativeBlurFilter;

import java.util.Locale;

public class BlurPostprocessor extends BasePostprocessor {
    public final int blurRadius;
    public final int iterations;
    public CacheKey3 cacheKey;

    public BlurPostprocessor(final int blurRadius) {
        this(3, blurRadius);
    }

    public BlurPostprocessor(final int iterations, final int blurRadius) {
        Preconditions9.checkArgument(iterations > 0);
        Preconditions9.checkArgument(blurRadius > 0);

        this.iterations = iterations;
        this.blurRadius = blurRadius;
    }

    @Override
    public CacheKey3 getPostprocessorCacheKey() {
        if (cacheKey == null) {
            // The key is built once and reused, and its text encodes both settings: 3 passes with
            // radius 5 gives "i3r5". A null Locale applies no localization, so the digits stay
            // plain.
            cacheKey = new SimpleCacheKey(
                    String.format((Locale) null, "i%dr%d", iterations, blurRadius));
        }

        return cacheKey;
    }

    @Override
    public void process(Bitmap bitmap) {
        NativeBlurFilter.iterativeBoxBlur(bitmap, iterations, blurRadius);
    }
}
