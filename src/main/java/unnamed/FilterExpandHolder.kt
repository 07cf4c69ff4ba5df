/*
 * Shows a row of NLP review filter chips that switches between a single horizontally scrolling
 * line and wrapped, expanded rows. Each bind sets the visibility of the more-button group and
 * re-lays out the list for the current expand state. It then gives the filter list to one shared
 * adapter and scrolls to the selected chip. Taps on chips and on the more button act on the
 * ReviewNLPFilterUiData held in the item view's tag, changing its selectedIndex or isExpand
 * directly and redrawing from it.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager

class FilterExpandHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<Filter2Binding, ReviewNLPFilterUiData, ReviewActionListener, ReviewStateProvider>(
    Filter2Binding.inflate(parent.getInflater(), parent, false), property
) {

    /**
     * One adapter lives for the whole holder and setupRecycler reattaches it after every layout
     * switch; its callback passes the tapped position to onFilterSelected.
     */
    val adapter: PropertyAdapter<NlpFilterItemUiData> = FilterHeaderDelegate(property) {
        onFilterSelected(it)
    }

    init {
        with(itemView.context) {
            // Runs with default arguments here, so before the first bind the list starts collapsed
            // and horizontal.
            setupRecycler()
            with(binding) {
                gcMore.setCompoundDrawablesWithIntrinsicBounds(
                    StateListDrawable().apply {
                        // The selected state must be added before the wildcard, because the
                        // wildcard matches every state; in the other order the minus icon would
                        // never be shown.
                        addState(
                            intArrayOf(android.R.attr.state_selected),
                            AppCompatResources.getDrawable(itemView.context, DrawableIds2.svg_minus)
                        )
                        addState(
                            StateSet.WILD_CARD,
                            AppCompatResources.getDrawable(itemView.context, DrawableIds2.svg_plus)
                        )
                    },
                    null,
                    null,
                    null
                )
                btnMore.apply {
                    with(resources) {
                        background = createMoreBackground(this)
                    }
                    setOnClickListener {
                        // 더보기 클릭
                        onExpandClick(this@FilterExpandHolder, it)
                    }
                }
            }
        }
    }

    /**
     * Puts a white rounded fill with a soft shadow under a transparent rounded layer that draws
     * only a gray300 stroke, so the border sits over the shadowed card; both layers use the same
     * toPx-converted 6 corner radius.
     */
    private fun createMoreBackground(resources: Resources): LayerDrawable {
        return LayerDrawable(
            arrayOf(
                PaintDrawable().apply {
                    // white background with shadow
                    setCornerRadius(6.toPx())
                    paint.color = Color.WHITE
                    paint.setShadowLayer(4.toPx(), 1.toPx(), 1.toPx(), Color.parseColor("#26000000"))
                },
                GradientDrawable().apply {
                    // border
                    setColor(Color.TRANSPARENT)
                    cornerRadius = 6.toPx()
                    setStroke(
                        MathUtils2.roundToInt(1.toPx()), ResourcesCompat.getColor(resources, ColorRes2.gray300, null)
                    )
                }
            )
        )
    }

    private fun updateMoreVisibility(data: ReviewNLPFilterUiData) {
        binding.gMore.apply {
            visibility = if (data.isMoreVisible) View.VISIBLE else View.GONE
            // Because this also runs the expand update, every bind rebuilds the list layout.
            updateExpandState(data)
        }
    }

    override fun onDataChanged(data: ReviewNLPFilterUiData, position: Int) {
        updateMoreVisibility(data)
        adapter.parentLogData = logData
        adapter.setData(data.filterList)
        // Posted so that the scroll happens on a later pass, after the adapter has taken the new
        // list.
        binding.rvFilter.post {
            scrollToSelected(this, data)
        }
    }

    /**
     * Refreshes only the list contents; the more-button visibility, the expand layout and the
     * scroll position are left as they are.
     */
    override fun onDataDuplicated(data: ReviewNLPFilterUiData, position: Int) {
        super.onDataDuplicated(data, position)
        adapter.setData(data.filterList)
    }

    /**
     * Shows tvMore and selects btnMore only when expanded, then rebuilds the recycler for the new
     * state.
     */
    private fun updateExpandState(data: ReviewNLPFilterUiData) {
        binding.tvMore.apply {
            visibility = if (data.isExpand) View.VISIBLE else View.GONE
        }
        binding.btnMore.isSelected = data.isExpand

        // recycler 레이아웃 파라미터가 다름
        itemView.context.setupRecycler(data.isExpand, data.isMoreVisible)
    }

    /**
     * Rebuilds the list setup on each call. Old decorations are removed first so spacing does not
     * pile up across toggles, and then layoutManager and adapter are set again.
     */
    private fun Context.setupRecycler(isExpand: Boolean = false, isMoreVisible: Boolean = false) {
        binding.rvFilter.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            removeAllItemDecorations()
            // When expanded, chips wrap into left-aligned rows with padding; the ShapeDrawable is
            // transparent, and only its intrinsic 6 by 5 size after toPx serves as the gap between
            // chips.
            if (isExpand) {
                setPadding(
                    resources.getDimensionPixelSize(DimenRes2.pd_margin_left),
                    10.toPx().toInt(),
                    resources.getDimensionPixelSize(DimenRes2.pd_margin_right),
                    18.toPx().toInt()
                )
                addItemDecoration(FlexboxItemDecoration(this@setupRecycler).apply {
                    setDrawable(ShapeDrawable().apply {
                        colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC)
                        intrinsicWidth = 6.toPx().toInt()
                        intrinsicHeight = 5.toPx().toInt()
                    })
                })
                layoutManager = FlexboxLayoutManager(this@setupRecycler).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                    alignItems = AlignItems.FLEX_START
                }
            } else {
                // When collapsed, chips sit in one scrolling line, and the right spacing uses the
                // wider plus50 dimension while the more button is visible.
                setPadding(0, 0, 0, 0)
                addItemDecoration(
                    SpacingItemDecoration2(
                        DimensionUtils.getDp(context, DimenRes2.pd_margin_left),
                        6,
                        if (isMoreVisible) DimensionUtils.getDp(context, DimenRes2.pd_margin_right_plus50)
                        else DimensionUtils.getDp(context, DimenRes2.pd_margin_right)
                    )
                )
                layoutManager = CenterScrollLayoutManager(this@setupRecycler, RecyclerView.HORIZONTAL, false)
            }
            adapter = this@FilterExpandHolder.adapter
        }
    }

    /**
     * Tapping the already selected chip only resets selectedIndex to -1. Tapping another chip
     * works like this: with selectedIndex 2 and pos 5, item 2 loses isSelected, selectedIndex
     * becomes 5, the whole list redraws and scrolls to 5.
     */
    private fun onFilterSelected(pos: Int) {
        (itemView.tag as? ReviewNLPFilterUiData)?.apply {
            if (selectedIndex == pos) {
                selectedIndex = -1
                // 기존 선택 -> 해제
            } else {
                // 미선택-> 선택
                ListUtils.getOrNull(filterList, selectedIndex)?.apply {
                    isSelected = false
                }
                selectedIndex = pos
                adapter.notifyDataSetChanged()
                binding.rvFilter.scrollToPositionWithOffset(pos)
            }
        }
    }

    companion object {

        /**
         * Flips isExpand on the tagged model itself and logs the new state with a label chosen
         * from it. It then re-lays out the list and leaves isMoreVisible unchanged.
         */
        private fun onExpandClick(holder: FilterExpandHolder, view: View) {
            (holder.itemView.tag as? ReviewNLPFilterUiData)?.apply {
                isExpand = !isExpand
                holder.sendReactingNew(
                    "t00060",
                    UnitTextInfo("tarea_addt_val", if (isExpand) "NLP필터_더보기" else "NLP필터_더보기_닫기")
                )
                holder.updateExpandState(this)
            }
        }

        /**
         * Jumps without animation to the selectedIndex of the model passed in at bind time.
         */
        private fun scrollToSelected(holder: FilterExpandHolder, data: ReviewNLPFilterUiData) {
            holder.binding.rvFilter.apply {
                scrollToPosition(data.selectedIndex)
            }
        }

    }

}
