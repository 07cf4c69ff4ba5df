/*
 * Each bind pushes the image-filter data into vFilter and restores the check box from the
 * OnSaleData object. That object is written back on every toggle, so the on-sale choice survives
 * rebinding and view recycling.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup

/**
 * The sticky filter row of the frequently-bought page: the sort spinner and the shipping-type
 * image filters (ImageFilterHorizontalView), and the "on sale only" check box. The listeners come
 * with the data (createFilterState); this holder only shows the state and passes the clicks on.
 */
class FrequentlyFilterHolder(
    parent: ViewGroup,
    property: HolderProperty
) : FrequentlyBaseViewHolder<ItemFrequentlyFilterBinding, FrequentlyFilterUiData>(
    ItemFrequentlyFilterBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    override fun onDataChanged(data: FrequentlyFilterUiData, position: Int) {
        binding.vFilter.setData(data.imageFilterData)
        setOnSale(data.onSale)
    }

    private fun setOnSale(onSale: OnSaleData) {
        binding.cbOnSale.apply {
            // The listener is cleared before the stored state is restored, so restoring it is not
            // taken for a user toggle.
            setOnCheckedChangeListener(null)
            isChecked = onSale.onSale
            // A user toggle first writes the new value into OnSaleData, so the next bind restores
            // it, and then calls the optional listener; with a null listener the value is only
            // stored.
            setOnCheckedChangeListener { _, checked ->
                onSale.onSale = checked
                onSale.listener?.invoke(checked)
            }
        }
    }
}
