/*
 * Shows a debug-build warning when a second child is added; the child is still added, so the
 * layout is not limited to one child.
 */
package com.minolio.feature.abcmm.presentation.abcmm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import unnamed.BuildConfig

class SCStickyLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The check runs before super.addView, so childCount still counts only the earlier
        // children and the first child never triggers the warning.
        if (childCount != 0 && BuildConfig.DEBUG)
            Toast.makeText(context, "StickyLayout에 이미 Child가 존재합니다. StickyLayout은 오직 1개의 Child만 가질 수 있습니다.", Toast.LENGTH_SHORT).show()
        super.addView(child, index, params)
    }
}
