/*
 * A FrameLayout that passes generic motion events to its children as usual, except events whose
 * button state is exactly the primary button. Those events stop here.
 */
package com.minolio.base.presentation.web.browser.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 투명 WebView 스킨 컨테이너
 */
class TransparentWebViewSkin : FrameLayout {

    /**
     * These four constructors mirror FrameLayout's, so the view can be created from code or
     * inflated from XML with a style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The check uses equality on buttonState. An event with the primary and secondary buttons held
     * (state 3) is still dispatched, and only state 1 is swallowed.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        // 기본(primary) 버튼이 눌린 상태의 이벤트는 전달하지 않고 소비한다
        return if (event.buttonState != 1) {
            super.dispatchGenericMotionEvent(event)
        } else true
    }
}
