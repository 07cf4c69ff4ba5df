/*
 * Declares the contract for a ConstraintLayout holding a floating app bar: subclasses expose their
 * main app bar view and switch the floating top and filter parts on or off.
 */
package com.minolio.base.presentation.appbar.view.containter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.base.presentation.appbar.view.AppBarViewMain

abstract class AbstractAppBarFloatingContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
  abstract val appBarView: AppBarViewMain
  abstract fun setFloatingTopVisible(isVisible: Boolean)
  abstract fun setFloatingFilterVisible(isVisible: Boolean)
}
