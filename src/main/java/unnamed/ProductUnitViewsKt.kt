/*
 * Adds a product's data to a container as a vertical list. The list is built with
 * ProductBenefitAdapter, and only when a preference flag is on.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication

fun addProductList(itemView: ViewGroup, productUnit: ProductItemUiData) {
    val dm = ProductBenefitAdapter()
    val view = RecyclerView(SsgApplication.getContext()).apply {
        layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        // The width is 100 dp converted to pixels, and the height wraps its content.
        layoutParams = RecyclerView.LayoutParams(
            DisplayUtils.dpToPx(SsgApplication.getContext(), 100), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adapter = dm
    }
    dm.setData(productUnit)
    itemView.addView(view)
}


fun setDeveloperHelper(itemView: ViewGroup, productUnit: ProductItemUiData) {
    // Each call while the flag is on adds another list, so repeated calls on one itemView stack
    // views.
    if (AppPreferences2.isShowProductInfo()) addProductList(itemView, productUnit)
}
