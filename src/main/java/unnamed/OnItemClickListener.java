package unnamed;

/**
 * Item click listener
 */

public interface OnItemClickListener {

    /**
     * @param index position
     */
    void onClickItem(int index);
}
