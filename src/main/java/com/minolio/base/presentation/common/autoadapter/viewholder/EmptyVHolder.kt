/*
 * View holder for blank rows: it binds its inflated view as EmptyItemBinding and does nothing in
 * initView or setData, so the row shows only what its layout draws.
 */
package com.minolio.base.presentation.common.autoadapter.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import unnamed.BridgeCallback
import unnamed.EmptyItemBinding
import unnamed.ListItem2

class EmptyVHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) : AutoVHolder<EmptyItemBinding, BridgeCallback, Any?>(layoutRes, parent) {
  override var binding: EmptyItemBinding = EmptyItemBinding.bind(this.itemView)
  override fun initView(handle: AutoVHolder.Handle<BridgeCallback, Any?>?) {

  }

  override fun setData(position: Int, baseItem: ListItem2) {

  }
}
