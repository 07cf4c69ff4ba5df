/*
 * Wraps one object as a cache key whose equality and hash delegate to that object, and whose
 * disk-cache digest input is the object's toString bytes in the CacheKey charset.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey
        implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        object = Preconditions7.checkNotNull(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Only another ObjectKey can be equal; a raw object equal to the wrapped one still
        // compares false.
        if(obj instanceof ObjectKey) {
            obj = (ObjectKey)obj;
            return object.equals(((ObjectKey) (obj)).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return (new StringBuilder("ObjectKey{object=")).append(object).append("}").toString();
    }

    /**
     * Two keys whose objects print the same string feed identical bytes to the digest even when
     * equals says they differ.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }
}
