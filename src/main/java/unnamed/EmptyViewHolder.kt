/*
 * Shows a single line of text: the holder inflates EmptyBinding into the parent and, on each data
 * change, copies the data's text into tvEmpty.
 */
package unnamed


import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup

/**
 * 텍스트만 표출하는 ViewHolder
 */
class EmptyViewHolder(parent: ViewGroup, property: HolderProperty) :
    FrequentlyBaseViewHolder<EmptyBinding, FrequentlyEmptyUiData>(
        EmptyBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    override fun onDataChanged(data: FrequentlyEmptyUiData, position: Int) {
        binding.tvEmpty.text = data.text
    }
}
