/*
 * Binds an item through data binding: both bindData overloads set the item and this holder as
 * layout variables, then executePendingBindings() applies them at once; baseItem is ignored.
 */
package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

abstract class DataBindingViewHolder2(view: View) : BaseAdViewHolder(view), DataBinder {
    open fun bindData(data: Any) {
        dataBinding.setVariable(BR.item, data)
        dataBinding.setVariable(BR.holder, this)
        dataBinding.executePendingBindings()
    }

    abstract val dataBinding: ViewDataBinding

    override fun bindData(data: Any, baseItem: ListItem2?) {
        bindData(data)
    }
}
