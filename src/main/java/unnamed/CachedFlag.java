package unnamed;

import androidx.annotation.GuardedBy;

import java.util.List;

/**
 * A named flag whose value is read from an optional reader. Values read off the main thread are
 * cached for every registered flag; on the main thread only the cached value is returned.
 */
public final class CachedFlag {
    public static final Object cachingLock = new Object();
    public final Object overrideLock = new Object();
    @GuardedBy("overrideLock")
    public volatile Object overrideValue = null;
    @GuardedBy("cachingLock")
    public volatile Object cachedValue = null;
    public final String name;
    public final Object defaultValue;
    public final Object alternateValue;
    public final FlagReader reader;

    /**
     * A non-null argument always wins. Without an environment the default is returned. The main
     * thread only gets the cached value or the default. Worker threads refresh every cache, then
     * read this flag directly.
     */
    public final Object resolve(Object value) {
        // Waits for any thread holding the override lock.
        synchronized (this.overrideLock) {}
        if (value != null) {
            return value;
        }
        if (FlagEnvironment.current == null) {
            return defaultValue;
        }
        synchronized (cachingLock) {
            // The main thread returns here, so it never calls a reader.
            if (ThreadChecks.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }
        // Refresh the cached value of every registered flag.
        try {
            for (CachedFlag flag : (List<CachedFlag>) FlagRegistry.getAll()) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object flagValue = null;
                try {
                    FlagReader flagReader = flag.reader;
                    if (flagReader != null) {
                        flagValue = flagReader.read();
                    }
                } catch (IllegalStateException e) {}
                synchronized (cachingLock) {
                    flag.cachedValue = flagValue;
                }
            }
        } catch (SecurityException e) {}
        FlagReader reader = this.reader;
        if (reader == null) {
            return defaultValue;
        }
        try {
            // This flag is read again rather than taken from the cache just filled.
            return reader.read();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

    public CachedFlag(String name, Object defaultValue, Object alternateValue, FlagReader reader, FlagOptions options) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.alternateValue = alternateValue;
        this.reader = reader;
    }

    public final String getName() {
        return name;
    }
}
