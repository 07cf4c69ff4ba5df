/*
 * Shows a mall menu title. bindData ignores data of any other type. bindMallTitle remembers the
 * last data in boundData and does not set the text again when equal data is bound.
 */
package unnamed

import android.view.View

class MallTitleViewHolder(
    view: View,
    val displayMall: DisplayMall,
) : ViewBindingHolder2<BaseLayoutBinding>(view) {

    private var boundData: MallMenuTitleData? = null

    override fun bindData(data: Any) {
        super.bindData(data)
        (data as? MallMenuTitleData)?.let {
            bindMallTitle(it)
        }
    }

    fun bindMallTitle(data: MallMenuTitleData) {
        if (boundData != data) {
            binding.title.setText(data.title)

            boundData = data
        }
    }
}
