/*
 * Copies the five preformatted price strings into their text views on every bind; it formats
 * nothing itself.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The phone price row (TYPE_INFO_PHONE): original price, public and additional subsidies,
 * insurance price and selling price, as PhonePriceMapper formats them. The insurance lines
 * (gCommission) are hidden when there is no insurance price.
 */
class PhoneInfoViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<PdLayoutPhonePriceBinding, PhonePriceData, ReviewActionListener, ReviewStateProvider>(
    PdLayoutPhonePriceBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    override fun onDataChanged(data: PhonePriceData, position: Int) {
        binding.run {
            // Text is shown as given, including null.
            tvOriginalPrice.text = data.factPrc
            tvOfficialGrantPrice.text = data.pubSuppFnd
            tvAdditionalGrantPrice.text = data.addSuppFnd
            tvCommissionPrice.text = data.insPrc
            // Set on every bind, in both directions, so a recycled row does not keep the previous
            // item's visibility; null and empty both hide it.
            gCommission.visibility = if (data.insPrc.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvDispPrice.text = data.sellPrc
        }
    }
}
