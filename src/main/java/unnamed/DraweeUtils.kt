/*
 * Sets a Drawee view's placeholder image from a resource id, then reassigns its hierarchy.
 */
package unnamed

import com.facebook.drawee.view.SimpleDraweeView

object DraweeUtils {
    @JvmStatic
    fun setPlaceholder(controller: SimpleDraweeView, resId: Int) {
        val hierarchy = controller.hierarchy
        hierarchy.setPlaceholderImage(resId)
        controller.hierarchy = hierarchy
    }
}
