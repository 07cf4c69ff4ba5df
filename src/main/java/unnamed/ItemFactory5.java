package unnamed;

/**
 * Returns an ItemHolder for the given ListItem.
 */
public interface ItemFactory5 {
    ItemHolder get(ListItem item);
}
