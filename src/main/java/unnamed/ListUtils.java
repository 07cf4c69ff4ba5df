/*
 * Gives Java code null-tolerant list helpers. A null collection acts as empty, and a missing
 * element comes back as null instead of an exception. Each method is static and stands alone,
 * reading the list without changing it; toMutableList returns a new list.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe list helpers for Java callers (the Kotlin collection functions of the same names):
 * a null list counts as empty, and an index out of range gives null instead of throwing.
 */
public final class ListUtils {

    /**
     * The private constructor stops instances; all members are static.
     */
    private ListUtils() {
    }

    /** Receives each element with its index (0-based). */
    public interface IndexedConsumer<T> {
        void accept(int index, T item);
    }

    public interface Predicate<T> {
        boolean test(T item);
    }

    /**
     * Indexes follow the collection's iteration order, starting at 0. A null list returns at once,
     * so action is never called.
     */
    public static <T> void forEachIndexed(@Nullable Collection<? extends T> list, IndexedConsumer<? super T> action) {
        if (list == null) {
            return;
        }
        int index = 0;
        for (T item : list) {
            action.accept(index++, item);
        }
    }

    /** The last element that matches, or null. */
    @Nullable
    public static <T> T lastOrNull(@Nullable List<? extends T> list, Predicate<? super T> predicate) {
        if (list == null) {
            return null;
        }
        // The scan runs from the end and returns the first match it meets. For example, [1, 2, 3,
        // 4] with an "is even" test returns 4, not 2.
        for (int i = list.size() - 1; i >= 0; i--) {
            T item = list.get(i);
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    public static <T> T firstOrNull(@Nullable List<? extends T> list) {
        // A null or empty list gives null. So does a list whose first element is null, which looks
        // the same to the caller.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @Nullable
    public static <T> T getOrNull(@Nullable List<? extends T> list, int index) {
        // Example: with a list of size 3, index 3 or -1 gives null, while index 2 gives the last
        // element.
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    @Nullable
    public static <T> T safeGet(@Nullable List<? extends T> list, int index) {
        // This gives the same result as getOrNull for every input.
        return getOrNull(list, index);
    }

    /** A new list holding the elements of the given one. */
    public static <T> List<T> toMutableList(@Nullable Collection<? extends T> list) {
        // The result is a new ArrayList, so adding to it leaves the argument unchanged; a null
        // argument gives a new empty list.
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    public static boolean contains(@Nullable Collection<?> list, @Nullable Object element) {
        // A null collection returns false; otherwise the collection's own contains decides,
        // including for a null element.
        return list != null && list.contains(element);
    }
}
