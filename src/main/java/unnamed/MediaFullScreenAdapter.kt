/*
 * Feeds a media list to the adapter, where item type 0 binds as a photo holder and type 1 as a
 * video holder. setData keeps the whole MediaData before passing its item list to the base
 * adapter. onPreBind then gives each photo holder that MediaData and the outer callback, so
 * setData has to run before items bind.
 */
package unnamed

import com.minolio.feature.product.detail.presentation.common.media.PDMediaFullScreenFragment.OuterCallback
import unnamed.AbstractReactingViewHolder.HolderProperty

class MediaFullScreenAdapter(property: HolderProperty, private val parantHandle: OuterCallback) :
    PropertyAdapter<MediaItem>(property) {

    init {
        setAuto(0, ProductPhotoViewHolder::class.java)
        setAuto(1, ReviewCollectionPostVideoViewHolder::class.java)
    }

    private var mediaData: MediaData? = null

    /** The items in page order (a copy without null entries; the pager sets none). */
    val dataList: ArrayList<MediaItem>
        get() {
            return items.filterNotNullTo(ArrayList())
        }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a null item falls back to type 0, the photo holder.
        return items.getOrNull(position)?.type ?: 0
    }

    override fun onPreBind(holder: ViewHolderBase, item: Any, indexInfo: SectionIndex) {
        super.onPreBind(holder, item, indexInfo)
        (holder as? ProductPhotoViewHolder)?.let {
            it.data = mediaData
            it.parantHandle = parantHandle
        }
    }

    fun setData(data: MediaData) {
        // Kept before super.setData so later binds see this data.
        this.mediaData = data
        super.setData(data.mediaList)
    }


}
