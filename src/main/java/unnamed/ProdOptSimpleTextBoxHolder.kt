/*
 * Holds one text option box in a product option list. Binding colours it by sold-out state and
 * clears any selection. A click toggles its selected background and reports to the listener, but
 * only when the box is not sold out and the listener is a ProdOptHeaderSimpleTextBox.
 */
package unnamed

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.simple.text.ProdOptHeaderSimpleTextBox

class ProdOptSimpleTextBoxHolder(
    layoutRes: Int,
    val parent: ViewGroup,
    val helper: LiveOptionView,
    val listener: SelectBoxView,
    val prodStockAction: ProdStockAction,
    val selectedBoxPos: Int
) :
    BaseBindingHolder<ListItemSimpleTextBoxBinding>(layoutRes, parent) {
    private var selected = false
    private var soldOut = false
    private var itemId = ""

    fun bindData(data: Any, itemId: String, soldOut: Boolean) {
        bindData(data)
        // Reset runs after the base bind and before the colour below, since it forces the dark
        // text colour and clears selection left from a recycled use.
        reset()
        this.itemId = itemId
        this.soldOut = soldOut
        if (soldOut) {
            binding.tvTextBox.setTextColor(ContextCompat.getColor(parent.context, R.color.color_c0c0c0))
        } else {
            binding.tvTextBox.setTextColor(ContextCompat.getColor(parent.context, R.color.color_222222))
        }
    }

    fun itemClicked() {
        if (soldOut) {
            return
        }
        if (listener is ProdOptHeaderSimpleTextBox) {
            helper.sendReacting("t00060", "00006_000000013", getDefaultDtlInfo(unitTextValue = "간편보기_선택"), null, "간편보기_선택")
            // The box toggles only when checkParent accepts its text; the position is reported
            // whether it turned on or off, and -1 is reported on refusal.
            if (listener.checkParent(
                    binding.tvTextBox.text.toString(),
                    this
                )
            ) {
                if (selected) {
                    selected = false
                    binding.tvTextBox.setBackgroundResource(R.drawable.shape_round20_bg_e5e5e5)
                } else {
                    selected = true
                    binding.tvTextBox.setBackgroundResource(R.drawable.shape_round20_bg_888888)
                }
                listener.onSelectedSelectBox(bindingAdapterPosition)
            } else {
                listener.onSelectedSelectBox(-1)
            }
        }
    }

    fun reset() {
        selected = false
        binding.tvTextBox.setBackgroundResource(R.drawable.shape_round20_bg_e5e5e5)
        binding.tvTextBox.setTextColor(ContextCompat.getColor(parent.context, R.color.color_222222))
    }

}
