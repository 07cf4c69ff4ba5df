/*
 * Binds a category tab strip that lives either inline in the page list or pinned in a sticky
 * container. The bound ImageCategoryTabUiData is read back from itemView.tag by the click handlers
 * and the sticky callbacks. Inline, the strip uses categoryAdapter with divider spacing. When
 * attached to the sticky container it swaps to stickyAdapter with edge spacing, a white background
 * and vertical padding, and detaching reverses each change. onDataChanged feeds both adapters and
 * resizes both decorations according to the category count.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout
import com.minolio.base.presentation.common.widget.mxexpand.MaxExpandLayoutManager

import kotlin.math.roundToInt

class ImageCategoryViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : BaseVideoItemHolder<ImageCategoryBinding, ImageCategoryTabUiData<CategoryTabItem3.BackgroundColorTabItem>>(
    ImageCategoryBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * The edge dimension in px. It is shared by the edge spacing and the page-scroll offset logic.
     */
    private val edgePadding =
            parent.context.resources.getRawDimension(DimenRes2.edge).toInt()
    /** The template's click handler and navigation stream (CustomHolderProperty), if given. */
    private val customHolderProperty = property.customProperty as? CustomHolderProperty

    /**
     * An inline tab click records the selected position on the sticky tab data, so the pinned
     * strip shows the same selection. It then reports the click to ivm, but only when indexInfo is
     * set.
     */
    private val categoryAdapter = CategoryTabAdapter(property.bridgeCallback, onCategoryClick = {
        (itemView.tag as? ImageCategoryTabUiData<CategoryTabItem3.BackgroundColorTabItem>)?.let { item ->
            item.stickyCmmTabUiData?.selectedPos = it
            indexInfo?.let { index -> customHolderProperty?.ivm?.onClickImageCategoryTab(item, index) }
        }
    })

    /**
     * A sticky tab click emits a PageEvent for this holder's adapter position, shifted up by
     * stickyOffset, before reporting the click. stickyOffset is read only when the click runs,
     * after construction, so its later declaration works.
     */
    private val stickyAdapter =
            ImageCategoryTabAdapter2<CategoryTabItem3.BackgroundColorTabItem>(property.bridgeCallback, onClickCategory = {
                customHolderProperty?.actionExecutor?.value =
                    NavigationEvent.PageEvent(bindingAdapterPosition, -stickyOffset)

                (itemView.tag as? ImageCategoryTabUiData<CategoryTabItem3.BackgroundColorTabItem>)?.let { item ->
                    indexInfo?.let { index -> customHolderProperty?.ivm?.onClickImageCategoryTab(item, index) }
                }
            })


    override fun getStickyLayout(): StickyLayout = vBinding.lySticky

    private val dividerDecoration =
            SpacingItemDecoration2(edgePadding, 0)
    private val edgeDecoration = SpacingItemDecoration2(edgePadding, 0)
    /**
     * 87 converted by toPx, plus the sticky layout's top padding, rounded to whole pixels.
     */
    private val stickyOffset: Int =
            (87.toPx() + vBinding.lySticky.paddingTop).roundToInt()

    override fun getStickyOffset(): Int = stickyOffset
    val verticalPadding = parent.context.dpToPx(10)

    init {
        with(vBinding.rvImgCtg) {
            // Turning off motion-event splitting stops two tabs from being touched at the same
            // moment.
            setMotionEventSplittingEnabled(false)
            // With no item animator, setData refreshes without change animations.
            itemAnimator = null
            // Tablets get a plain horizontal list. Other devices use MaxExpandLayoutManager with 5
            // as its argument.
            layoutManager = if (DeviceUtil2.isTablet(SsgApplication.sActivityContext)) {
                LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                MaxExpandLayoutManager(rootView.context, 5)
            }
            addItemDecoration(dividerDecoration)
            adapter = categoryAdapter
        }
    }

    override fun onAttachedToStickyContainer() {
        super.onAttachedToStickyContainer()
        with(vBinding.rvImgCtg) {
            // The list is hidden while its adapter and decorations are swapped and it jumps to the
            // selected index. It is revealed on the next posted frame, so the jump is never seen.
            visibility = View.INVISIBLE
            // All decorations are cleared first so that the divider and edge spacing never stack.
            removeAllItemDecorations()
            addItemDecoration(edgeDecoration)
            adapter = stickyAdapter

            (itemView.tag as? ImageCategoryTabUiData<CategoryTabItem3.BackgroundColorTabItem>)?.let {
                scrollToPosition(it.selectedIndex)
                post { visibility = View.VISIBLE }
            }
        }

        with(vBinding.flRoot) {
            setBackgroundResource(ColorRes2.white)
            setPadding(0, verticalPadding, 0, verticalPadding)
        }
    }

    /**
     * Reverses each change from onAttachedToStickyContainer: the inline adapter, divider spacing,
     * a transparent background and zero padding.
     */
    override fun onDetachedFromStickyContainer() {
        super.onDetachedFromStickyContainer()
        with(vBinding.rvImgCtg) {
            visibility = View.INVISIBLE
            removeAllItemDecorations()
            addItemDecoration(dividerDecoration)
            adapter = categoryAdapter
            (itemView.tag as? ImageCategoryTabUiData<CategoryTabItem3.BackgroundColorTabItem>)?.let {
                scrollToPosition(it.selectedIndex)
                post { visibility = View.VISIBLE }
            }
        }
        with(vBinding.flRoot) {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
        }
    }

    override fun onDataChanged(
        data: ImageCategoryTabUiData<CategoryTabItem3.BackgroundColorTabItem>,
        position: Int
    ) {

        // Keeps the selected tab in view after a rebind.
        vBinding.rvImgCtg.scrollToPosition(data.selectedIndex)

        // Spacing depends on the count. With 6 categories: divider 8, edge edgePadding, edge
        // divider 8. With 5 or fewer: divider 10, edge 5, edge divider 0.
        dividerDecoration.updateDividerSpace(if (data.ctgList.size > 5) 8 else 10)
        edgeDecoration.updateEdgeSpace(if (data.ctgList.size > 5) edgePadding else 5)
        edgeDecoration.updateDividerSpace(if (data.ctgList.size > 5) 8 else 0)
        categoryAdapter.setData(data.ctgList)
        // The sticky adapter is only updated when sticky tab data is present. Otherwise it keeps
        // its previous data.
        data.stickyCmmTabUiData?.let {
            stickyAdapter.setData(it)
        }
    }

}
