/*
 * Binds any ListItem to a generic data-binding row: filter items get selection accessibility
 * first, then the item, position and adapter are set as binding variables, and Refreshable items
 * get onCreate last.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import android.view.ViewGroup

open class DataBindingViewHolder3(viewType: Int, parent: ViewGroup) : DataBindingViewHolder<ViewDataBinding, ListItem>(viewType, parent) {

    override fun setViewHolder(data: ListItem, position: Int) {
        when(data){
            is FilterItem2 -> setAccessibilityLnbFilterAsSelected(binding.root, data)
            is SizeFilterItem -> {
                data.setUpdateBinding {
                    // A size filter calls this on change to redraw only its own row, at the
                    // holder's current position.
                    bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
                }
                // 사이즈 필터 : 체크박스의 선택 상태 접근성 설정
                (binding as? FilterLnbChildSizeBinding)?.run {
                    setAccessibilityLnbFilterAsSelected(lnbFilterMysizeCheckbox, data)
                }
            }
        }

        data.bindingVariableId()?.run {
            binding.setVariable(this.toInt(), data)
        }
        binding.setVariable(BR.itemPosition, position)
        binding.setVariable(BR.bindingAdapter, bindingAdapter)
        if (data is Refreshable) data.onCreate()
    }
}
