/*
 * Holds a view whose data binding is created lazily on first access and exposed typed as VDB.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class ViewBindingHolder2<out VDB: ViewDataBinding>(view: View): DataBindingViewHolder2(view) {
    val binding: VDB get() = bindingLazy.value as VDB
    override val dataBinding: VDB
        get() = binding

    /**
     * Binds once, on first read. A view that has no data binding layout throws
     * IllegalArgumentException at that point.
     */
    private val bindingLazy: Lazy<ViewDataBinding> = lazy {
        requireNotNull(DataBindingUtil.bind(view)) {
            "cannot find the matched view to layout."
        }
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies the context and layout params.
     */
    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup): this(
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    )
}
