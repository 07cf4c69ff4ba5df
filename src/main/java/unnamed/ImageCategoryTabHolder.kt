/*
 * Holds a row of image category tabs that can pin to a sticky container, swapping between two
 * adapters and two spacing setups. In place, the list uses categoryAdapter with a max-expand
 * layout of 5 and divider spacing. When attached to the sticky container, it switches to
 * stickyAdapter with sticky spacing, a white background and vertical padding, and it switches back
 * on detach. onDataChanged feeds both adapters and sets the spacing from the tab count. Tab clicks
 * in either adapter forward the bound data and its index to the template's ivm.
 */
package unnamed

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

class ImageCategoryTabHolder(
        parent: ViewGroup,
        property: HolderProperty
) : BaseVideoItemHolder<ListItemImageCategoryTabBinding, ImageCategoryTabUiData<CategoryTabItem3.SelectedColorTabItem>>(
        ListItemImageCategoryTabBinding.inflate(parent.getInflater(), parent, false),
        property
)
{
    /** The template's click handler and navigation stream (CustomHolderProperty), if given. */
    private val customHolderProperty = property.customProperty as? CustomHolderProperty

    /**
     * In the normal list, a click first stores the lambda's value as the sticky tab's selectedPos,
     * then forwards the click only if indexInfo is present.
     */
    private val categoryAdapter = ImageCategoryTabAdapter(property.bridgeCallback) {
        itemView.tag?.let { data ->
            (data as? ImageCategoryTabUiData<CategoryTabItem3.SelectedColorTabItem>)?.run {
                stickyCmmTabUiData?.selectedPos = it
                indexInfo?.let { index -> customHolderProperty?.ivm?.onClickImageCategoryTab(this, index) }
            }
        }
    }

    private val stickyAdapter = ImageCategoryTabAdapter2<CategoryTabItem3.SelectedColorTabItem>(property.bridgeCallback) {
        // Each sticky click first emits a page event for this row's position, offset by minus
        // stickyOffset, and then forwards the click.
        customHolderProperty?.actionExecutor?.value = NavigationEvent.PageEvent(bindingAdapterPosition, -stickyOffset)
        itemView.tag?.let { data ->
            (data as? ImageCategoryTabUiData<CategoryTabItem3.SelectedColorTabItem>)?.run {
                indexInfo?.let { index -> customHolderProperty?.ivm?.onClickImageCategoryTab(this, index) }
            }
        }
    }

    private val dividerDecoration = SpacingItemDecoration2(15, 0)
    private val stickyDecoration = SpacingItemDecoration2(15, 0)

    /**
     * 115.toPx() plus the sticky layout's top padding, rounded; for example, 345.0 plus 12 gives
     * 357.
     */
    private val stickyOffset = 115.toPx().plus(vBinding.lySticky.paddingTop).roundToInt()

    /**
     * 10 dp in pixels, used as the top and bottom padding only while the row is sticky.
     */
    private val verticalPadding = DisplayUtils.dpToPx(parent.context,10)



    init {
        vBinding.rvImgCtg.apply {
            isMotionEventSplittingEnabled = false
            // With no item animator, adapter swaps and data updates redraw without change
            // animations.
            itemAnimator = null
            // The 5 here matches the five-tab threshold that onDataChanged uses to choose spacing.
            layoutManager = MaxExpandLayoutManager(rootView.context, 5)
            addItemDecoration(dividerDecoration)
            adapter = categoryAdapter
        }
    }

    override fun getStickyLayout(): StickyLayout {
        return vBinding.lySticky
    }

    override fun getStickyOffset(): Int {
        return stickyOffset
    }

    override fun onAttachedToStickyContainer() {
        super.onAttachedToStickyContainer()
        vBinding.rvImgCtg.apply {
            // 뷰를 안보이게 처리한 후 레이아웃 설정 변경 후 다시 보이게 처리함
            visibility = View.INVISIBLE
            // All decorations are removed first so that the sticky and divider spacings never
            // stack.
            removeAllItemDecorations()
            addItemDecoration(stickyDecoration)
            adapter = stickyAdapter
            (itemView.tag as? ImageCategoryTabUiData<CategoryTabItem3.SelectedColorTabItem>)?.run {
                // Restores the selected tab in the newly set adapter; the list becomes visible
                // again only on a later posted pass, after the new layout has been applied.
                scrollToPosition(selectedIndex)
                post { visibility = View.VISIBLE }
            }
        }
        vBinding.flRoot.run {
            setBackgroundResource(R.color.white)
            setPadding(0, verticalPadding, 0, verticalPadding)
        }
    }

    override fun onDetachedFromStickyContainer() {
        super.onDetachedFromStickyContainer()
        vBinding.rvImgCtg.apply {
            // 뷰를 안보이게 처리한 후 레이아웃 설정 변경 후 다시 보이게 처리함
            visibility = View.INVISIBLE
            removeAllItemDecorations()
            addItemDecoration(dividerDecoration)
            // The height goes back to wrap content when the row leaves the sticky container.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            adapter = categoryAdapter
            (itemView.tag as? ImageCategoryTabUiData<CategoryTabItem3.SelectedColorTabItem>)?.run {
                scrollToPosition(selectedIndex)
                post { visibility = View.VISIBLE }
            }
        }
        vBinding.flRoot.run {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
        }
    }

    override fun onDataChanged(data: ImageCategoryTabUiData<CategoryTabItem3.SelectedColorTabItem>, position: Int) {
        vBinding.rvImgCtg.scrollToPosition(data.selectedIndex)

        // With more than 5 tabs, for example 6, the divider gap is 8, and the sticky edges are 15
        // with gaps of 8; with 5 or fewer, the divider gap is 11, and the sticky edges are 5 with
        // gaps of 0.
        dividerDecoration.updateDividerSpace(if (data.ctgList.size > 5) 8 else 11)
        stickyDecoration.updateEdgeSpace(if (data.ctgList.size > 5) 15 else 5)
        stickyDecoration.updateDividerSpace(if (data.ctgList.size > 5) 8 else 0)

        // The list is cast to ArrayList, so ctgList must be one at runtime or this throws.
        categoryAdapter.setData(data.ctgList as ArrayList<CategoryTabItem3.SelectedColorTabItem>)

        // The sticky adapter is given data only when sticky data exists; otherwise it keeps what
        // it had.
        data.stickyCmmTabUiData?.let { stickyData ->
            stickyAdapter.setData(stickyData, null)
        }
    }

    /**
     * Video completion and errors are both handed to VideoEventHelper along with this holder.
     */
    override fun onVideoCompleted(event: VideoEvent)= VideoEventHelper.handleCompleted(this, event)

    override fun onErrorVideo(event: VideoEvent)= VideoEventHelper.handleError(this, event)

}
