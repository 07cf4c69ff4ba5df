package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

/**
 * Binds the data and the holder to the layout's item and holder variables.
 */
abstract class DataBindingViewHolder2(view: View) : BaseAdViewHolder(view), DataBinder {
    open fun bindData(data: Any) {
        getDataBinding().setVariable(BR.item, data)
        getDataBinding().setVariable(BR.holder, this)
        // Applies the bindings at once, so the views are up to date before drawing.
        getDataBinding().executePendingBindings()
    }

    abstract fun getDataBinding(): ViewDataBinding

    override fun bindData(data: Any, baseItem: ListItem2?) {
        bindData(data)
    }
}
