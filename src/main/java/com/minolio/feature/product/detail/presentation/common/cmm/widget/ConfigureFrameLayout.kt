/*
 * A FrameLayout that forwards configuration changes to a single listener. setCallback stores that
 * listener, and onConfigurationChanged passes the new configuration to it.
 */
package com.minolio.feature.product.detail.presentation.common.cmm.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

class ConfigureFrameLayout @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // Holds at most one listener. A later setCallback call replaces the earlier one.
    private var callback: OnConfigurationChangedListener? = null

    // Does nothing when no callback has been set.
    override fun onConfigurationChanged(newConfig: Configuration?) {
        callback?.onConfigurationChanged(newConfig)
    }

    fun setCallback(callback: OnConfigurationChangedListener) {
        this.callback = callback
    }

    interface OnConfigurationChangedListener {
        fun onConfigurationChanged(newConfig: Configuration?)
    }
}
