/*
 * Adds an order-quantity counter to the product twin holder's item view and keeps it in step with
 * the holder's lifecycle and bound data. The counter is built once when the holder is constructed.
 * Its timer stops on pause and starts on resume, and each data change hands it the item's order
 * quantity.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.base.presentation.template.holder.unit.item.TPUCountingTextView
import kotlin.math.roundToInt

class OrderCountViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : ProductUnitTwinViewHolder(parent, property) {

    /**
     * The counter is added to itemView cast to ConstraintLayout, so the parent holder's root view
     * must be a ConstraintLayout or construction throws ClassCastException.
     */
    val countView = TPUCountingTextView(itemView.context).apply {

        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        setTypeface(null, Typeface.BOLD)
        gravity = Gravity.CENTER
        setBackgroundResource(DrawableIds2.shape_unit_twin_ord_cnt_bg)

        // The dp values become pixels by screen density, e.g. at density 3.0 the 26dp height is
        // 78px and the 35dp top margin is 105px.
        val countViewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics).roundToInt()
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, countViewHeight)
        params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, resources.displayMetrics).roundToInt()
        layoutParams = params

        (itemView as ConstraintLayout).addView(this, layoutParams)

    }
    override fun onPauseView() {
        super.onPauseView()
        countView.stopTimer()
    }

    override fun onResumeView() {
        super.onResumeView()
        countView.startTimer()
    }

    override fun onDataChanged(data: ProductItemUiData, position: Int) {
        super.onDataChanged(data, position)
        countView.setData(data.itemUnit.itemOrdQty.toIntDef(0))
    }

}
