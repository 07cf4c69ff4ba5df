/*
 * A status banner filled by data binding from a bot message, sliding vertically with a view
 * TranslateAnimation. setData binds the message and its status, then sets visibility. The override
 * compares against the last requested value and not the current one, because the real change waits
 * for the next animation frame. The slide distance is the layout_height read from the XML
 * attributes.
 */
package com.minolio.base.presentation.csbot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotV2I
import unnamed.BindingVariables
import unnamed.CsbotStatusInfoBinding
import unnamed.DrawableIds2
import unnamed.LayoutIds

class CSStatusInfoView : ConstraintLayout {
    /**
     * Inflated and attached while fields initialize, which happens before the constructor body
     * sets the background.
     */
    private val binding = DataBindingUtil.inflate<CsbotStatusInfoBinding>(LayoutInflater.from(getContext()),
        LayoutIds.layout_csbot_status_info, this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setBackgroundResource(DrawableIds2.shape_csbot_status_bg)
        readHeightFromAttrs(attrs)
    }

    /**
     * Stays 0 when the view is built without attrs, and then the slides do not move it.
     */
    private var translationDistance: Int = 0

    /**
     * Null until the first request. The view's own visibility changes only when an animation
     * starts or ends, so this value stops repeated calls from queuing the same animation again.
     */
    private var requestedVisibility: Int? = null

    private fun readHeightFromAttrs(attrs: AttributeSet?) {
        attrs?.let {
            // Reads layout_width and layout_height, which must both be present. Only a fixed size
            // gives a real distance, because wrap_content and match_parent give the constants -2
            // and -1.
            val lp = ViewGroup.LayoutParams(context, it)
            translationDistance = lp.height
        }
    }

    fun initView(lifecycleOwner: LifecycleOwner) {
        // Lets LiveData values used in the layout update automatically for this owner.
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setData(msgItem: CSBotUserMessageItem?) {
        if (msgItem != null) {
            binding.setVariable(BindingVariables.parentData, msgItem)
            // Casts msgItem.data to CSBotV2I, which throws for any other type of data.
            binding.setVariable(BindingVariables.data, (msgItem.data as CSBotV2I<*>).status)
            // Applies the bindings right away, so the content is ready before the show slide
            // begins.
            binding.executePendingBindings()
            visibility = VISIBLE
        } else {
            visibility = INVISIBLE
        }

    }

    override fun setVisibility(visibility: Int) {
        if ((requestedVisibility ?: this.visibility) == visibility) {
            return
        }
        requestedVisibility = visibility
        clearAnimation()
        // Each call posts its own runnable. If two are waiting, the later startAnimation replaces
        // the animation of the earlier one.
        postOnAnimation {
            val animation = if (visibility == VISIBLE) {
                // The view enters from above. With a distance of 40 px, Y goes from -40 to 0.
                TranslateAnimation(0f, 0f, -translationDistance.toFloat(), 0f).apply {
                    duration = ViewConfiguration.getScrollBarFadeDuration().toLong()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            super@CSStatusInfoView.setVisibility(visibility)
                        }

                        override fun onAnimationEnd(animation: Animation?) {

                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                    })
                    // With fill before enabled, the -40 offset applies right away, so the view
                    // never shows at its resting place before the slide.
                    this.isFillEnabled = true
                    fillBefore = true
                }
            } else {
                TranslateAnimation(0f, 0f, 0f, -translationDistance.toFloat()).apply {
                    duration = ViewConfiguration.getScrollBarFadeDuration().toLong()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            // Hiding sets the requested value (INVISIBLE or GONE) only after the
                            // slide is done.
                            super@CSStatusInfoView.setVisibility(visibility)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}

                    })
                    this.isFillEnabled = true
                    // Keeps the view drawn at the hidden offset after the animation ends, until
                    // the next animation replaces it.
                    fillAfter = true
                }
            }

            startAnimation(animation)
        }
    }
}
