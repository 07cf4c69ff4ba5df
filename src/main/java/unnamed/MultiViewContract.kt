package unnamed

import android.content.Context
import java.util.ArrayList

/**
 * The multi-view screen adds updateMultiView on top of the base view calls.
 */
interface MultiViewContract : BaseMultiView {
    override val context: Context?
    override fun updateView(vararg any: Any?)
    override fun showLoadingView()
    override fun hideLoadingView()
    fun updateMultiView(data: ArrayList<*>)
}
