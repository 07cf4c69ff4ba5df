package com.minolio.base.presentation.appbar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * App bar area of the deal option bar for paging between the deal's components
 * (layout_deal_opt_bar.xml: v_cmpt_paging); the option bar controller takes a [PageMoveListener]
 * for the component detail page.
 */
class AppBarCmptPagingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told to move to the next component (isNext true) or the previous one.
     */
    fun interface PageMoveListener {
        fun onPageMove(isNext: Boolean)
    }
}
