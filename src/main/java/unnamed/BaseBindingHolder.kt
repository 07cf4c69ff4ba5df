/*
 * Holds a data-binding object for a view holder: its root view goes to the superclass, and the
 * same object is exposed as both binding and dataBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseBindingHolder<T : ViewDataBinding> : DataBindingViewHolder2 {
    val binding: T

    /**
     * Inflates with attachToParent false, so the parent only supplies layout parameters.
     */
    constructor(@LayoutRes layoutRes: Int, parent: ViewGroup) : this(
        DataBindingUtil.inflate<T>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        )
    )

    constructor(binding: T) : super(binding.getRoot()) {
        this.binding = binding
    }

    override val dataBinding: T
        get() = binding
}
