/*
 * Bottom text button for the chat bot screen that slides in and out instead of switching
 * visibility at once. setVisibility runs a 100 ms vertical slide over the view's measured height
 * plus its bottom margin, and it toggles isEnabled around the slide so that overlapping requests
 * are dropped. setText keeps the accessibility description in step with the label.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import unnamed.DrawableIds
import unnamed.StringResourceIds

class CSBottomBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(DrawableIds.a_ssgtalk_chat_bottom)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Sets visibility directly, bypassing the animated override, so the listeners can apply the
     * final state without starting a second slide.
     */
    private fun setSuperVisibility(visibility: Int) = super.setVisibility(visibility)

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        // With text, the label followed by a fixed phrase comes before the scroll-down
        // accessibility string; with null or empty text, only that string remains.
        contentDescription = StringBuilder(
            if (text.isNullOrEmpty()) {
                ""
            } else {
                "$text 확인을 위해"

            }
        ).append(context.getString(StringResourceIds.accessibility_ssgtalk_down_scroll)).toString()
    }

    override fun setVisibility(visibility: Int) {
        // Nothing happens when the state is unchanged or while a slide is running, since each
        // slide disables the view until it ends.
        if (getVisibility() != visibility && isEnabled) {
            // When showing, the view becomes visible as the slide starts and moves up from below,
            // e.g. a 120 px height plus a 24 px margin gives a 144 px start offset; fillBefore
            // holds it there before the first frame.
            val ta: Animation = if(visibility == View.VISIBLE) {
                (measuredHeight + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat().let { fromY ->
                    TranslateAnimation(0f, 0f, fromY, 0f)
                        .also { ta ->
                            ta.duration = 100
                            ta.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationEnd(p0: Animation?) {
                                    isEnabled = true
                                }

                                override fun onAnimationStart(p0: Animation?) {
                                    isEnabled = false
                                    setSuperVisibility(visibility)
                                }

                                override fun onAnimationRepeat(p0: Animation?) {
                                }
                            })
                            ta.isFillEnabled = true
                            ta.fillBefore = true
                        }
                }
            } else {
                // When hiding, visibility is applied only after the slide ends and the text is
                // then cleared, which also resets the content description; fillAfter keeps the
                // view off-screen until then.
                val toY = (measuredHeight + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
                TranslateAnimation(0f, 0f, 0f, toY)
                    .also { ta ->
                        ta.duration = 100
                        ta.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationEnd(p0: Animation?) {
                                isEnabled = true
                                setSuperVisibility(visibility)
                                setText("")
                            }

                            override fun onAnimationStart(p0: Animation?) {
                                isEnabled = false
                            }

                            override fun onAnimationRepeat(p0: Animation?) {
                            }
                        })
                        ta.isFillEnabled = true
                        ta.fillAfter = true
                    }
            }

            startAnimation(ta)

        }
    }
}
