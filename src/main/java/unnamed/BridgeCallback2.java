/*
 * One click callback that passes the clicked merge item together with its position.
 */
package unnamed;

/**
 * Click bridge from the deal component rows (DealCmptItemViewHolder, held by DealSelectionAdapter)
 * to the layout that shows them (DealCmptSelectionLayout).
 */
public interface BridgeCallback2 {
    void onItemClicked(DealCmptMergeItem item, int position);
}
