package unnamed

/**
 * Gives the deal's merged component items (one per component of the deal) that the deal rows
 * are bound from.
 */
interface DealCmptMergeView {
    fun getDealCmptMergeItems(): ArrayList<DealCmptMergeItem>
}
