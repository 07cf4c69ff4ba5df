/*
 * Gives the GNB bars a cart button whose icon colour they can set from their theme;
 * setCartDrawableTintList passes the tint list, null included, straight to the title bar button's
 * setDrawableColor.
 */
package com.minolio.base.presentation.gnb

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.minolio.base.presentation.titlebar.widget.TitleBarCartButton

/**
 * The cart button of the GNB bars (GNBView, GNBSearchView): the title bar cart button, whose icon
 * takes the GNB theme colour.
 */
class GNBCartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TitleBarCartButton(context, attrs, defStyleAttr) {

    fun setCartDrawableTintList(tintList: ColorStateList?) {
        setDrawableColor(tintList)
    }
}
