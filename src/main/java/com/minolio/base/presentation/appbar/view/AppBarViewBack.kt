/*
 * Extends AppBarView with a single back button. The constructor builds an image button with no
 * background and an accessibility description, then adds it with a fixed square size and a left
 * margin read from dimension resources. A click that passes the double-click guard sends a
 * reacting log entry and then tells the inherited eventListener that the back button was pressed.
 */
package com.minolio.base.presentation.appbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import unnamed.DoubleClickGuard
import unnamed.DimenRes2
import unnamed.DrawableIds2
import unnamed.LogBuilderProvider
import unnamed.MathUtils2
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.StringResourceIds
import unnamed.UnitTextInfo

class AppBarViewBack @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppBarView(context, attrs, defStyleAttr), View.OnClickListener {
    private val logHelper = LogBuilderProvider(this, "00042_000000454")
    private val logDetail = ReactingLogData.DtlInfo("text")
    init {
        val goBackButton = AppCompatImageButton(context).apply {
            background = null
            setImageResource(DrawableIds2.selector_floating_back)
            contentDescription = context.getString(StringResourceIds.accessibility_back)
            setOnClickListener(this@AppBarViewBack)
        }

        // The same dimension, rounded to whole pixels, is used for both width and height, so the
        // button is square.
        val size = DimenRes2.cmm_floating_size
        addView(goBackButton, RelativeLayout.LayoutParams(
                MathUtils2.roundToInt(resources.getDimension(size)),
                MathUtils2.roundToInt(resources.getDimension(size))
            ).apply { leftMargin = MathUtils2.roundToInt(resources.getDimension(DimenRes2.cmm_floating_horizontal_gap)) }
        )
    }

    /**
     * Returns null when the provider has no log builder.
     */
    private fun getLogData(): ReactingLogData? {
        return logHelper.getLogBuilder()?.setDtlInfo(logDetail)?.get()
    }

    /**
     * A click that DoubleClickGuard reports as a double click is ignored entirely. Otherwise the
     * log is sent before eventListener is notified, and a null eventListener skips only the
     * notification.
     */
    override fun onClick(v: View) {
        if (DoubleClickGuard.checkDoubleClick().not()) {
            ReactingLogger.sendReacting("t00060", getLogData(), "", "",
                *arrayOf(UnitTextInfo("tarea_addt_val", "\ub4a4\ub85c\uac00\uae30")))
            eventListener?.onAppbarGoBackClick()
        }
    }
}
