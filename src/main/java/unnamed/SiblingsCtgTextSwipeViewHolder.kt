/*
 * Shows a horizontal, one-line category list with a more button at its end and a shadow under that
 * button. Each bind hides the list, scrolls to the selected entry, sets new data and posts
 * onLayoutReady. After layout, updateMoreButton shows the button only if the list can scroll, and
 * it resizes the end spacing of the shared edgeSpaceDecoration to leave room for the button. A
 * scroll listener fades the shadow near the end of the list. On a configuration change the root
 * layout calls back, and the scroll position and button state are recomputed. A more click sends
 * the whole list to the filter view model.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout
import com.minolio.feature.abcmm.presentation.view.lm.SCCenterScrollLayoutManager
import kotlin.math.roundToInt

class SiblingsCtgTextSwipeViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<ItemCategorySiblingsCtgTextSwipeBinding, SiblingsCtgTextSwipeUiData>(
    ItemCategorySiblingsCtgTextSwipeBinding.inflate(
        parent.getInflater(), parent, false
    ), property
), SCConfigureConstraintLayout.ConfigurationChangeListener {

    /**
     * customProperty is cast with as?, so the adapter gets null when the property holds no
     * FilterViewModel.
     */
    private val adapter = CategoryAdapter(property.bridgeCallback, property.customProperty as? FilterViewModel)
    /**
     * One instance is kept for the holder's lifetime, because updateMoreButton changes its edge
     * space in place rather than adding a new decoration.
     */
    private val edgeSpaceDecoration = SpacingItemDecoration2(16, 6)

    override fun onDataChanged(data: SiblingsCtgTextSwipeUiData, position: Int) {
        vBinding.run {
            rvCtg.run {
                // The list stays hidden until the posted layout pass has decided the more button
                // and end spacing, so the item never shows with the wrong padding.
                visibility = View.INVISIBLE
            }
            gpMore.visibility = View.GONE
            // Scrolling before new data is set targets the selected position in the coming layout.
            rvCtg.scrollToPosition(data.selectedPosition)
            adapter.setData(data.dataList)
            // Posting waits for the layout pass, after which canScrollHorizontally reflects the
            // new items.
            rvCtg.post {
                onLayoutReady()
            }
        }
    }

    init {
        // Registers the holder with the root layout as its ConfigurationChangeListener, which is
        // how onConfigurationChanged below is reached.
        vBinding.root.setCallback(this)

        vBinding.run {
            // The bottom layer is a white rectangle with 8 dp rounded corners and a soft shadow
            // drawn by its paint's shadow layer.
            btnMore.background = PaintDrawable().apply {
                setCornerRadius(DimensionUtils.toPx(8))
                paint.color = Color.WHITE
                paint.setShadowLayer(
                    DimensionUtils.toPx(2),
                    0f,
                    DimensionUtils.toPx(1),
                    Color.parseColor("#14000000")
                )
            }.run {
                // Layers draw in array order, so the transparent gray300 outline, 1 dp wide with
                // the same corner radius, sits on top of the shadowed white fill.
                LayerDrawable(
                    arrayOf(
                        this, GradientDrawable().apply {
                            setColor(Color.TRANSPARENT)
                            setCornerRadius(DimensionUtils.toPx(8))
                            setStroke(
                                DimensionUtils.toPx(1).roundToInt(),
                                ResourcesCompat.getColor(itemView.context.resources, R.color.gray300, null)
                            )
                        })
                )
            }
            rvCtg.run {
                layoutManager = SCCenterScrollLayoutManager(this)
                addItemDecoration(edgeSpaceDecoration)
                adapter = this@SiblingsCtgTextSwipeViewHolder.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // offset is how far the list has scrolled, extent the visible width and
                        // range the total content width. At the right end offset plus extent
                        // equals range; for example, range 1000, extent 400 and offset 560 leave
                        // 40 px to scroll.
                        val offset = recyclerView.computeHorizontalScrollOffset()
                        val extent = recyclerView.computeHorizontalScrollExtent()
                        val range = recyclerView.computeHorizontalScrollRange()
                        // A list that fits entirely on screen leaves the shadow alpha untouched.
                        if (range > extent) {
                            // Fade the shadow out while the last part of the list scrolls under the more button
                            val remainOffset = range - (extent + offset)
                            // When the list cannot scroll further right the shadow is hidden, even
                            // if the remaining offset is not yet zero.
                            var ratio = if (recyclerView.canScrollHorizontally(1)) 1f else 0f
                            // The width the shadow fades over is the shadow view's width minus the
                            // button and its right margin, so the fade spans only the part of the
                            // shadow past the button.
                            val buttonWidth = vShadow.layoutParams.width - btnMore.layoutParams.width - ((btnMore.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
                            if ((remainOffset) < buttonWidth) {
                                // Alpha follows the distance left to scroll, e.g. 20 px left over
                                // a 40 px width gives 0.5; the clamp keeps it within 0 to 1.
                                ratio = (remainOffset).toFloat() / buttonWidth.toFloat()
                                if (ratio < 0f) ratio = 0f else if (ratio > 1f) ratio = 1f
                            }
                            // Outside the fade width the alpha is 1 while the list can still
                            // scroll right, and 0 once it cannot.
                            vShadow.alpha = ratio
                        }
                    }
                })
            }

            btnMore.setOnClickListener {
                onMoreClicked(property, it)
            }
        }
    }


    /**
     * When customProperty is not a FilterViewModel the click sends nothing.
     */
    private fun onMoreClicked(property: BaseVideoViewHolder2.ViewProperty, view: View) {
        // The bound data is read from the item view's tag; with no matching tag the click does
        // nothing.
        val data = itemView.tag as? SiblingsCtgTextSwipeUiData ?: return
        (property.customProperty as? FilterViewModel)?.apply {
            // The action carries the full category list, not only the visible part, together with
            // this holder's logData.
            unitAction.value = CategoryAction.CategoryListAction(data.dataList, this@SiblingsCtgTextSwipeViewHolder.logData)
        }
    }

    /**
     * Used after a configuration change: it scrolls back to the bound selection and re-evaluates
     * the button and the end spacing for the new width.
     */
    private fun restoreScrollPosition(data: SiblingsCtgTextSwipeUiData) {
        vBinding.rvCtg.scrollToPosition(data.selectedPosition)
        updateMoreButton()
    }

    /**
     * The button and spacing are settled before the list becomes visible, the reverse of the
     * hiding order in onDataChanged.
     */
    private fun onLayoutReady() {
        updateMoreButton()
        vBinding.run {
            rvCtg.visibility = View.VISIBLE
        }
    }

    // Shows the more button only when the list can scroll and reserves room for it at the list's end
    private fun updateMoreButton() {
        // Checking both directions keeps the button visible even when the list is already scrolled
        // to either end, as it can be after scrolling to a selection near the end.
        val more = vBinding.rvCtg.canScrollHorizontally(-1) || vBinding.rvCtg.canScrollHorizontally(1)
        vBinding.run {
            gpMore.visibility = if (more) View.VISIBLE else View.GONE
            // With the button shown, the end spacing becomes the button width plus its right
            // margin in dp, plus 6; otherwise it falls back to 16.
            edgeSpaceDecoration.updateEdgeSpace(16, if (more) DisplayUtils.pxToDp(itemView.context, (btnMore.layoutParams?.width ?: 0) + ((btnMore.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) + 6 else 16)
            // Decorations are cached per item, so spacing changes apply only after invalidation.
            rvCtg.invalidateItemDecorations()
        }
    }

    /**
     * newConfig is not read, and nothing is recomputed when the tag does not hold this holder's UI
     * data.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        val data = itemView.tag as? SiblingsCtgTextSwipeUiData
        data?.run {
            // Posting lets the list be laid out at the new size before the scroll position and
            // button are recomputed.
            vBinding.rvCtg.post {
                restoreScrollPosition(this)
            }
        }
    }

    /**
     * Both video callbacks are passed on to VideoEventHelper together with this holder.
     */
    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }
}
