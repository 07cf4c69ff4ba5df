/*
 * Data-binding adapters for layout attributes. textBold switches a TextView between bold and
 * default type, and visibleGone either shows a view or removes it from layout.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("app:textBold")
fun textBold(view: TextView, isBold: Boolean) {
    view.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

@BindingAdapter("app:visibleGone")
fun visibleGone(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
