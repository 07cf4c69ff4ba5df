/*
 * Shows review items in a RecyclerView that uses a stack-swipe layout manager, item decoration and
 * offset snap helper, all set up once in init. onDataChanged passes each bound list to the adapter
 * and sets the span count to the list size. The bound item's scrollState is saved on detach and
 * restored on attach.
 */
package unnamed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.minolio.base.presentation.template.holder.unit.review.stackswipe.widget.TStackSwipeReviewLayoutManager
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureFrameLayout
import kotlin.math.roundToInt

class StackSwipeReviewViewHolder(parent: ViewGroup, property: HolderProperty) : BaseVideoItemHolder<StackSwipeReviewBinding, TReviewSwipeItemUiData>(
    StackSwipeReviewBinding.inflate(parent.getInflater(), parent, false), property), ConfigureFrameLayout.OnConfigurationChangedListener {

    init {
        vBinding.run {

            rvProduct.layoutManager =
                TStackSwipeReviewLayoutManager(rvProduct)
            rvProduct.adapter = StackSwipeReviewAdapter(property.bridgeCallback)

            // The values 15 and 50 are converted with toPx and rounded to whole pixels; the top
            // offset is used for both of the decoration's first two arguments.
            val topOffset = 15.toPx().roundToInt()
            val bottomOffset = 50.toPx().roundToInt()
            rvProduct.addItemDecoration(StackSwipeItemDecoration(topOffset, topOffset, bottomOffset))
            // The snap helper gets the negated top offset, tying its snapping to the same spacing
            // the decoration uses.
            OffsetPagerSnapHelper(-topOffset).attachToRecyclerView(rvProduct)

            // Keeps the scroll position in the bound item across detach/attach
            rvProduct.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // itemView.tag is expected to hold the bound TReviewSwipeItemUiData; any other tag
                    // restores nothing and saves nothing.
                    rvProduct.layoutManager?.onRestoreInstanceState((itemView.tag as? TReviewSwipeItemUiData)?.scrollState)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    (itemView.tag as? TReviewSwipeItemUiData)?.let {
                        it.scrollState = rvProduct.layoutManager?.onSaveInstanceState()
                    }
                }
            })
            (root as? ConfigureFrameLayout)?.setCallback(this@StackSwipeReviewViewHolder)
        }
    }

    /**
     * This only fires when root is a ConfigureFrameLayout, because init registers the callback
     * only in that case.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        vBinding.rvProduct.invalidateItemDecorations()
    }

    override fun onDataChanged(data: TReviewSwipeItemUiData, position: Int) {
        vBinding.apply {
            this.rvProduct.let {
                if (data.dataList.size > 0) {
                    it.visibility = View.VISIBLE
                    // An item with a saved state gets its position back from the attach listener,
                    // so only items without one reset to the start.
                    if (data.scrollState == null) it.scrollToPosition(0)
                    (it.adapter as? StackSwipeReviewAdapter)?.setData(data.dataList)
                    (it.layoutManager as? TStackSwipeReviewLayoutManager)?.spanCount = data.dataList.size
                } else{
                    // An empty list only hides the view, and the adapter keeps its previous data
                    // and span count.
                    it.visibility = View.GONE
                }
            }
        }
    }
}
