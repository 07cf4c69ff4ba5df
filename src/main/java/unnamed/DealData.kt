/*
 * The result is a mutable ArrayList; callers should not assume it is a copy.
 */
package unnamed

/**
 * Gives the deal's merged component items (one per component of the deal) that the deal rows
 * are bound from; the deal detail presenter provides it to the review and QnA collections.
 */
interface DealData {
    fun getDealCmptMergeItems(): ArrayList<DealCmptMergeItem>
}
