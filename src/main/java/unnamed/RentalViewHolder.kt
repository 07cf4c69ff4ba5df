/*
 * A list row that inflates its own rental layout and, on every data change, copies the rental
 * title and description into its two text views. It sets no listeners.
 */
package unnamed

import android.view.ViewGroup

class RentalViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<RentalItemBinding, RentalInfoUiData, ReviewActionListener, ReviewStateProvider>(
    property = property,
    vBinding = RentalItemBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ),
) {
    override fun onDataChanged(data: RentalInfoUiData, position: Int) {
        binding.tvRentalTitle.text = data.rentalTitle
        binding.tvRentalDesc.text = data.rentalDesc
    }
}
