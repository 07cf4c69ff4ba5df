package unnamed;

/**
 * Raw Comparable item that exposes a priority, a sort key and an enabled flag.
 */
public interface SortableItem extends Comparable {
    int getPriority();

    SortKey getSortKey();

    boolean isEnabled();
}
