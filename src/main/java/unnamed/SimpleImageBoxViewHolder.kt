/*
 * Shows one option box as either an image or a color chip, chosen by the exposure type code at
 * selectedBoxPos. bindData clears the old selection, stores the item in boxData, reads the code
 * and type pair at selectedBoxPos, and switches the visible view. It sets the chip placeholder,
 * applies the sold-out overlay and loads the type string into the chosen view through Fresco.
 * itemClicked reads the same boxData and selected state, sends a reacting event, asks the
 * listener's checkParent whether to select, toggles this holder's visuals and reports the adapter
 * position, or -1 when checkParent refuses.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.simple.img_chip.ProdOptHeaderSimpleImageBox
import java.util.Locale

class SimpleImageBoxViewHolder(layoutRes: Int, val parent: ViewGroup, val listener: SelectBoxView, val prodOptBarViewHelper: ProdOptBarController, val prodStockAction: ProdStockAction, val selectedBoxPos: Int) : ViewBindingHolder2<SimpleImageBoxItemBinding>(layoutRes, parent) {
    /**
     * Holds the item from the last bindData that received a BaseProductItem, and stays null until
     * then; applySoldOutOverlay and itemClicked both read it.
     */
    var boxData: BaseProductItem? = null
    /**
     * Flipped by itemClicked and toggleSelectionBorder, and cleared by reset on every bind.
     */
    var selected: Boolean = false
    /**
     * One ColorDrawable per holder, recolored on each color chip bind instead of allocating a new
     * one.
     */
    private val placeholderDrawable = ColorDrawable()

    override fun bindData(data: Any) {
        super.bindData(data)
        // Data of another type returns before reset, so the previous item and selection stay as
        // they were.
        if (data !is BaseProductItem) {
            return
        }
        reset()
        boxData = data
        data.optionDataPair?.let {
            // A missing or empty code or type returns before any view is switched or any image is
            // loaded, but reset has already cleared the selection.
            val pairData = it[selectedBoxPos]
            val code = pairData.first ?: return
            if (code.isEmpty()) return
            val type = pairData.second ?: return
            if (type.isEmpty()) return
            var simpleDraweeView: SimpleDraweeView? = null
            // "40": image box, "30": color chip
            data.getUitemOptnExpsrTypeCd(selectedBoxPos).let {
                if (it == "40") {
                    binding?.ivImg?.setVisibility(View.VISIBLE)
                    binding?.layoutColorChip?.setVisibility(View.GONE)
                    simpleDraweeView = binding?.ivImg
                } else if (it == "30") {
                    binding?.ivImg?.setVisibility(View.GONE)
                    binding?.layoutColorChip?.setVisibility(View.VISIBLE)
                    // Uppercasing makes "#ffffff" match too, so white in either case gets the
                    // dedicated white chip drawable.
                    if (type.uppercase(Locale.getDefault()) == "#FFFFFF") {
                        binding?.ivColorChip?.hierarchy?.setPlaceholderImage(ResourcesCompat.getDrawable(parent.context.resources, DrawableIds2.shape_select_box_colorchip_white, null))
                    } else {
                        try {
                            // Spaces are stripped first, so "#FF 00 00" parses as "#FF0000". A
                            // string that Color.parseColor rejects throws, and the catch gives the
                            // chip the no-color-chip drawable.
                            placeholderDrawable.setColor(
                                Color.parseColor(
                                    Regex(" ").replace(type, "")
                                )
                            )
                            binding?.ivColorChip?.hierarchy?.setPlaceholderImage(placeholderDrawable)
                        } catch (e: Exception) {
                            binding?.ivColorChip?.hierarchy?.setPlaceholderImage(DrawableIds2.shape_select_box_no_colorchip)
                        }
                    }
                    simpleDraweeView = binding?.ivColorChip
                }
                applySoldOutOverlay()
            }
            simpleDraweeView?.let {
                it.contentDescription = data.selectedOptionItemName

                // The same type string that gave the chip its color is passed here as the image
                // source for whichever view was chosen.
                FrescoImageLoader.loadImage(
                    ImageLoadTag(
                        SimpleImageBoxViewHolder::class.java,
                        "SimpleImageBoxItemViewHolder_bindData"
                    ),
                    700,
                    it,
                    type,
                    null
                )
            }
        }

    }

    /**
     * Does nothing while boxData is null. It sets or clears the overlay on both drawee views,
     * whichever one is visible.
     */
    @SuppressLint("ResourceAsColor")
    fun applySoldOutOverlay() {
        boxData?.let {
            // Adds the overlay and sold-out badge for sold-out items and removes them for items
            // that are in stock.
            if (it.isSoldOut) {
                binding?.ivImg?.hierarchy?.setOverlayImage(
                    ContextCompat.getDrawable(
                        parent.context,
                        DrawableIds2.white_alpha80
                    )
                )
                binding?.ivColorChip?.hierarchy?.setOverlayImage(
                    ContextCompat.getDrawable(
                        parent.context, DrawableIds2.white_alpha80
                    )
                )
                binding?.ivColorChipSoldOut?.setVisibility(View.VISIBLE)
            } else {
                binding?.ivImg?.hierarchy?.setOverlayImage(null)
                binding?.ivColorChip?.hierarchy?.setOverlayImage(null)
                binding?.ivColorChipSoldOut?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Setting the changed RoundingParams back on the hierarchy applies the border. Selecting draws
     * a 3.0f color_888888 border and shows the check icon, and deselecting sets width 0 and hides
     * the icon.
     */
    fun toggleSelectionBorder() {
        val roundingParams: RoundingParams? =
            binding?.ivColorChip?.hierarchy?.roundingParams
        if (this.selected) {
            selected = false
            roundingParams?.setBorder(0, 0f)
            binding?.ivColorChipCheck?.setVisibility(View.GONE)
        } else {
            selected = true
            roundingParams?.setBorder(
                ContextCompat.getColor(
                    parent.context,
                    ColorRes2.color_888888
                ), 3.0f
            )
            binding?.ivColorChipCheck?.setVisibility(View.VISIBLE)
        }
        binding?.ivColorChip?.hierarchy?.roundingParams = roundingParams
    }

    fun itemClicked() {
        // A click does anything only when the listener is a ProdOptHeaderSimpleImageBox and an
        // item is bound. A sold-out item returns before the reacting event is sent.
        if (listener is ProdOptHeaderSimpleImageBox) {
            boxData?.let {
                if (it.isSoldOut) {
                    return
                }
                prodOptBarViewHelper.sendReacting(
                    "t00060",
                    "00006_000000013",
                    getDefaultDtlInfo(unitTextValue = "간편보기_선택"),
                    null,
                    "간편보기_선택"
                )
                // checkParent receives the item's selectBoxItemName, or an empty string when it is
                // null, along with this holder. Its result alone decides whether this box toggles
                // and reports its position.
                if ((listener as ProdOptHeaderSimpleImageBox).checkParent(
                        it.selectBoxItemName ?: "",
                        this
                    )
                ) {
                    // Image boxes show selection through the highlight view, and color chips
                    // through the border and check icon.
                    it.getUitemOptnExpsrTypeCd(selectedBoxPos).let {
                        if (it == "40") {
                            if (this.selected) {
                                this.selected = false
                                binding?.viewHighlight?.visibility = View.GONE
                            } else {
                                this.selected = true
                                binding?.viewHighlight?.visibility = View.VISIBLE
                            }
                        } else if (it == "30") {
                            toggleSelectionBorder()
                        }
                    }
                    listener.onSelectedSelectBox(bindingAdapterPosition)
                } else {
                    listener.onSelectedSelectBox(-1)
                }
            }
        }
    }

    /**
     * Clears the selection visuals of both view kinds, so a recycled holder does not show the
     * previous item as selected.
     */
    fun reset() {
        this.selected = false
        val roundingParams: RoundingParams? =
            binding?.ivColorChip?.hierarchy?.roundingParams
        roundingParams?.setBorder(0, 0f)
        binding?.ivColorChip?.hierarchy?.roundingParams = roundingParams
        binding?.ivColorChipCheck?.setVisibility(View.GONE)
        binding?.viewHighlight?.setVisibility(View.GONE)
    }
}
