/*
 * Callback that hands an OptionItem2 to a listener that adds it.
 */
package unnamed

interface OtherSalestrOptionListener {
    fun onAddOtherSalestrOptionItem(otherSalestrItem: OptionItem2)
}
