package unnamed;

import java.util.ArrayList;

/**
 * An ArrayList of TrackedEntry that carries a limit, but add does not enforce it.
 */
public class BoundedList extends ArrayList<TrackedEntry> {

    public final int limit;

    public BoundedList(int initialCapacity, int limit) {
        super(initialCapacity);
        this.limit = limit;
    }

    /**
     * Create a bounded list without enabling capacity tracking.
     */
    public static BoundedList noTracking() {
        // A limit of 0 makes isFull always return false.
        return new BoundedList(0, 0);
    }

    /**
     * Create a bounded list with capacity tracking enabled.
     *
     * @param limit The maximum number of entries.
     */
    public static BoundedList tracking(int limit) {
        return new BoundedList(16, limit);
    }


    /**
     * Test if the list has any capacity remaining.
     *
     * @return Returns {@code true} if the list holds fewer entries than its limit.
     */
    public boolean isFull() {
        // Despite the name, this returns true while there is room left, that is while size is
        // below the limit.
        return size() < limit;
    }

    /**
     * Returns the capacity limit of this list.
     */
    public int getLimit() {
        return limit;
    }
}
