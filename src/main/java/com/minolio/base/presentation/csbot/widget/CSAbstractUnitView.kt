/*
 * Base card view for chat bot units that applies fixed inner padding and leaves binding of each
 * unit's data to subclasses.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.minolio.base.presentation.common.widget.ConstraintCardLayout

import kotlin.math.roundToInt

abstract class CSAbstractUnitView<DATA: Any> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintCardLayout(context, attrs, defStyleAttr) {

    init {
        // 12dp for the sides and 18dp for top and bottom are converted for the current density,
        // e.g. 36 px and 54 px at density 3.
        val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).roundToInt()
        val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, context.resources.displayMetrics).roundToInt()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    abstract fun setData(data: DATA?)
}
