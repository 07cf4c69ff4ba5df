/*
 * Keeps a selectable item's checkbox and its model's isChecked in step, and reports selection
 * changes to the history view model. bindCheckBox must run before any data change or click,
 * because the lateinit checkbox is read in both places. The model is written only by a pressed
 * checkbox change or by a row tap while the checkbox is visible. onDataChanged and
 * onDataDuplicated only show or hide the checkbox and copy the model's state into it.
 */
package unnamed

import android.view.View
import android.widget.CheckBox

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * 선택할 수 있는 항목의 체크박스를 담당하는 ViewHolder
 */
abstract class CheckableItemViewHolder<VDB : ViewBinding, DATA : SelectableItem>(
    vBinding: VDB,
    property: HolderProperty
) : BindingViewHolder<VDB, DATA>(vBinding, property) {
    private lateinit var vCheckBox: CheckBox

    // itemView의 tag에 담긴 데이터가 있을 때만 action 실행
    protected fun runWithData(action: DATA.() -> Unit) {
        (itemView.tag as? DATA)?.action()
    }

    // 체크박스 설정
    fun bindCheckBox(vCheckBox: CheckBox) {
        this.vCheckBox = vCheckBox

        // The isPressed check lets updateCheckBoxVisibility set isChecked without writing back to
        // the model or notifying the view model.
        vCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            runWithData { if (buttonView.isPressed) applyCheckState(this@runWithData, isChecked) }
        }
    }

    private fun applyCheckState(model: DATA, isChecked: Boolean) {
        model.isChecked = isChecked
        (property.customProperty as? HistoryCustomProperty)?.let {
            it.iVM?.onRemoveItemCheckChanged(model, isChecked)
        }
    }

    fun setItemClickAction(action: (DATA) -> Unit) {
        itemView.setOnClickListener {
            runWithData {
                // A visible checkbox means edit mode, so a row tap toggles the selection instead
                // of running the click action.
                if (vCheckBox.visibility == View.VISIBLE) {
                    vCheckBox.toggle()
                    applyCheckState(this, vCheckBox.isChecked)
                } else {
                    action(this)
                }
            }
        }
    }

    private fun updateCheckBoxVisibility(data: DATA) {
        if (data.isEditMode) {
            vCheckBox.visibility = View.VISIBLE
            vCheckBox.isChecked = data.isChecked
        } else {
            vCheckBox.visibility = View.GONE
        }
    }

    @CallSuper
    override fun onDataChanged(data: DATA, position: Int) {
        updateCheckBoxVisibility(data)
    }

    @CallSuper
    override fun onDataDuplicated(data: DATA, position: Int) {
        updateCheckBoxVisibility(data)
    }

}
