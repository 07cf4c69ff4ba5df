/*
 * Previews a drawable chosen by typed text at every IconSize. Both the keyboard's search action
 * and the search icon go through showSvgFor. That method hides the keyboard and resolves the name
 * to a drawable id. It then either fills the container with one labelled GlobalComponent per size,
 * or clears it and shows a toast.
 */
package com.minolio.base.infrastructure.admin.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.tool.component.GlobalComponent
import java.util.Locale
import kotlin.math.roundToInt
import unnamed.IconSize
import unnamed.KeyboardUtils
import unnamed.LayoutIds
import unnamed.ViewIds

class SVGTestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflated here, ahead of the property initializers, so the findViewById calls below find
        // their views.
        inflate(context, LayoutIds.layout_admin_svg_test, this)
        orientation = VERTICAL
    }

    private val searchInput: EditText = findViewById(ViewIds.etSearch)
    private val svgContainer: LinearLayout = findViewById(ViewIds.vSvgContainer)

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Consumes only the search action; any other action returns false and keeps its default
        // handling.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showSvgFor(view.text.toString())
            true
        } else {
            false
        }
    }

    private fun onSearchClick(view: View) {
        showSvgFor(searchInput.text.toString())
    }

    init {
        searchInput.setOnEditorActionListener(::onEditorAction)

        findViewById<ImageView>(ViewIds.ivSearch).setOnClickListener(::onSearchClick)

        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).roundToInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.WHITE)
    }

    private fun findSvgResId(name: String) = try {
        // Spaces become underscores and the name is lowercased with an svg_ prefix, so "Circle
        // Check" looks up svg_circle_check.
        val resName = "svg_${name.replace(" ", "_").lowercase(Locale.getDefault())}"
        // getIdentifier returns 0 when no such drawable exists, which showSvgFor treats as not
        // found.
        resources.getIdentifier(resName, "drawable", context.packageName)
    } catch (e: Exception) {
        0
    }

    private fun showSvgFor(inputTxt: String) {
        KeyboardUtils.hide(context, searchInput, null)

        val resId = findSvgResId(inputTxt)
        if (resId != 0) {
            showSvgIcons(resId)
        } else {
            // Clears earlier icons so a failed search does not leave a previous result on screen.
            svgContainer.removeAllViews()
            Toast.makeText(context, "해당 SVG를 찾을 수 없습니다.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSvgIcons(resId: Int) {
        svgContainer.removeAllViews()
        // Adds one component per IconSize constant, each labelled with the constant's name.
        IconSize.values().forEach { size ->
            svgContainer.addView(GlobalComponent(context).apply {
                componentIconSize = size
                setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setTextColor(Color.BLACK)
                compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).roundToInt()
                gravity = Gravity.CENTER_HORIZONTAL
                text = size.name
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // Equal weights split the container's free space evenly among the sizes.
                    weight = 1f
                }
            })
        }
    }
}
