/*
 * Draws a horizontal strip of category tabs plus a "more" panel that shows the same tabs in a
 * wrapping grid. Both lists share one CategoryTabAdapter3. showMorePanel inflates the panel on
 * first use, attaches the shared adapter to the panel's list and passes the panel root to
 * layerCallback with true. hideMorePanel passes false and swaps the adapter back onto the strip. A
 * tab click scrolls the strip, closes the panel, then forwards the data to tabClickListener. The
 * panel is inflated without a parent, so it only appears if the host attaches it inside
 * layerCallback.
 */
package com.minolio.base.presentation.common.tab

import unnamed.getRawDimension

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager
import unnamed.CategoryTabAdapter3
import unnamed.ViewCommonCategoryTabBinding
import unnamed.DimenRes2
import unnamed.DrawableIds2
import unnamed.IReacting
import unnamed.ReactingLogger
import unnamed.SpacingItemDecoration2
import unnamed.TabItemData
import unnamed.TabMorePanelBinding
import unnamed.TabUiData
import unnamed.getInflater
import unnamed.getTintMutate
import unnamed.getDecoration

class CommonCategoryTabView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until the first showMorePanel call and is reused for every later opening.
     */
    private var moreBinding: TabMorePanelBinding? = null
    // main binding
    private val binding = ViewCommonCategoryTabBinding.inflate(getInflater(), this, true)

    var iReacting: IReacting? = null

    private var tabBgColor = Color.parseColor("#f5f5f5")
    /**
     * Defaults to a no-op, so without a host callback the more panel never appears on screen.
     */
    var layerCallback: (View, Boolean) -> Unit = { _, _ -> }
    var tabClickListener: (TabUiData<TabItemData>) -> Unit = {}

    private val categoryAdapter: CategoryTabAdapter3<TabItemData>

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        binding.rvCategory.apply {
            itemAnimator = null
            layoutManager = CenterScrollLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val leftPaddingValue = context.resources.getRawDimension(
                DimenRes2.edge
            ).toInt()

            // These numbers go as they are to SpacingItemDecoration2. The edge dimension is
            // truncated to whole pixels by toInt.
            val minWidth = 55
            val rightIconSize = 7

            addItemDecoration(SpacingItemDecoration2(leftPaddingValue, rightIconSize, minWidth))
        }
        // The order matters: the strip scrolls first, then the panel closes, and only then is the
        // caller notified.
        categoryAdapter = CategoryTabAdapter3 {
            binding.rvCategory.scrollToPosition(it.selectedPos)
            hideMorePanel()

            tabClickListener(it)
        }
        binding.rvCategory.adapter = categoryAdapter

        binding.ivMore.setOnClickListener {
            showMorePanel()
        }

        // Applies the default color so the root, the more button and the gradation all match
        // before any data arrives.
        setTabBgColor(tabBgColor)
    }

    private fun setTabBgColor(bgColor: Int) {
        tabBgColor = bgColor
        binding.clRoot.setBackgroundColor(bgColor)
        binding.ivMore.setBackgroundColor(bgColor)

        binding.ivGradation.apply {
            // The gradation drawable is tinted with the same color so it blends into the strip
            // background.
            background = getTintMutate(context, DrawableIds2.cmm_img_menu_btbgf5, bgColor)
        }
    }

    /**
     * Returns null and does nothing when the panel was never opened. swapAdapter reattaches the
     * shared adapter to the strip, and passing false keeps the existing views rather than
     * recycling them.
     */
    private fun hideMorePanel() = moreBinding?.run {
        layerCallback(root, false)
        binding.rvCategory.swapAdapter(categoryAdapter, false)
    }

    private fun showMorePanel() {
        iReacting?.let {
            ReactingLogger.sendReactingOld(
                depth1 = it.reactingDepth1,
                depth2 = it.reactingDepth2,
                depth3 = "더보기"
            )
        }

        // Layout manager, decorations and click listeners are set up only on the first opening, so
        // repeated openings never stack decorations.
        if (moreBinding == null) {
            moreBinding = TabMorePanelBinding.inflate(
                LayoutInflater.from(context), null, false
            )

            moreBinding?.run {
                rvCategory.run {
                    itemAnimator = null
                    layoutManager = FlexboxLayoutManager(context).apply {
                        flexWrap = FlexWrap.WRAP
                        flexDirection = FlexDirection.ROW
                        justifyContent = JustifyContent.FLEX_START
                        alignItems = AlignItems.FLEX_START
                    }

                    addItemDecoration(getDecoration(context, 7, 0))
                    addItemDecoration(getDecoration(context, 7, 1))

                    adapter = categoryAdapter
                }

                // The close button sends a log event before closing, while a background tap closes
                // without logging.
                ivClose.setOnClickListener {
                    iReacting?.let { reacting ->
                        ReactingLogger.sendReactingOld(
                            depth1 = reacting.reactingDepth1,
                            depth2 = reacting.reactingDepth2,
                            depth3 = "레이어_닫기"
                        )
                    }
                    hideMorePanel()
                }
                vBackground.setOnClickListener {
                    hideMorePanel()
                }
            }
        }

        // Runs on every opening, so the panel always scrolls to the adapter's current selection
        // before it is shown.
        moreBinding?.run {
            rvCategory.scrollToPosition(categoryAdapter.getSelectedPosition())
            layerCallback(root, true)
        }
    }

    val stickyLayout: StickyLayout
        get() = binding.stickyLayout

    fun notifyDataSetChanged() {
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * The old item rebinds fully and the new one gets its own position as a payload. For example,
     * old 2 and new 5 give notifyItemChanged(2) and notifyItemChanged(5, 5).
     */
    fun notifyDataSetChanged(oldSelectedPosition: Int, newSelectedPosition: Int) {
        categoryAdapter.notifyItemChanged(oldSelectedPosition)
        categoryAdapter.notifyItemChanged(newSelectedPosition, newSelectedPosition)
    }

    fun scrollToPosition(position: Int) {
        binding.rvCategory.scrollToPosition(position)
    }

    fun smoothScrollToPosition(position: Int) {
        binding.rvCategory.smoothScrollToPosition(position)
    }

    /**
     * Tab 데이터를 설정한다.
     *
     * @param data 탭 데이터를 전달한다.
     */
    fun setData(
        data: TabUiData<TabItemData>
    ) {
        // Passes null as the adapter's second argument, so only the tab data is supplied.
        categoryAdapter.setData(data, null)
    }
}
