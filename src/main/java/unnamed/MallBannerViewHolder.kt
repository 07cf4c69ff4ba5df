/*
 * Sizes its root layout to the bound blank entry's height, converting dp to pixels; other data
 * types only get the base binding.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class MallBannerViewHolder(
    view: View,
    val displayMall: DisplayMall,
) : ViewBindingHolder2<ItemBindingBase>(view) {
    private var boundData: BlankData? = null

    override fun bindData(data: Any) {
        super.bindData(data)

        (data as? BlankData)?.also {
            updateHeight(it)
        }
    }

    private fun updateHeight(data: BlankData){
        if(boundData != data){
            val rootLayout = binding.llRoot
            (rootLayout.layoutParams as ViewGroup.LayoutParams).let { layoutParams ->

                layoutParams.height = DisplayUtils.dpToPx(rootLayout.context, data.heightDp)
                // Assigning the params back is what makes the view apply the new height on its
                // next layout pass.
                rootLayout.layoutParams = layoutParams
            }
        }
    }
}
