/*
 * Sets up a horizontal list of deal items inside a row that plays video, using spacing of 15 and
 * 15 between items. The scroll position is stored in the row's SwipeUiData2, so each data item
 * keeps its own offset when the row is recycled. onDataChanged gives the item's dataList to the
 * DealItemAdapter. Video errors and completion are passed on to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChildListViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<ChildListBinding, SwipeUiData2>(
        ChildListBinding.inflate(parent.getInflater(), parent, false),
        property = property
    ) {
    init {
        vBinding.root.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = DealItemAdapter(property.bridgeCallback)
            addItemDecoration(
                SpacingItemDecoration2(
                    15,
                    15
                )
            )
            // When the row leaves the window, the scroll state is saved into the SwipeUiData2 held
            // in itemView.tag. When it comes back, that state is restored. Nothing happens if the
            // tag is another type.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    layoutManager?.onRestoreInstanceState((itemView.tag as? SwipeUiData2)?.scrollState)
                }
                override fun onViewDetachedFromWindow(v: View) {
                    (itemView.tag as? SwipeUiData2)?.apply {
                        scrollState = layoutManager?.onSaveInstanceState()
                    }
                }
            })
        }

    }

    override fun onErrorVideo(config: VideoItemConfig) = VideoEventHelper.handleErrorVideo(this, config)

    override fun onVideoCompleted(config: VideoItemConfig) =
        VideoEventHelper.handleVideoCompleted(this, config)

    /**
     * If the adapter is not a DealItemAdapter, nothing is bound.
     */
    override fun onDataChanged(data: SwipeUiData2, position: Int) {
        (vBinding.root.adapter as? DealItemAdapter)?.setData(data.dataList)
    }

}
