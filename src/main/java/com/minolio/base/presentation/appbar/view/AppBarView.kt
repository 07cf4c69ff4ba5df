package com.minolio.base.presentation.appbar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import unnamed.AppbarClickListener

/**
 * Base of the floating app bar buttons (back, top, filter, live): holds the listener that their
 * clicks are reported to.
 */
open class AppBarView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var eventListener: AppbarClickListener? = null
        protected set

    open fun setAppBarEventListener(listener: AppbarClickListener?) {
        eventListener = listener
    }
}
