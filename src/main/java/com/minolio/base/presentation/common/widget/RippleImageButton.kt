package com.minolio.base.presentation.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import unnamed.toRippleDrawable

/**
 * Image button whose background, from the layout or set later, is shown under a touch ripple.
 */
open class RippleImageButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageButton(context, attr, defStyleAttr) {

    @Deprecated("Deprecated in Java")
    override fun setBackgroundDrawable(background: Drawable?) {
        // A ripple is not wrapped again, so setting the current background back keeps one ripple.
        @Suppress("DEPRECATION")
        super.setBackgroundDrawable(
            if (background == null || background is RippleDrawable) background
            else background.toRippleDrawable(context)
        )
    }
}
