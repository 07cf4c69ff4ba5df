package unnamed;

/**
 * Returns an ItemHolder for the given ItemData.
 */
public interface ItemFactory5 {
    ItemHolder get(ItemData item);
}
