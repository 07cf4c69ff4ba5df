/*
 * A FrameLayout that passes configuration changes to a single listener set through setCallback.
 */
package com.minolio.feature.abcmm.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout

class SCConfigureFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface ConfigurationListener {
        fun onConfigurationChanged(newConfig: Configuration?)
    }

    private var callback: ConfigurationListener? = null

    fun setCallback(callback: ConfigurationListener) {
        this.callback = callback
    }

    /**
     * The change goes only to the listener, not to the FrameLayout handler; with no listener it is
     * ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        callback?.onConfigurationChanged(newConfig)
    }
}
