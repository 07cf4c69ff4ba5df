package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Transforms resources of type {@code T}.
 *
 * @param <T> The type of resource that will be transformed.
 */
public interface ImageTransformation<T> extends CacheKey {

    /**
     * Returns an {@link ImageResource} containing the transformed resource.
     *
     * @param context   A {@link Context}.
     * @param resource  {@link ImageResource} to be transformed.
     * @param outWidth  Desired width of the transformed resource.
     * @param outHeight Desired height of the transformed resource.
     */
    @NonNull
    ImageResource<T> transform(@NonNull final Context context, @NonNull final ImageResource<T> resource,
                          final int outWidth, final int outHeight);

    /**
     * Implementations must write every parameter that changes the output into the digest, or
     * different transforms share one cache entry.
     */
    @Override
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
