/*
 * Base view holder like AutoVHolder but without a binding, handle or generic types: it inflates
 * the item layout into the parent without attaching it, and subclasses supply the setup and
 * per-position binding.
 */
package com.minolio.base.presentation.common.autoadapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import unnamed.BaseAdViewHolder
import unnamed.ListItem2

abstract class SimpleAutoVHolder(
    @LayoutRes layoutRes: Int, parent: ViewGroup
) : BaseAdViewHolder(inflateView(layoutRes, parent)) {
  abstract fun initView()

  abstract fun setData(position: Int, baseItem: ListItem2)
  companion object {
    fun inflateView(@LayoutRes layoutRes: Int, parent: ViewGroup): View {
      return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
  }
}
