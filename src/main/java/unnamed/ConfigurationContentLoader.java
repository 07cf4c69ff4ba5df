/*
 * Caches a content provider's key/value rows as a map, with one shared loader per Uri, each
 * registering a ContentObserver on its Uri. getInstance hands out the loader from INSTANCES under
 * the class monitor, and unregisterAll detaches every observer and empties that registry. getFlags
 * loads lazily with double-checked locking on lock, and invalidate clears the cache under that
 * same lock, runs onChange, then runs the listeners under the instance monitor. A failed load
 * yields an empty map but leaves the cache unset, so the next read queries again.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An implementation of {@link ConfigurationLoader}
 * that reads key/value pairs from a content provider and is
 * invalidated through a {@link ContentObserver}.
 */
public final class ConfigurationContentLoader implements ConfigurationLoader {

    /**
     * One loader per Uri; every read and write here happens while holding the class monitor, in
     * getInstance's block and in the static synchronized unregisterAll.
     */
    @GuardedBy("ConfigurationContentLoader.class")
    public static final Map<Uri, ConfigurationContentLoader> INSTANCES = new ArrayMap<>();

    /**
     * Column 0 is read as the key and column 1 as the value when rows are copied.
     */
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;
    public final ContentObserver observer = new ConfigurationObserver(this, null);

    // Volatile to enable double-checked locking
    public volatile Map<String, String> flagsCache;
    /**
     * Guards loading and clearing of flagsCache; listeners use the instance monitor instead, and
     * this class takes the two one after the other, never nested.
     */
    public final Object lock = new Object();

    @GuardedBy("this")
    public final List<Task> listeners = new ArrayList<>();

    public static ConfigurationContentLoader getInstance(
            ContentResolver resolver, Uri uri, Runnable onChange) {
        synchronized (ConfigurationContentLoader.class) {
            // The first caller for a Uri decides the loader; later calls with the same Uri get it
            // back even if their resolver or onChange differ.
            ConfigurationContentLoader loader = INSTANCES.get(uri);
            if (loader == null) {
                try {
                    loader = new ConfigurationContentLoader(resolver, uri, onChange);
                } catch (SecurityException e) {
                    // If the constructor throws SecurityException while registering its observer,
                    // null is returned and nothing is stored, so a later call tries again.
                    return loader;
                }

                try {
                    INSTANCES.put(uri, loader);
                } catch (SecurityException e) {}

            }
            return loader;
        }
    }

    /**
     * Holds the same class monitor as getInstance; afterwards getInstance builds fresh loaders
     * that register new observers.
     */
    public static synchronized void unregisterAll() {
        for (ConfigurationContentLoader loader : INSTANCES.values()) {
            loader.resolver.unregisterContentObserver(loader.observer);
        }
        INSTANCES.clear();
    }

    public ConfigurationContentLoader(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;

        // getClass() dereferences each argument, throwing NullPointerException for a null resolver
        // or uri before the observer is registered.
        resolver.getClass();
        uri.getClass();

        // false means only changes to this exact Uri, not to its descendants, notify the observer.
        resolver.registerContentObserver(uri, false, observer);
    }

    @Override
    public final Object get(String name) {
        // Returns null for a key the provider did not supply, and for every key while loading
        // fails.
        return getFlags().get(name);
    }

    public final Map<String, String> getFlags() {
        // Try a quick read w/o entering the lock.
        Map<String, String> cache = flagsCache;
        if (cache == null) {
            synchronized (lock) {
                // Try again in case the value was set before we entered the lock.
                cache = flagsCache;
                if (cache == null) {
                    // Allow disk reads while the flags are loaded.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        // The query and copy run inside DiskReadRunner.call; the map is written to
                        // the volatile field only once it is fully filled, so readers never see a
                        // partly built map.
                        flagsCache =
                                cache =
                                        (Map<String, String>) DiskReadRunner.call(
                                                () -> {
                                                    Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
                                                    // A null cursor or zero rows is cached as an empty
                                                    // map, so the provider is not queried again until
                                                    // invalidate runs.
                                                    if (cursor == null) {
                                                        return Collections.emptyMap();
                                                    }
                                                    try {
                                                        int count = cursor.getCount();
                                                        if (count == 0) {
                                                            return Collections.emptyMap();
                                                        }

                                                        Map<String, String> map;
                                                        // Up to 256 rows use an ArrayMap sized to count;
                                                        // more, e.g. 300 rows, use a HashMap with capacity
                                                        // 300 and load factor 1.0.
                                                        if (count <= 256) {
                                                            // If there are some elements, preallocate the ArrayMap
                                                            // so that the inner data doesn't get reallocated repeatedly.
                                                            map = new ArrayMap<>(count);
                                                        } else {
                                                            // Otherwise, preallocate the HashMap so that it doesn't
                                                            // get reallocated
                                                            // repeatedly.
                                                            map = new HashMap<>(count, 1.0f);
                                                        }
                                                        while (cursor.moveToNext()) {
                                                            // Rows with a duplicate key overwrite earlier ones,
                                                            // so the last row's value wins.
                                                            map.put(cursor.getString(0), cursor.getString(1));
                                                        }
                                                        return map;
                                                    } finally {
                                                        // Closed in finally so the cursor is released even
                                                        // when reading a row throws.
                                                        cursor.close();
                                                    }
                                                });
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // Leaving flagsCache == null will cause us to try again next time.
                        cache = null;
                    } finally {
                        // Restores the caller's policy whether the load succeeded or failed.
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                }
            }
        }

        return cache != null ? cache : Collections.<String, String>emptyMap();
    }

    public final void invalidate() {
        synchronized (lock) {
            // Cleared under lock, so a load in progress finishes before the reset and the next
            // getFlags queries again; onChange runs while lock is still held.
            flagsCache = null;
            onChange.run();
        }

        synchronized (this) {
            // Listeners run in list order after lock is released, while holding the instance
            // monitor that guards the list.
            for (Task listener : listeners) {
                listener.execute();
            }
        }
    }

}
