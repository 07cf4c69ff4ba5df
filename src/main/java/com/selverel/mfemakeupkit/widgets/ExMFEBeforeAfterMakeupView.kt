package com.selverel.mfemakeupkit.widgets

/**
 * MFEBeforeAfterMakeupView 확장 속성
 */
val MFEBeforeAfterMakeupView.beforeAmount: Float
    get() = mBeforeVisibleAmount
