/*
 * Shows a grocery-style category header: one button shows the current category name, and a "show
 * all" control logs a reaction and pushes the mall menu screen for that category. setData must be
 * called before the click does anything, and detaching from the window clears the stored data
 * again.
 */
package com.minolio.feature.category.module.presentation.unit.ctgheader.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.minolio.base.SsgApplication
import com.minolio.feature.category.module.data.entity.CategoryModuleTitleHeaderDiData
import unnamed.BridgeCallback
import unnamed.GroceryNavBinding
import unnamed.MallMenuProvider
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.UnitTextInfo
import unnamed.getInflater
import kotlin.math.roundToInt
import unnamed.toPx

internal class GroceryNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)  : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = GroceryNavBinding.inflate(getInflater(), this)
    private var data: CategoryModuleTitleHeaderDiData? = null
    private var logData: ReactingLogData? = null
    var bridgeCallback: BridgeCallback? = null

    init {
        // The view uses 13 dp of horizontal padding, converted to pixels and rounded to a whole
        // number, with no vertical padding.
        val layoutPadding = 13.toPx().roundToInt()

        setPadding(layoutPadding, 0, layoutPadding, 0)
        binding.lcShowAll.setOnClickListener { view ->
            ReactingLogger.sendReacting("t00060", logData, "", "", UnitTextInfo("text", "카테고리전체"))
            // The reaction is logged even when no data is set, but navigation happens only after
            // setData.
            data?.let {
                // The current category id is passed as null when currDispCtg is missing.
                ScreenStack.addScreen(SsgApplication.sActivityContext, MallMenuProvider.getMallMenuFragment(it.currDispCtg?.dispCtgId))
            }
        }
    }

    /**
     * 해제시
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach and reattach, clicks navigate nowhere until setData is called again.
        data = null
        logData = null
    }

    fun setData(data: CategoryModuleTitleHeaderDiData, logData: ReactingLogData?) {
        this.data = data
        this.logData = logData
        // The button text becomes null when there is no current category.
        binding.btnCurrentCtg.text = data.currDispCtg?.dispCtgNm
    }
}
