/*
 * Base view holder that inflates its layout against the parent without attaching it, then binds
 * the data-binding object lazily.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Suppress("MemberVisibilityCanBePrivate")
abstract class DataBindingViewHolder<T: ViewDataBinding, ITEM: ListItem>
constructor(view: View)
    : ChildViewHolder<ITEM>(view)
{

    constructor(layoutId: Int, parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    )

    /**
     * Binding happens on first access, not at construction, so the exception is only thrown if the
     * item view is not a data-binding layout and binding is actually read.
     */
    val binding: T by lazy {
        DataBindingUtil.bind<T>(itemView) ?: throw IllegalArgumentException("cannot find the matched view to layout.")
    }

}
