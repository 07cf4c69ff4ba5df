/*
 * Defines a named option keyed by a non-empty string, with an optional default and an Updater that
 * feeds the key bytes and a value into a MessageDigest. Equality and hashing use only the key, so
 * two options with the same key but different defaults or updaters are equal. Disk factories take
 * a caller-supplied updater. Memory factories use a shared updater that does nothing and leaves
 * the digest unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T>
{
    public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes,
                           @NonNull Object value,
                           @NonNull MessageDigest messageDigest) {
        }
    };
    public final String key;
    public volatile byte[] keyBytes;
    public final T defaultValue;
    public final Updater<T> updater;

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull Updater<T> updater)
    {
        this.key = Preconditions7.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Preconditions7.checkNotNull(updater);
    }

    @NonNull
    public static <T> Updater<T> emptyUpdater()
    {
        // One no-op instance serves every type argument through an unchecked cast, because its
        // update ignores all of its arguments.
        return (Updater<T>) EMPTY_UPDATER;
    }

    @NonNull
    public static <T> Option<T> disk(@NonNull String key, @NonNull Updater<T> updater)
    {
        return new Option<T>(key, null, updater);
    }

    @NonNull
    public static <T> Option<T> disk(@NonNull String key, @Nullable T defaultValue,
                                     @NonNull Updater<T> updater)
    {
        return new Option<T>(key, defaultValue, updater);
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key)
    {
        return new Option<T>(key, null, Option.emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key, @NonNull T defaultValue)
    {
        return new Option<T>(key, defaultValue, Option.emptyUpdater());
    }

    @NonNull
    public final byte[] getKeyBytes()
    {
        // Encodes the key with CacheKey.CHARSET on first use and caches the result in the volatile
        // field. Concurrent first calls may each encode the key, but they produce equal arrays.
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheKey.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    @Nullable
    public T getDefaultValue()
    {
        return defaultValue;
    }

    @Override
    public int hashCode()
    {
        return key.hashCode();
    }

    @Override
    public String toString()
    {
        return "Option{key='" + key + '\'' + '}';
    }

    public void update(@NonNull T value, @NonNull MessageDigest messageDigest)
    {
        // The updater receives the cached key bytes from getKeyBytes, not the key string.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    public interface Updater<T>
    {
        void update(@NonNull byte[] keyBytes,
                    @NonNull T value,
                    @NonNull MessageDigest messageDigest);
    }
}
