/*
 * Lists media items, creating a photo holder for view type 0 and a video holder for type 1, and
 * handing the adapter's type string to each photo holder it creates.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import java.util.ArrayList

class TypedListAdapter(
    property: HolderProperty,
    private val type: String?
) : PropertyAdapter<MediaItem>(property) {

    init {
        setAuto(0, PhotoViewHolder::class.java)
        setAuto(1, VideoViewHolder4::class.java)
    }

    override fun onViewHolderCreated(viewType: Int, holder: ViewHolderBase) {
        super.onViewHolderCreated(viewType, holder)

        (holder as? PhotoViewHolder)?.apply {
            this.type = this@TypedListAdapter.type
        }
    }

    // The adapter holds no null media items, so its list is handed out as it is.
    @Suppress("UNCHECKED_CAST")
    val dataList: ArrayList<MediaItem>
        get() = getDatas() as ArrayList<MediaItem>

    override fun getItemViewType(position: Int): Int {
        // A position outside the list, a null item or a null type all fall back to 0, the photo
        // holder.
        return getDatas().getOrNull(position)?.type ?: 0
    }
}
