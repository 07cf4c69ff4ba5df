/*
 * An image button that toggles between a play and a pause state. It animates the switch when the
 * current drawable is animatable and otherwise shows static icons. changeMode updates currentMode
 * first and then runs the drawable's animation; when that animation ends, refreshIcon loads the
 * animated drawable for the new mode, ready for the next toggle. The content description is
 * rebuilt from an optional target prefix plus the mode's text whenever the icon is set. Tint,
 * background and scale type are read from XML attributes once, at construction.
 */
package com.minolio.viewlib

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import unnamed.Styleables
import unnamed.Drawables
import unnamed.Strings

class PlayPauseButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageButton(context, attrs) {

    /**
     * Each mode pairs the animated drawable shown while in that mode with the string resource used
     * for its content description.
     */
    enum class Mode(@DrawableRes val drawableRes: Int, @StringRes val accessibilityTxt: Int) {
        PLAY(Drawables.anim_vector_play_to_pause, Strings.accessibility_btn_pause), PAUSE(
            Drawables.anim_vector_pause_to_play, Strings.accessibility_btn_play
        )
    }

    var currentMode: Mode = Mode.PLAY
        private set

    private var accessibilityTarget = ""

    /**
     * Attributes are read before the first icon is set, and refreshIcon then sets the PLAY
     * drawable and description.
     */
    init {
        readAttributes(attrs)
        currentMode = Mode.PLAY
        refreshIcon()
    }

    /**
     * This map supplies changeMode's default argument, so a call with no argument toggles to the
     * other mode.
     */
    private val nextModes = mapOf(Mode.PLAY to Mode.PAUSE, Mode.PAUSE to Mode.PLAY)

    @JvmOverloads
    fun changeMode(mode: Mode? = nextModes[currentMode]) {
        // A null mode, or the mode already current, leaves the icon and description unchanged.
        val nextMode = mode ?: return
        if (nextMode == currentMode) return

        // currentMode is set before the animation starts, so refreshIcon in the end callback reads
        // the new mode. For example, from PLAY the mode becomes PAUSE, the play-to-pause animation
        // runs, and then anim_vector_pause_to_play is set.
        currentMode = nextMode

        // The platform Animatable2 type exists only from API 23, so below that only the compat
        // type is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.apply {
                // Without an animatable drawable, resetIcon sets the static icon for the new mode
                // at once.
                when (this) {
                    is Animatable2 -> runAnimatable2()
                    is Animatable2Compat -> runAnimatable2Compat()
                    else -> resetIcon()
                }
            }
        } else {
            drawable.apply {
                when (this) {
                    is Animatable2Compat -> runAnimatable2Compat()
                    else -> resetIcon()
                }
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Styleables.PlayPauseButton).apply {
            // The custom tint attribute takes precedence over android:tint; with neither, a fixed
            // default color is used.
            val tintColor = when {
                hasValue(Styleables.PlayPauseButton_tint) -> getColor(
                    Styleables.PlayPauseButton_tint,
                    Color.parseColor("#99000000")
                )

                hasValue(Styleables.PlayPauseButton_android_tint) -> getColor(
                    Styleables.PlayPauseButton_android_tint,
                    Color.parseColor("#99000000")
                )

                else -> Color.parseColor("#99000000")
            }
            imageTintList = ColorStateList.valueOf(tintColor)

            // Without a background attribute, the background is cleared to null instead of keeping
            // what the style set.
            background = if (hasValue(Styleables.PlayPauseButton_android_background)) {
                getDrawable(Styleables.PlayPauseButton_android_background)
            } else null

            // The attribute's integer is used as an index into the ScaleType enum order; a missing
            // attribute gives -1, and any out-of-range index falls back to CENTER.
            this@PlayPauseButton.scaleType =
                ImageView.ScaleType.values().getOrNull(getInt(Styleables.PlayPauseButton_android_scaleType, -1))
                    ?: ImageView.ScaleType.CENTER

        }.recycle()
    }

    private fun updateContentDescription() {
        // The target text is joined directly to the mode text, with no separator.
        contentDescription = if (this@PlayPauseButton.accessibilityTarget.isEmpty().not()) {
            accessibilityTarget + context.getString(currentMode.accessibilityTxt)
        } else {
            context.getString(currentMode.accessibilityTxt)
        }
    }

    private fun refreshIcon() {
        setImageResource(currentMode.drawableRes)

        updateContentDescription()
    }

    private fun resetIcon() {
        // These are the static icons for the mode just entered; no animation runs.
        if (currentMode == Mode.PLAY) setImageResource(Drawables.cmm_ic_mainbanner_play)
        else setImageResource(Drawables.cmm_ic_mainbanner_pause)

        updateContentDescription()
    }

    @RequiresApi(23)
    private fun runAnimatable2() {
        (drawable as Animatable2).apply {
            // While an animation is running, a further mode change starts nothing new; the pending
            // end callback's refreshIcon still picks up the latest currentMode.
            if (!isRunning) {
                // Clearing callbacks first keeps only one end callback registered, so refreshIcon
                // runs once per animation.
                clearAnimationCallbacks()

                registerAnimationCallback(object : Animatable2.AnimationCallback() {

                    override fun onAnimationEnd(drawable: Drawable?) {
                        refreshIcon()
                    }
                })

                start()
            }
        }
    }

    /**
     * This follows the same steps as runAnimatable2 for the AndroidX compat drawable type, which
     * also works below API 23.
     */
    private fun runAnimatable2Compat() {
        (drawable as Animatable2Compat).apply {
            if (!isRunning) {
                clearAnimationCallbacks()

                registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {

                    override fun onAnimationEnd(drawable: Drawable?) {
                        refreshIcon()
                    }
                })

                start()
            }
        }
    }

    /**
     * 타겟을 설정 하고 싶을때 사용.
     * content description 셋팅 할때 같이 사용
     * @param target 타겟을 설정 설정할 resource
     */
    fun setAccessibilityTargetText(@StringRes target: Int) {
        setAccessibilityTargetText(context.getString(target))
    }

    /**
     * 타겟을 설정 하고 싶을때 사용.
     * content description 셋팅 할때 같이 사용
     * @param target 타겟을 설정할 문자열
     */
    fun setAccessibilityTargetText(target: String) {
        // The target is only stored here; the content description picks it up the next time the
        // icon is set, not immediately.
        accessibilityTarget = target
    }

    fun setTintColor(@ColorInt color: Int) {
        // This replaces the tint that was read from attributes at construction.
        imageTintList = ColorStateList.valueOf(color)
    }
}
