package unnamed

import java.util.ArrayList

/**
 * The multi-view screen: the base view calls (context, updateView, loading view) and
 * updateMultiView.
 */
interface MultiViewContract : BaseView {
    fun updateView(vararg any: Any?)
    fun showLoadingView()
    fun hideLoadingView()
    fun updateMultiView(data: ArrayList<*>)
}
