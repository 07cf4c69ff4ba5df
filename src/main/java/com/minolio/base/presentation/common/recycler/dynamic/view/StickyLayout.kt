/*
 * A FrameLayout that keeps only its first child: once one view is attached, later addView calls
 * drop the new view, and debug builds show a toast instead.
 */
package com.minolio.base.presentation.common.recycler.dynamic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import unnamed.BuildConfig

class StickyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // ViewGroup's other addView overloads, and XML inflation, all end up in this
        // three-argument form, so this single check covers them.
        when(childCount) {
            0 -> super.addView(child, index, params)
            else -> if(BuildConfig.DEBUG) Toast.makeText(context, "StickyLayout에 이미 Child가 존재합니다. StickyLayout은 오직 1개의 Child만 가질 수 있습니다.", Toast.LENGTH_SHORT).show()
        }
    }

}
