/*
 * Shows a category tab row that changes form when it is pinned. In the list, rvImgCtg uses
 * MaxExpandLayoutManager with categoryAdapter. Attached to the sticky container, it becomes a
 * horizontal strip with stickyTabAdapter, a white background and vertical padding. The attach and
 * detach callbacks swap the layout manager, adapter and item decoration together, and each time
 * they scroll back to the selected index. The current ImageCategoryTabUiData is read back from
 * itemView.tag, and clicks in either adapter are forwarded to customHolderProperty's ivm.
 */
package unnamed

import unnamed.CategoryTabItem3.OutlinedTabItem
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager

class ImageCategoryTab03ViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<TListItemImageCategoryTab03Binding, ImageCategoryTabUiData<OutlinedTabItem>>(
    TListItemImageCategoryTab03Binding.inflate(parent.getInflater(), parent, false),
    property
) {
    /** The template's click handler and navigation stream (CustomHolderProperty), if given. */
    private val customHolderProperty = property.customProperty as? CustomHolderProperty

    /**
     * On a grid tap, index is written to stickyCmmTabUiData.selectedPos, the object onDataChanged
     * hands to stickyTabAdapter. Nothing happens when the tag holds no ui data. The ivm call is
     * skipped when indexInfo, customHolderProperty or its ivm is null.
     */
    private val categoryAdapter: ImageCategoryTab03Adapter = ImageCategoryTab03Adapter(property.bridgeCallback) { index ->
        val uiData = itemView.tag as? ImageCategoryTabUiData<OutlinedTabItem> ?: return@ImageCategoryTab03Adapter
        uiData.stickyCmmTabUiData?.selectedPos = index
        // category 아이템 설정
        indexInfo?.let { customHolderProperty?.ivm?.onClickImageCategoryTab(uiData, it) }
    }

    /**
     * A sticky tap reports the click like the grid does, then posts NavigationEvent.PageEvent with
     * this holder's bindingAdapterPosition and the negated stickyOffset, for example -(90dp in px
     * + lySticky's top padding). The event is posted even when the tag holds no ui data.
     */
    private val stickyTabAdapter: ImageCategoryTabAdapter2<OutlinedTabItem> = ImageCategoryTabAdapter2(property.bridgeCallback) {
        (itemView.tag as? ImageCategoryTabUiData<OutlinedTabItem>)?.let { uiData ->
            indexInfo?.let { customHolderProperty?.ivm?.onClickImageCategoryTab(uiData, it) }
        }
        // category sticky 아이템 설정
        customHolderProperty?.actionExecutor?.value = NavigationEvent.PageEvent(bindingAdapterPosition, -stickyOffset)
    }

    /**
     * Each mode keeps its own decoration instance so it can re-add it after
     * removeAllItemDecorations; normalSpacing is the one installed in init.
     */
    private val normalSpacing = SpacingItemDecoration2(16, 2)
    private val stickySpacing = SpacingItemDecoration2(16, 5)

    override fun getStickyLayout(): StickyLayout = vBinding.lySticky
    /**
     * Offset is 90dp converted to px plus the sticky layout's top padding, rounded once at
     * construction.
     */
    private val stickyOffset: Int = MathUtils2.roundToInt(90.toPx() + vBinding.lySticky.paddingTop)
    override fun getStickyOffset(): Int = stickyOffset
    /**
     * Padding is applied to flRoot above and below only while sticky; 10dp is converted once using
     * this parent's density.
     */
    private val verticalPadding: Int = DisplayUtils.dpToPx(parent.context, 10)

    init {
        vBinding.rvImgCtg.run {
            // With splitting off, a second finger goes to the view the first finger touched, so
            // two categories cannot be tapped at once.
            isMotionEventSplittingEnabled = false
            // With no item animator, setData and the adapter swaps redraw immediately, without
            // change animations.
            itemAnimator = null
            layoutManager = MaxExpandLayoutManager(rootView.context, 5)
            addItemDecoration(normalSpacing)
            adapter = categoryAdapter
        }
    }

    override fun onAttachedToStickyContainer() {
        super.onAttachedToStickyContainer()
        vBinding.rvImgCtg.run {
            // Hidden until the post below so the strip is not shown at a stale scroll offset while
            // the layout manager and adapter are swapped.
            visibility = View.INVISIBLE
            // Decorations are removed before adding stickySpacing so the two spacings never stack
            // across repeated attach and detach.
            removeAllItemDecorations()
            addItemDecoration(stickySpacing)
            layoutManager = LinearLayoutManager(rootView.context, RecyclerView.HORIZONTAL, false)
            adapter = stickyTabAdapter
            (itemView.tag as? ImageCategoryTabUiData<OutlinedTabItem>)?.let { item ->
                scrollToPosition(item.selectedIndex)
                // Posted so the view becomes visible only after the pending scrollToPosition has
                // been laid out.
                post { visibility = View.VISIBLE }
            }
        }

        // These are the sticky-only styles; onDetachedFromStickyContainer sets the background back
        // to transparent and the padding back to zero.
        vBinding.flRoot.run {
            setBackgroundResource(ColorRes2.white)
            setPadding(0, verticalPadding, 0, verticalPadding)
        }
    }

    /**
     * Mirrors the attach path in reverse: it restores the grid decoration, layout manager and
     * adapter, hiding the strip until the scroll to the selected index has been laid out.
     */
    override fun onDetachedFromStickyContainer() {
        super.onDetachedFromStickyContainer()
        vBinding.rvImgCtg.run {
            visibility = View.INVISIBLE
            removeAllItemDecorations()
            addItemDecoration(normalSpacing)
            // The sticky container may have fixed the height; resetting to WRAP_CONTENT lets the
            // grid regain its full height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A fresh MaxExpandLayoutManager is created on every detach, with the same arguments
            // as in init.
            layoutManager = MaxExpandLayoutManager(rootView.context, 5)
            adapter = categoryAdapter
            (itemView.tag as? ImageCategoryTabUiData<OutlinedTabItem>)?.let { item ->
                scrollToPosition(item.selectedIndex)
                // 스크롤 위치 수정 위해 visible 처리 delay
                post { visibility = View.VISIBLE }
            }
        }

        vBinding.flRoot.run {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Both adapters receive the new data even though only one is attached, so a later attach or
     * detach finds its adapter current. When stickyCmmTabUiData is null, stickyTabAdapter keeps
     * its previous data.
     */
    override fun onDataChanged(data: ImageCategoryTabUiData<OutlinedTabItem>, position: Int) {
        // Scroll is requested before new data is set; the layout applies it on the next pass.
        vBinding.rvImgCtg.scrollToPosition(data.selectedIndex)
        categoryAdapter.setData(data.ctgList)
        data.stickyCmmTabUiData?.let {
            stickyTabAdapter.setData(it, null)
        }
    }

    /**
     * Video errors and completions are both handed to VideoEventHelper together with this holder.
     */
    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
