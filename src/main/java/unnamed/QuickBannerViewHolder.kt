/*
 * Shows a horizontally scrolling grid of quick-link banners with a progress bar that follows the
 * scroll position. On each bind, onDataChanged resets the scroll and progress, hands the banner
 * list to the adapter, and picks a row count and item spacing based on how many banners there are.
 * Checks that depend on the measured scroll range run in posts after layout, both after a bind and
 * after a configuration change. The scroll listener turns the horizontal scroll offset into a
 * progress value from baseOffset up to baseOffset + 52.
 */
package unnamed

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureConstraintLayout
import kotlin.math.roundToInt

class QuickBannerViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : BaseVideoItemHolder<ItemQuickSwipeBannerBinding, TEmQuickSwipeBannerUiData>(
    ItemQuickSwipeBannerBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ),
    property
), ConfigureConstraintLayout.ConfigurationChangedListener {

    private val adapter: QuickSwipeBannerAdapter
    /**
     * Lowest progress value, shown at scroll offset 0; it is subtracted from both range and
     * extent, so it cancels out of their difference.
     */
    private val baseOffset = 28

    init {
        // Registers this holder as the root's configuration listener so that
        // onConfigurationChanged is called.
        vBinding.root.setCallback(this)

        adapter = QuickSwipeBannerAdapter(property.bridgeCallback)

        vBinding.rvQuickLink.apply {
            isMotionEventSplittingEnabled = false
            isNestedScrollingEnabled = false
            // Starts with two rows; applyBannerData sets the span count again on every bind.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = this@QuickBannerViewHolder.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val rangeWith = vBinding.rvQuickLink.computeHorizontalScrollRange() - baseOffset
                    val extentWith = vBinding.rvQuickLink.computeHorizontalScrollExtent() - baseOffset
                    // Only runs when the content is wider than the viewport, which also keeps the
                    // divisor below from being zero.
                    if( vBinding.rvQuickLink.computeHorizontalScrollRange() > vBinding.rvQuickLink.computeHorizontalScrollExtent()){
                        val maxProgWith = 52
                        val horizontalOffset = vBinding.rvQuickLink.computeHorizontalScrollOffset()
                        // Example: range 1000 and extent 600 give per = 52/400 = 0.13; offset 200
                        // gives 26, so progress is 28 + 26 = 54, and the full offset of 400 gives
                        // 80.
                        val per = maxProgWith/((rangeWith - extentWith).toFloat())
                        val progress = per * horizontalOffset
                        vBinding.progressBar.setProgress((baseOffset + progress).roundToInt())
                    }
                }
            })
        }
    }

    /**
     * Hides the bar when the data in itemView.tag asks for no under-scroll, or when the content is
     * narrower than the list; equal widths leave it visible.
     */
    private fun updateProgressVisibility() {
        (itemView.tag as? TEmQuickSwipeBannerUiData)?.also {
            if (it.isNoUnderScroll) {
                vBinding.progressBar.visibility = View.GONE
                return
            }
        }

        if (vBinding.rvQuickLink.width > vBinding.rvQuickLink.computeHorizontalScrollRange()) {
            vBinding.progressBar.visibility = View.GONE
        } else {
            vBinding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun applyBannerData(data: TEmQuickSwipeBannerUiData?) {
        data ?: return

        // Clears the old decorations first; otherwise every rebind would add another set of
        // spacing.
        vBinding.rvQuickLink.removeAllItemDecorations()

        // More than 10 banners use two rows; 10 or fewer use one row.
        if (data.bannerList.size > 10) {
            // 2줄
            (vBinding.rvQuickLink.layoutManager as? GridLayoutManager)?.spanCount = 2

            val spacing = if (isUniversal()) {
                DisplayUtils.dpToPx(itemView.context, 1.4F.roundToInt() * 68)

            } else {
                DisplayUtils.dpToPx(itemView.context, 68)
            }

            // The width left over after fitting whole multiples of spacing; for example, a width
            // term of 700 and a spacing of 136 leave 20.
            val modClosetToWidth: Float = (ScreenDensityManager.getInstance().screenWidthDp.toPx() - 9.toPx()) % spacing.toFloat()

            // A leftover below 14.toPx() or above 53.toPx() passes 5.toPx() as the middle
            // decoration value; anything in between passes 0.
            if (modClosetToWidth < 14.toPx() || modClosetToWidth > 53.toPx()) {
                vBinding.rvQuickLink.addItemDecoration(
                    GridSpacingItemDecoration3(
                        9.toPx().roundToInt(),
                        5.toPx().roundToInt(),
                        5.toPx().roundToInt()
                    )
                )

            } else {
                vBinding.rvQuickLink.addItemDecoration(
                    GridSpacingItemDecoration3(
                        9.toPx().roundToInt(),
                        0,
                        5.toPx().roundToInt()
                    )
                )
            }
        } else {
            // 1줄
            (vBinding.rvQuickLink.layoutManager as? GridLayoutManager)?.spanCount = 1

            vBinding.rvQuickLink.addItemDecoration(
                SpacingItemDecoration2(
                    9,
                    5
                )
            )
        }

        // The scroll range is only valid after layout, so the visibility check is posted until
        // after the new items are laid out.
        vBinding.rvQuickLink.post {
            updateProgressVisibility()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Forces a new layout for the new screen size before the posted visibility check measures
        // the range.
        vBinding.rvQuickLink.requestLayout()

        vBinding.rvQuickLink.post {
            updateProgressVisibility()
        }
    }

    override fun onDataChanged(data: TEmQuickSwipeBannerUiData, position: Int) {
        // Returns to the start and sets progress to the offset-0 value, so the bar matches the
        // reset scroll position.
        vBinding.rvQuickLink.scrollToPosition(0)
        vBinding.progressBar.progress = baseOffset

        // The adapter gets its data before applyBannerData, so the check that applyBannerData
        // posts measures the new items.
        adapter.setData(data.bannerList)
        applyBannerData(data)
    }

}
