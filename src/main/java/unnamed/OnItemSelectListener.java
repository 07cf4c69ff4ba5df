package unnamed;

/**
 * Callback for a selection at position i with its data object. The meaning of z is up to the
 * caller.
 */
public interface OnItemSelectListener {
    void onSelect(int i, Object obj, boolean z);
}
