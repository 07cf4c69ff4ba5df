package unnamed;

/**
 * Callback for a selection at a position with its data object. The meaning of isSelected is up to
 * the caller.
 */
public interface OnItemSelectListener {
    void onSelect(int position, Object item, boolean isSelected);
}
