/*
 * Routes every click listener set on this button through setBouncyClickListener, while the
 * wrapping flag sends any nested setOnClickListener call made during that routing straight to the
 * platform button.
 */
package com.minolio.base.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import unnamed.setBouncyClickListener

open class BouncyButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attr, defStyleAttr) {

    private var wrapping = false

    final override fun setOnClickListener(listener: View.OnClickListener?) {
        // True only while setBouncyClickListener is running, so a call back into this method
        // reaches super instead of recursing forever.
        if (wrapping) {
            super.setOnClickListener(listener)
            return
        }
        wrapping = true
        try {
            setBouncyClickListener(listener)
        } finally {
            wrapping = false
        }
    }
}
