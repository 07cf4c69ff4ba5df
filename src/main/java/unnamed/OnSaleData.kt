/*
 * A mutable on-sale flag with an optional listener that takes a Boolean.
 */
package unnamed

data class OnSaleData(
    var onSale: Boolean,
    var listener: ((Boolean) -> Unit)? = null,
)
