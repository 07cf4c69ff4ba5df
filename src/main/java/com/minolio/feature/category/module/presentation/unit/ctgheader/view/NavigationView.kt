/*
 * Shows a header with a parent-category button and a current-category button, and turns their
 * clicks into CategoryAction values on a MutableLiveData that the host supplies. setData stores
 * the data, action sink, log data and callback, and sets the initial visibility and text of both
 * buttons. It then posts a width check that may hide the parent button. Rotation repeats that
 * check. Detaching clears all stored references, so clicks emit nothing until setData runs again.
 */
package com.minolio.feature.category.module.presentation.unit.ctgheader.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import unnamed.BridgeCallback
import unnamed.CategoryAction
import unnamed.CategoryData2
import unnamed.CategoryNavBinding
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.UnitTextInfo
import unnamed.getInflater
import kotlin.math.roundToInt
import unnamed.setRippleBackground
import unnamed.toPx

internal class NavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val vBinding = CategoryNavBinding.inflate(getInflater(), this)
    /**
     * Readable from outside, but written only by setData and cleared on detach.
     */
    var data: CategoryData2? = null
        private set
    /**
     * The host observes this; setting its value from the click listeners publishes an action on
     * the main thread.
     */
    private var unitAction: MutableLiveData<CategoryAction>? = null
    private var logData: ReactingLogData? = null

    var bridgeCallback: BridgeCallback? = null

    init {
        val layoutPadding = 13.toPx().roundToInt()

        setPadding(layoutPadding, 0, layoutPadding, 0)
        vBinding.btnParentCtg.setRippleBackground()
        vBinding.btnCurrentCtg.setRippleBackground()
        vBinding.btnParentCtg.setOnClickListener { view ->
            ReactingLogger.sendReacting("t00060", logData, "", "", UnitTextInfo("text", "카테고리전체"))
            // An action is emitted only when data, its priorCtgInfo and unitAction are all
            // non-null.
            data?.let { it ->
                it.origin.priorCtgInfo?.let { data ->
                    unitAction?.let {
                        it.value = CategoryAction.PriorCategoryAction(data)
                    }
                }
            }
        }

        vBinding.btnCurrentCtg.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            ReactingLogger.sendReacting("t00060", logData, "", "", UnitTextInfo("text", "카테고리전체"))
            data?.let { data ->
                unitAction?.let {
                    it.value = CategoryAction.DataAction(data, logData)
                }
            }
        }
    }


    /**
     * 이전 카테고리 영역을 표시하여 공간이 부족할 경우 감추기
     */
    private fun updateParentVisibility() {
        // A posted call that runs after detach finds data null and does nothing.
        val data = data ?: return
        val origin = data.origin
        if (origin.priorCtgInfo?.dispCtgNm.isNullOrEmpty().not()) {
            // compoundDrawables[2] is the right-hand drawable. For example, a padding of 8 px plus
            // a 24 px drawable gives 32, so a current button 30 px wide hides the parent button.
            val parentWidth = vBinding.btnParentCtg.compoundDrawablePadding + (vBinding.btnParentCtg.compoundDrawables[2]?.intrinsicWidth ?: 0)
            val shouldHideParent = vBinding.btnCurrentCtg.width < parentWidth

            vBinding.btnParentCtg.isVisible = shouldHideParent.not()
        } else {
            // With no parent name, the parent button is always gone, whatever the widths.
            vBinding.btnParentCtg.isGone = true
        }
    }

    /**
     * post 방식으로 visible 값을 결정
     */
    fun scheduleVisibilityUpdate() {
        // The check is queued on the view's message queue, so it normally runs after the pending
        // layout, when btnCurrentCtg has a real width.
        post(::updateParentVisibility)
    }

    /**
     * 화면 회전 시
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        scheduleVisibilityUpdate()
    }

    /**
     * 해제 시
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        data = null
        logData = null
        unitAction = null
        bridgeCallback = null
    }

    fun setData(
        data: CategoryData2,
        unitAction: MutableLiveData<CategoryAction>,
        logData: ReactingLogData?,
        bridgeCallback: BridgeCallback) {
        this.data = data
        this.unitAction = unitAction
        this.logData = logData
        this.bridgeCallback = bridgeCallback

        // 현재 카테고리는 텍스트가 있어야함 (?)
        vBinding.btnCurrentCtg.isGone = data.origin.currDispCtg?.dispCtgNm.isNullOrEmpty()
        vBinding.btnCurrentCtg.text = data.origin.currDispCtg?.dispCtgNm
        vBinding.btnParentCtg.isGone = data.origin.priorCtgInfo?.dispCtgNm.isNullOrEmpty()
        vBinding.btnParentCtg.text = data.origin.priorCtgInfo?.dispCtgNm

        // The visibility just set from the names may be changed again once the posted width check
        // runs.
        scheduleVisibilityUpdate()
    }

    /**
     * 비 선택 상태로 전환
     */
    fun resetState() {
        // This clears the selection that tapping btnCurrentCtg toggles.
        vBinding.btnCurrentCtg.isSelected = false
    }
}
