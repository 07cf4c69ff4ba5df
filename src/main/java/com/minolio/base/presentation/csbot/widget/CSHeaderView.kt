/*
 * A chatbot header bar built from an inflated layout that holds a title text and a container for
 * buttons. During construction it reads XML attributes for corner mode, button side and title,
 * then applies them through the same public setters that callers can use later. The corner mode
 * selects the background drawable. The button side re-anchors the container to the left or right
 * of the title by replacing its constraint params. addButton appends views into that container.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.DrawableIds
import unnamed.LayoutIds
import unnamed.StyleableAttrs
import unnamed.ViewIds

class CSHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView

    private val buttonContainer: LinearLayout

    init {
        inflate(getContext(), LayoutIds.layout_csbot_header, this)

        titleView = findViewById(ViewIds.tvHeaderTitle)
        buttonContainer = findViewById(ViewIds.llBtnContainer)

        // This must run after both findViewById calls, because it writes to titleView and
        // buttonContainer.
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // These defaults apply when attrs is null or an attribute is missing: an empty title,
        // round corners and buttons on the right.
        var title = ""
        var buttonName = "ROUND"
        var buttonDirection = "RIGHT"

        attrs?.let { AttrSet ->
            val ta = context.obtainStyledAttributes(AttrSet, StyleableAttrs.CSHeaderView)

            // Any nonzero cornerMode selects "RECT", while 0 or an absent value keeps "ROUND".
            // buttonDirection below follows the same rule for "LEFT".
            ta.getInteger(StyleableAttrs.CSHeaderView_cornerMode, 0)
                .takeIf { it != 0 }
                ?.let { buttonName = "RECT" }

            ta.getInteger(StyleableAttrs.CSHeaderView_buttonDirection, 0)
                .takeIf { it != 0 }
                ?.let { buttonDirection = "LEFT" }

            ta.getString(StyleableAttrs.CSHeaderView_android_text)
                ?.let { title = it }

            // The TypedArray is recycled only after all three reads, since it cannot be read
            // afterwards.
            ta.recycle()
        }

        titleView.text = title

        setButtonCornerMode(buttonName)
        setButtonDirection(buttonDirection)
    }

    fun addButton(btnView: View) {
        buttonContainer.addView(btnView)
    }

    fun setButtonCornerMode(cornerMode: String) {
        // Only the exact string "RECT" gives the rect background. Any other value, such as "ROUND"
        // or "rect", gives the round one.
        background = if (cornerMode == "RECT") {
            ContextCompat.getDrawable(context, DrawableIds.shape_csbot_header_rect_bg)
        } else {
            ContextCompat.getDrawable(context, DrawableIds.shape_csbot_header_round_bg)
        }
    }

    fun setButtonDirection(btnDirection: String) {
        if (btnDirection == "LEFT") {
            buttonContainer.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT

            // Width 0 with constraints on both sides makes the container span from the parent's
            // left edge to the title's left edge. New params replace the old ones, so the
            // right-side constraints are dropped.
            buttonContainer.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                leftToLeft = LayoutParams.PARENT_ID
                rightToLeft = titleView.id
            }
        } else {
            buttonContainer.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT

            buttonContainer.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                leftToRight = titleView.id
                rightToRight = LayoutParams.PARENT_ID
            }
        }
    }

    /**
     * This overrides any title taken from the XML text attribute.
     */
    fun setTitle(@StringRes resId: Int) {
        titleView.setText(resId)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
