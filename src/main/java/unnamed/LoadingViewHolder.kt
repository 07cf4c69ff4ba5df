/*
 * Binds a loading row: each data change loads the animated loading drawable into sdLoading through
 * Fresco and shows the item's dispTxt in tvLoading.
 */
package unnamed

import android.view.ViewGroup

class LoadingViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : HandleViewHolder<LoadingItemBinding, RefreshItemData, ReviewActionListener, ReviewStateProvider>(
    vBinding = LoadingItemBinding.inflate(parent.getInflater(),parent,false),
    property = property) {
    override fun onDataChanged(data: RefreshItemData, position: Int) {
        FrescoImageLoader.loadImageForAnimated(binding.sdLoading, DrawableIds2.itm_all_ani_loading, null)
        binding.tvLoading.text = data.dispTxt
    }
}
