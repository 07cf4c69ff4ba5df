/*
 * Base RecyclerView for lists nested in chat bot units, holding one optional click callback that
 * subclasses report taps through.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

abstract class CSAbstractInnerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface ItemClickCallback {
        fun onClickItem(data: Any?)
    }

    private var itemClickCallback: ItemClickCallback? = null

    /**
     * Returns null until setCallback is called, and a later call replaces the earlier callback.
     */
    fun getCallback(): ItemClickCallback? = itemClickCallback

    fun setCallback(callback: ItemClickCallback) {
        itemClickCallback = callback
    }
}
