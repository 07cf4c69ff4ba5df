/*
 * Horizontal category tab strip built from a RecyclerView that uses CenterScrollLayoutManager and
 * a snap helper, plus a "more" button that opens a full tab list screen. setData stores the tab
 * data and log data, hands both to StoreCategoryTabAdapter, scrolls to the selected tab and, after
 * layout, checks whether the strip overflows. Only when it overflows are the more button and its
 * shadow shown and the decoration's edge spacing widened to clear the button. Tab clicks reported
 * by the adapter go to tabClickListener; user-driven ones also scroll the strip to the new
 * position 50 ms later. Setting bridgeCallback forwards the value to the adapter.
 */
package com.minolio.base.presentation.common.store.view.categorytab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.store.view.categorytab.more.StoreCategoryTabMoreFragment
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager
import kotlin.math.roundToInt
import unnamed.BridgeCallback
import unnamed.StoreCategoryTabAdapter
import unnamed.ColorRes2
import unnamed.DimenRes2
import unnamed.DisplayUtils
import unnamed.ReactingLogData
import unnamed.OrientationSnapHelper
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.SpacingItemDecoration2
import unnamed.StoreCategoryTabBinding
import unnamed.TabItem
import unnamed.TabUiData
import unnamed.getInflater
import unnamed.getRawDimension
import unnamed.toPx

@Suppress("unused")
class StoreCategoryTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cmmTabUiData: TabUiData<TabItem>? = null
    @JvmField
    val binding = StoreCategoryTabBinding.inflate(getInflater(), this, true)

    private val edgeSpace = resources.getRawDimension(DimenRes2.edge).toInt()
    /**
     * Starts with edgeSpace on both edges; updateEdgeSpace swaps the edge values depending on
     * overflow.
     */
    private val edgeDecoration = SpacingItemDecoration2(edgeSpace, 6)
    private val snapHelper: OrientationSnapHelper
    private val adapter: StoreCategoryTabAdapter

    var bridgeCallback: BridgeCallback? = null
        set(value) { field = value; adapter.bridgeCallback = value }

    init {
        // The more button's background layers a white rounded fill with a soft shadow under a
        // transparent fill with a gray300 stroke; both layers use an 8.toPx() corner radius.
        binding.btnMore.background = LayerDrawable(arrayOf(PaintDrawable().apply {
            this@apply.setCornerRadius(8.toPx())
            this@apply.paint.color = Color.WHITE
            this@apply.paint.setShadowLayer(2.toPx(), 0f, 1.toPx(), Color.parseColor("#14000000"))
        }, GradientDrawable().apply {
            this@apply.setColor(Color.TRANSPARENT)
            this@apply.setCornerRadius(8.toPx())
            this@apply.setStroke(1.toPx().roundToInt(), ResourcesCompat.getColor(resources, ColorRes2.gray300, null))
        }))

        binding.rvCtg.let {
            it.itemAnimator = null
            it.addItemDecoration(edgeDecoration)
            it.layoutManager = CenterScrollLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            snapHelper = OrientationSnapHelper().also { helper -> helper.attachToRecyclerView(it) }
            // bridgeCallback is still null while init runs; its setter passes later values on.
            adapter = StoreCategoryTabAdapter(bridgeCallback) { cmmTabUiData, data, fromUser, newPosition ->
                checkDispatchCtgTabCustomClick(cmmTabUiData, data, fromUser, newPosition)
                // Only user-driven clicks move the strip, and the scroll is posted 50 ms later on
                // the RecyclerView.
                if (fromUser) { it.postDelayed({ it.scrollToPosition(newPosition) }, 50L) }
            }
            it.adapter = adapter
            // While the more button is visible, each scroll updates the shadow: it shows while
            // content remains to the right (direction 1) and hides at the end.
            it.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    with(binding.layoutMoreBtn) {
                        if(this.isVisible) {
                            it.post {
                                binding.ivShadow.isVisible = recyclerView.canScrollHorizontally(1)
                            }
                        }
                    }
                }
            })
        }

        binding.btnMore.setOnClickListener {
            // The more screen receives the current tab data and log data, and a choice made there
            // is passed to adapter.onClickTab with a null first argument.
            ScreenStack.addScreen(SsgApplication.sActivityContext, StoreCategoryTabMoreFragment.newInstance(cmmTabUiData, logData) {
                adapter.onClickTab(null, it)
            })
        }
    }

    /**
     * Declared after init, but the more-button listener reads it only when clicked, by which time
     * setData may have set it.
     */
    private var logData: ReactingLogData? = null
    /**
     * Called with the tab data, the tab list, whether the click came from the user, and the new
     * position.
     */
    var tabClickListener: ((TabUiData<TabItem>, ArrayList<TabItem>, Boolean, Int) -> Unit)? = null

    private fun updateEdgeSpace() {
        binding.apply {
            // The strip overflows if it can scroll left (-1) or right (1); this needs a finished
            // layout, hence the post in setData.
            val needShowMore = rvCtg.canScrollHorizontally(-1) || rvCtg.canScrollHorizontally(1)
            layoutMoreBtn.isVisible = needShowMore
            ivShadow.isVisible = needShowMore
            if(needShowMore) {
                // The second edge value is the button's width plus its right margin plus 15,
                // converted from px; e.g. a width of 100 and a margin of 20 give pxToDp(135).
                edgeDecoration.updateEdgeSpace(edgeSpace, (DisplayUtils.pxToDp(context, (btnMore.layoutParams?.width ?: 0) + ((btnMore.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + 15)))
            } else {
                edgeDecoration.updateEdgeSpace(edgeSpace)
            }
            // Makes the RecyclerView ask the decoration for offsets again, so the new spacing
            // takes effect.
            rvCtg.invalidateItemDecorations()
        }
    }

    private fun checkDispatchCtgTabCustomClick(cmmTabUiData: TabUiData<TabItem>?, data: ArrayList<TabItem>?, fromUser: Boolean, newPosition: Int) {
        // Each !! throws NullPointerException if the adapter passes null while a listener is set;
        // with no listener, the safe call skips the arguments entirely.
        tabClickListener?.invoke(cmmTabUiData!!, data!!, fromUser, newPosition)
    }

    fun getStickyLayout(): StickyLayout = binding.layoutSticky

    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    fun notifyItemChanged(position: Int) = adapter.notifyItemChanged(position)

    /**
     * The old selection is rebound in full, while the new one gets its own index as a payload for
     * a partial bind.
     */
    fun onEndlessDataChanged(prevIndex: Int, newIndex: Int) {
        adapter.notifyItemChanged(prevIndex)
        adapter.notifyItemChanged(newIndex, newIndex)
    }

    fun scrollToPosition(position: Int) {
        binding.rvCtg.scrollToPosition(position)
    }

    /**
     * The adapter gets the data before the scroll, and updateEdgeSpace is posted so the overflow
     * check sees the new layout.
     */
    fun setData(data: TabUiData<TabItem>, logData: ReactingLogData?) {
        this.logData = logData
        binding.apply {
            cmmTabUiData = data
            adapter.setData(data, logData)
            rvCtg.scrollToPosition(data.selectedPos)
            rvCtg.post {
                updateEdgeSpace()
            }
        }
    }
}
