/*
 * Pager adapter for product media that maps view type 0 to image holders and 1 to video holders,
 * taking the type from each item. setData keeps the whole FestaInfo so that onPreBind can hand it
 * to image holders, then passes its datas list on as the adapter's items.
 */
package unnamed

import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment

class ProductMediaPagerAdapter(property: HolderProperty, private val parentHandle: PDMediaFullScreenFragment.OuterCallback) : PropertyAdapter<AccessibleItem>(
        property
) {

    init {
        setAuto(0, ProductImageViewHolder::class.java)
        setAuto(1, VideoItemViewHolder::class.java)
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position falls back to type 0, the image holder.
        return items.getOrNull(position)?.type ?: 0
    }

    private var mediaData: FestaInfo? = null

    /**
     * Only image holders get the whole FestaInfo and the fullscreen callback, and they get both
     * before each bind.
     */
    override fun onPreBind(holder: ViewHolderBase, item: Any, indexInfo: SectionIndex) {
        super.onPreBind(holder, item, indexInfo)
        (holder as? ProductImageViewHolder)?.apply {
            data = mediaData
            this.parentHandle = this@ProductMediaPagerAdapter.parentHandle
        }
    }

    fun setData(data: FestaInfo) {
        mediaData = data
        setData(data.datas)
    }
}
