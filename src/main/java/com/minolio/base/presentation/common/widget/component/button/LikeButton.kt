/*
 * A like button whose selected state chooses the icon: selected shows the filled heart, and any
 * other state shows the outline. The selected state comes from the XML selected attribute, from
 * onClickLikeButton with an on or off animation, or from LikeStore for the bound LikeData when a
 * like event calls onLikeClicked. Registration with RxEventBus is tied to attach and detach, so
 * the button only follows store changes while it is on screen.
 */
package com.minolio.base.presentation.common.widget.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.animation.AnimationSet
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import com.tool.component.ButtonComponent
import unnamed.ActionState
import unnamed.ButtonComponentProvider
import unnamed.CartAndLikeListener
import unnamed.CoreAnimatable
import unnamed.CornerType
import unnamed.DrawableIds
import unnamed.RxEventBus
import unnamed.LikeData
import unnamed.LikeStore
import unnamed.ButtonDivision
import unnamed.StringResourceIds
import unnamed.StyleableAttrs

class LikeButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ButtonComponent(context, attrs, defStyleAttr), CoreAnimatable, ButtonComponentProvider.ButtonTintProvider, CartAndLikeListener {

    private var likeData: LikeData? = null

    init {
        initAttributes(context, attrs)

        // A StateListDrawable uses the first state that matches, so the selected entry must come
        // before the wildcard or the filled heart would never show.
        setCompoundDrawables(StateListDrawable().apply {
            addState(
                    intArrayOf(android.R.attr.state_selected),
                    AppCompatResources.getDrawable(context, DrawableIds.svg_like_fill)
                            ?.mutate()
            )

            addState(
                    StateSet.WILD_CARD,
                    AppCompatResources.getDrawable(context, DrawableIds.svg_like)
                            ?.mutate()
            )
        }, null)

        clipChildren = false
        clipToPadding = false

        contentDescription = context.resources.getString(StringResourceIds.accessibility_like)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.LikeButton)

        if (ta.hasValue(StyleableAttrs.LikeButton_bc_size)) {
            readDivision(ta, StyleableAttrs.LikeButton_bc_size, ButtonDivision.SM)
        } else {
            readDivisionOld(ta, StyleableAttrs.LikeButton_bc_size_old, ActionState.Refresh)
        }

        readPadding(ta, StyleableAttrs.LikeButton_bc_padding, -1)
        readPaddingRight(ta, StyleableAttrs.LikeButton_bc_padding_right, -1)
        readPaddingLeft(ta, StyleableAttrs.LikeButton_bc_padding_left, -1)

        readCornerType(ta, StyleableAttrs.LikeButton_bc_cornerType, CornerType.RECT)

        setBackgroundColor(ta.getColorStateList(StyleableAttrs.LikeButton_android_background)) // StateList

        setBorderColor(ta.getColorStateList(StyleableAttrs.LikeButton_bc_bgBorderColor))

        // The same mapping as the other buttons: 0 or missing gives "CLEAR", 1 gives "WHITE", and
        // anything else gives "GRAY".
        when (ta.getInteger(StyleableAttrs.LikeButton_offButtonTint, 0)) {
            0 -> "CLEAR"
            1 -> "WHITE"
            else -> "GRAY"
        }.apply {
            setButtonTint(this)
        }

        // Defaults to false, which shows the outline heart. The view keeps this state, and the
        // state list applies it once installed.
        isSelected = ta.getBoolean(StyleableAttrs.LikeButton_selected, false)

        ta.recycle()
    }

    /**
     * Both animation sets come from the CoreAnimatable defaults.
     */
    override val coreOffAnimSet: AnimationSet
        get() = super<CoreAnimatable>.coreOffAnimSet

    override val coreOnAnimSet: AnimationSet
        get() = super<CoreAnimatable>.coreOnAnimSet

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RxEventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this)
        super.onDetachedFromWindow()
    }

    override fun setButtonTint(@ColorInt color: Int) {
        super<ButtonComponentProvider.ButtonTintProvider>.setButtonTint(color)
    }

    override fun setButtonTint(color: ColorStateList?) {
        super<ButtonComponentProvider.ButtonTintProvider>.setButtonTint(color)
    }

    override fun setButtonTint(type: String) {
        super<ButtonComponentProvider.ButtonTintProvider>.setButtonTint(type)
    }

    /**
     * This recomputes the state from LikeStore rather than toggling it, so repeated events give
     * the same result.
     */
    override fun onLikeClicked() {
        updateLikeState()
    }

    override val component: ButtonComponent
        get() = this

    override fun getObject(): Any {
        return this
    }

    /**
     * Any running animation is cleared first so the new one starts cleanly. The selected state is
     * set before the animation starts, so the icon swaps at once.
     */
    fun onClickLikeButton(isSelected: Boolean) {
        vComponent.clearAnimation()

        if (isSelected) {
            this.isSelected = true

            vComponent.startAnimation(coreOnAnimSet)
        } else {
            this.isSelected = false

            vComponent.startAnimation(coreOffAnimSet)
        }
    }

    fun setILikeData(iLikeData: LikeData) {
        likeData = iLikeData
    }

    /**
     * Does nothing when no LikeData is bound. With an empty store the size check is false and
     * isMyLike is never called; otherwise the button is selected only if likeId is among my likes.
     */
    fun updateLikeState() {
        likeData?.apply {
            isSelected = LikeStore.getMyLikeSize() > 0 && LikeStore.isMyLike(this.likeId)
        }
    }
}
