/*
 * Adds two calls to those of OtherSalestrOptionListener, so one implementer takes all three kinds
 * of row events through a single reference.
 */
package unnamed

/**
 * What the option bar's selected-option rows (DealOptionViewHolder, ProductOptionViewHolder) report to the
 * bar: a row deleted, the total to redraw, and an item to add from another store.
 */
interface DealOptViewListener : OtherSalestrOptionListener {
    fun onDeleteItem(position: Int, isDelLastItem: Boolean)

    fun onUpdateSumView()
}
