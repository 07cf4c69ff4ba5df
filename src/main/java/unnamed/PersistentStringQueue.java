/*
 * Keeps an in-memory FIFO of strings mirrored to one SharedPreferences entry, stored as each
 * element followed by the separator. create builds the queue and loads the stored entry before
 * returning it, which is why it is meant for a worker thread. add and remove change the deque
 * under its lock and, when it changed, submit save to the executor, which writes a fresh
 * serialization with a synchronous commit. Every access to the deque synchronizes on it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The PersistentStringQueue stores elements to SharedPreferences.
 */
public final class PersistentStringQueue {
    public final String separator;
    public final SharedPreferences preferences;
    public final Executor executor;
    public final String key;

    @GuardedBy("internalQueue")
    public boolean saveScheduled = false;
    @GuardedBy("internalQueue")
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public PersistentStringQueue(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    @WorkerThread
    public static PersistentStringQueue create(SharedPreferences preferences, String key, String separator, Executor executor) {
        PersistentStringQueue queue = new PersistentStringQueue(preferences, key, separator, executor);
        queue.load();
        return queue;
    }

    /**
     * Empty strings and strings containing the separator are rejected because they would not
     * survive a round trip: with separator "," the element "a,b" would reload as two elements.
     */
    public final boolean add(@NonNull String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        if (s.contains(separator)) {
            return false;
        }
        synchronized (queue) {
            return saveIfChanged(queue.add(s));
        }
    }

    /**
     * Removes the first equal element; only an actual removal triggers a save.
     */
    public final boolean remove (@Nullable Object o) {
        synchronized (queue) {
            return saveIfChanged(queue.remove(o));
        }
    }

    @Nullable
    public final String peek() {
        synchronized (queue) {
            return queue.peek();
        }
    }

    @GuardedBy("internalQueue")
    public final boolean saveIfChanged(boolean modified) {
        if (modified && !saveScheduled) {
            scheduleSave();
        }
        return modified;
    }

    public final void scheduleSave() {
        executor.execute(this::save);
    }

    @WorkerThread
    public final void load() {
        synchronized (queue) {
            queue.clear();
            // A missing key reads as empty, leaving the queue empty after the clear.
            String serialized = preferences.getString(key, "");
            if (TextUtils.isEmpty(serialized)) {
                return;
            }
            if (!serialized.contains(separator)) {
                return;
            }

            // With separator ",", the stored "a,b," splits into a, b and an empty trailing piece,
            // which the loop skips; limit -1 keeps trailing pieces rather than dropping them.
            String[] split = serialized.split(separator, -1);
            for (String s : split) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                queue.add(s);
            }
        }
    }

    @WorkerThread
    public final void save() {
        synchronized (queue) {
            // Holding the lock while serializing and committing makes the stored value match one
            // consistent state of the deque.
            preferences.edit().putString(key, serialize()).commit();
        }
    }

    @GuardedBy("internalQueue")
    @NonNull
    public final String serialize() {
        StringBuilder sb = new StringBuilder();
        for (String line : queue) {
            sb.append(line);
            sb.append(separator);
        }

        return sb.toString();
    }
}
