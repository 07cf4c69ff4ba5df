/*
 * Base view holder that inflates its item layout into the parent without attaching it, then leaves
 * the binding, setup from a handle and per-position data binding to subclasses.
 */
package com.minolio.base.presentation.common.autoadapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import unnamed.BaseAdViewHolder
import unnamed.ListItem2

abstract class AutoVHolder<VB : ViewBinding, UI_HANDLE, MODEL_HANDLE>(
    @LayoutRes layoutRes: Int, parent: ViewGroup
) : BaseAdViewHolder(inflateView(layoutRes, parent)) {
  var handle: Handle<UI_HANDLE, MODEL_HANDLE>? = null
  var tag: Any? = null
  abstract val binding: VB
  abstract fun initView(handle: Handle<UI_HANDLE, MODEL_HANDLE>?)

  abstract fun setData(position: Int, baseItem: ListItem2)
  /**
   * Holds an optional UI object and model object of the holder's generic types; both stay mutable.
   */
  class Handle<UI_HANDLE, MODEL_HANDLE>(var ui: UI_HANDLE?, var model: MODEL_HANDLE?)

  companion object {
    fun inflateView(@LayoutRes layoutRes: Int, parent: ViewGroup): View {
      return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
  }
}
