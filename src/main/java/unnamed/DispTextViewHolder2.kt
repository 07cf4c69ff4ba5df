/*
 * View holder that inflates ItemDispTextBinding under the parent and shows the item's display text
 * in the binding's root view.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.view.ViewGroup

class DispTextViewHolder2(
    parent: ViewGroup, property: ViewProperty
) : BaseDataViewHolder<ItemDispTextBinding, DispTextUiData>(
    ItemDispTextBinding.inflate(
        parent.getInflater(), parent, false
    ), property
) {
    override fun onDataChanged(data: DispTextUiData, position: Int) {
        binding.root.text = data.dispTxt
    }
}
