/*
 * Inflates a layout resource with the parent's context and layout params but does not attach the
 * view, so the caller must add the returned view itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

class ViewInflater {

    companion object {
        @JvmStatic
        fun inflateView(@LayoutRes layoutRes: Int, parent: ViewGroup): View {
            return parent.run {
                LayoutInflater.from(context).inflate(layoutRes, parent, false)
            }
        }
    }
}
