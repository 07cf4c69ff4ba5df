/*
 * Builds cache keys for image requests. Bitmap keys combine the source URI string with the resize,
 * rotation and decode options and the caller's object. Postprocessed keys also add the
 * postprocessor's key and class name, and encoded keys use the URI string alone. getInstance
 * creates one shared factory on first use.
 */
package unnamed;

import android.net.Uri;

public class ImageCacheKeyFactory implements CacheKeyFactory {
    public static ImageCacheKeyFactory instance;

    public static synchronized ImageCacheKeyFactory getInstance() {
        ImageCacheKeyFactory imageCacheKeyFactory;
        // This block locks the same class monitor the synchronized static method already holds, so
        // it re-enters without waiting.
        synchronized (ImageCacheKeyFactory.class) {
            if (instance == null) {
                instance = new ImageCacheKeyFactory();
            }
            imageCacheKeyFactory = instance;
        }
        return imageCacheKeyFactory;
    }

    @Override
    public CacheKey3 getBitmapCacheKey(ImageRequest imageRequest, Object obj) {
        return new BitmapCacheKey(normalizeUri(imageRequest.getSourceUri()).toString(), imageRequest.getResizeOptions(), imageRequest.getRotationOptions(), imageRequest.getImageDecodeOptions(), null, null, obj);
    }

    @Override
    public CacheKey3 getEncodedCacheKey(ImageRequest imageRequest, Object obj) {
        return getEncodedCacheKey(imageRequest, imageRequest.getSourceUri(), obj);
    }

    @Override
    public CacheKey3 getPostprocessedBitmapCacheKey(ImageRequest imageRequest, Object obj) {
        // Without a postprocessor, both extra parts stay null, so the key carries the same fields
        // as getBitmapCacheKey.
        CacheKey3 postprocessorCacheKey = null;
        String name = null;
        Postprocessor postprocessor = imageRequest.getPostprocessor();
        if (postprocessor != null) {
            postprocessorCacheKey = postprocessor.getPostprocessorCacheKey();
            name = postprocessor.getClass().getName();
        }
        CacheKey3 cacheKey3 = postprocessorCacheKey;
        String str = name;
        return new BitmapCacheKey(normalizeUri(imageRequest.getSourceUri()).toString(), imageRequest.getResizeOptions(), imageRequest.getRotationOptions(), imageRequest.getImageDecodeOptions(), cacheKey3, str, obj);
    }

    @Override
    public CacheKey3 getEncodedCacheKey(ImageRequest imageRequest, Uri uri, Object obj) {
        // Only the URI is used, so two requests for one URI with different resize options share an
        // encoded key but get different bitmap keys.
        return new SimpleCacheKey(normalizeUri(uri).toString());
    }

    /**
     * Returns the URI unchanged; a subclass can override it to alter every key built here.
     */
    public Uri normalizeUri(Uri uri) {
        return uri;
    }
}
