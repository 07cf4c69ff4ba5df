package com.selverel.mfemakeupkit.widgets

/**
 * MFEBeforeAfterMakeupView 확장 함수
 */
fun MFEBeforeAfterMakeupView.getBeforeAmount(): Float = mBeforeVisibleAmount
