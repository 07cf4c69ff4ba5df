/*
 * Shows at most maxCount circular thumbnails from a copied list and reports taps by adapter
 * position to an optional click action. Each data change rebinds the whole list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.math.min

class ThumbnailAdapter(val maxCount: Int) :
    RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {
    private var clickAction: ((Int) -> Unit)? = null
    private val dataList = ArrayList<PuThumbnailInfo>()
    override fun getItemCount(): Int {
        // Caps the displayed rows; e.g. ten items with maxCount 4 show four, and the extra items
        // are kept but never bound.
        return min(dataList.size, maxCount)
    }

    fun setClickAction(action: (Int) -> Unit) {
        clickAction = action
    }

    /**
     * Copies into the internal list, so later changes to the caller's list do not reach the
     * adapter.
     */
    fun setDataList(dataList: ArrayList<PuThumbnailInfo>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val holder = ThumbnailViewHolder(parent)
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it reflects moves; it can be NO_POSITION (-1)
            // while the holder is being removed.
            clickAction?.invoke(holder.bindingAdapterPosition)
        }
        return holder

    }

    inner class ThumbnailViewHolder(parent: ViewGroup):BaseAdViewHolder (LayoutInflater.from(parent.context).inflate(LayoutIds.item_unit_review_thumbnail_new_em,parent, false)) {
        val thumbnailView: SimpleDraweeView = itemView.findViewById(ViewIds2.sdThumbnail)

        init {
            thumbnailView.setAsCircle()
        }

        fun setData(data: PuThumbnailInfo) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(this@ThumbnailViewHolder.javaClass, "setData"),
                700,
                thumbnailView,
                data.url,
                null,
            )
        }

    }
}
