/*
 * View holder for spacer rows whose height comes from the item's value, binding its view as
 * EmptyItemBinding and needing no setup.
 */
package com.minolio.base.presentation.common.autoadapter.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import unnamed.DisplayUtils
import unnamed.EmptyItemBinding
import unnamed.ListItem2

class MarginVHolder<UI_HANDLE, MODEL_HANDLE>(@LayoutRes layoutRes: Int, parent: ViewGroup) : AutoVHolder<EmptyItemBinding, UI_HANDLE, MODEL_HANDLE>(layoutRes, parent) {
  override val binding: EmptyItemBinding = EmptyItemBinding.bind(this.itemView)

  override fun setData(position: Int, baseItem: ListItem2) {
    // A null item returns early and keeps whatever padding the view already had; a value of 16
    // becomes a bottom padding of 16 dp converted to pixels.
    val marginHeightDp = baseItem.item as Int? ?: return
    itemView.setPadding(0, 0, 0, DisplayUtils.dpToPx(itemView.context, marginHeightDp))
  }

  override fun initView(handle: AutoVHolder.Handle<UI_HANDLE, MODEL_HANDLE>?) {

  }
}
