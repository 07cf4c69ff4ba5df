/*
 * Shows a floating round progress button whose icon, indicator colour and progress come from the
 * shared ProgressBarFloatingManager state, and opens CartAlertHelper after sending a click log
 * when tapped. The constructor reads that state once; after that the view refreshes only when the
 * UPDATE_PROGRESS_FLOATING event arrives through RxEventBus, for which it registers on attach and
 * unregisters on detach. applyData picks resources by delivery type. When the owning screen is top
 * of the stack, it animates the border stroke and hands off to animateProgress, which may run a
 * scale pulse that moves the indicator midway; otherwise it sets both directly. Login and logout
 * events hide the view and clear the shared visibility flag.
 */
package com.minolio.base.presentation.appbar.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import unnamed.AppbarFloatingProgressBinding
import unnamed.BridgeCallback
import unnamed.ColorRes2
import unnamed.CartAlertHelper
import unnamed.DampedCosineInterpolator
import unnamed.DimenRes2
import unnamed.DrawableIds2
import unnamed.EventTag
import unnamed.HashedObject
import unnamed.LogBuilderProvider
import unnamed.PBInfoUiData
import unnamed.ProgressBarFloatingManager
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ResourceUtils2
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StringResourceIds
import unnamed.UnitTextInfo
import unnamed.findViewTreeBridgeCallback
import unnamed.getInflater
import unnamed.setAsCircle
import unnamed.setScaleXY
import unnamed.toPx
import kotlin.math.roundToInt

class AppBarViewProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), HashedObject {
    private val binding: AppbarFloatingProgressBinding =
        AppbarFloatingProgressBinding.inflate(getInflater(), this)

    /**
     * Holds the running scale pulse so a new call to animateProgress can cancel the previous one
     * before starting another.
     */
    private var progressAnimator: Animator? = null
    /**
     * Delivery type of the last applied data; a change resets the indicator to 0 before new
     * progress is shown, and the value is also sent with the click log.
     */
    private var savedShppType: String? = null
    /**
     * Looked up from the view tree on the first applyData call that finds it null; while it stays
     * null, applyData treats the screen as not top-most.
     */
    private var fragmentBridge: BridgeCallback? = null

    /**
     * Border stroke widths: the 2-unit value is used while progress is 0 and the 5-unit one below
     * when progress is above 0; each is converted by toPx and rounded on first use only.
     */
    private val pxStrokeEmptyLazy = lazy { 2.toPx().roundToInt() }
    private val pxStrokeEmpty by pxStrokeEmptyLazy

    private val pxStrokeFillLazy = lazy { 5.toPx().roundToInt() }
    private val pxStrokeFill by pxStrokeFillLazy


    /**
     * Null when the indicator background is not a GradientDrawable, in which case every stroke
     * update is skipped.
     */
    private val borderBg: GradientDrawable? get() = binding.vIndicator.background as? GradientDrawable
    private val logInfo = ReactingLogData.DtlInfo("text")

    private val logTracker = LogBuilderProvider(this, "00042_000000454")

    /**
     * Rebuilt on each access so each click log uses the builder's current state; null when no
     * builder is returned.
     */
    private val logData get() = logTracker.getLogBuilder()?.setDtlInfo(logInfo)?.get()

    init {
        binding.apply {
            btnProgress.setOnClickListener {
                ReactingLogger.sendReacting(
                    "t00060", logData, "", "",
                    *arrayOf(UnitTextInfo("tarea_addt_val", "프로그레스바"), UnitTextInfo("text", savedShppType))
                )
                CartAlertHelper.open()
            }

            btnProgress.setAsCircle(Color.WHITE)
            // Mirrors the shared manager without animation at construction; later changes reach
            // this view only through updateProgress.
            this@AppBarViewProgress.visibility = if (ProgressBarFloatingManager.isFloatingVisible) View.VISIBLE else View.GONE
            applyData(ProgressBarFloatingManager.data, false)

            val padding = resources.getDimensionPixelSize(DimenRes2.cmm_floating_horizontal_gap)
            // Only the horizontal padding is replaced; top and bottom keep their current values.
            this@AppBarViewProgress.setPadding(padding, paddingTop, padding, paddingBottom)
        }

        // The detach listener that clears fragmentBridge is added only when the view is already
        // attached at construction; otherwise the bridge is just left null.
        if (!ViewCompat.isAttachedToWindow(this)) {
            fragmentBridge = null
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    fragmentBridge = null
                }
            })
        }

        contentDescription = context.getString(StringResourceIds.accessibility_floating_progress)
        // Children never take focus, so focus stays on this view, which carries the description
        // set above.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Null data leaves the view unchanged. For example, with progress going from 0 to 40 on the
     * top-most screen, the stroke animates from the 2-unit to the 5-unit width and its start
     * triggers animateProgress; off the top screen, stroke and progress are both set at once
     * without animation.
     */
    fun applyData(data: PBInfoUiData?, isAnimate: Boolean) {
        if (fragmentBridge == null) fragmentBridge = findViewTreeBridgeCallback()
        data?.let {
            val iconId: Int
            val colorId: Int
            // Three delivery-type strings get their own icon and colour; any other value falls to
            // the default icon with the primary colour.
            when (it.deliveryType) {
                "트레이더스쓱배송" -> {
                    iconId = DrawableIds2.em_floating_img_tr
                    colorId = ResourceUtils2.getColor(ColorRes2.traders)
                }

                "새벽배송" -> {
                    iconId = DrawableIds2.em_floating_img_sb
                    colorId = ResourceUtils2.getColor(ColorRes2.earlymorning)
                }

                "쓱배송0차수" -> {
                    iconId = DrawableIds2.em_floating_img_multi
                    colorId = ResourceUtils2.getColor(ColorRes2.emart_primary)
                }

                else -> {
                    iconId = DrawableIds2.em_floating_img_ssg
                    colorId = ResourceUtils2.getColor(ColorRes2.emart_primary)
                }
            }
            binding.btnProgress.setImageResource(iconId)
            binding.vIndicator.setIndicatorColor(colorId)

            // Switching type resets the indicator without animation, so the new progress does not
            // animate from the previous type's value.
            if (it.deliveryType != savedShppType) {
                binding.vIndicator.setProgressCompat(0, false)
            }

            // With no bridge, or when its screen is not top of the stack, the view is treated as
            // not visible to the user.
            val isTopMostScreen = fragmentBridge?.run {
                ScreenStack.isTopFragmentInStack(fragmentActivity, screen.tag)
            } ?: false

            val strokeWidthFill = if (it.shppProgress > 0) pxStrokeFill else pxStrokeEmpty

            if (isTopMostScreen) {
                // Width matching the progress currently drawn, so the stroke animation starts from
                // what is on screen now.
                val strokeWidthEmpty = if (binding.vIndicator.progress > 0) pxStrokeFill else pxStrokeEmpty
                if (strokeWidthFill != strokeWidthEmpty) {
                    // 외곽 스트로크 업데이트
                    ValueAnimator.ofInt(strokeWidthEmpty, strokeWidthFill).apply {
                        addUpdateListener { animation ->
                            borderBg?.setStroke(animation.animatedValue as Int, Color.WHITE)
                        }
                        addListener(object : Animator.AnimatorListener {
                            // Progress is started when the stroke animation starts, not after it
                            // ends, so both run together.
                            override fun onAnimationStart(animation: Animator) = animateProgress(isAnimate, it)
                            override fun onAnimationCancel(animation: Animator) = Unit
                            override fun onAnimationEnd(animation: Animator) = Unit
                            override fun onAnimationRepeat(animation: Animator) = Unit
                        })
                        start()
                    }
                } else animateProgress(isAnimate, it)
            } else {
                borderBg?.setStroke(strokeWidthFill, Color.WHITE)
                binding.vIndicator.setProgressCompat(it.shppProgress, false)
            }

            // Saved after the comparison above so the next call sees this type as the previous
            // one.
            savedShppType = it.deliveryType
        }
    }

    /**
     * With isAnimate false, the indicator animates to the new value by itself. With true, the
     * whole view scales to 1.4 and back in two 500 ms passes. At the turn, if progress still
     * differs, the pulse pauses, the indicator animates to the value and the pulse resumes 400 ms
     * later.
     */
    fun animateProgress(isAnimate: Boolean, data: PBInfoUiData) {
        if (!isAnimate) {
            binding.vIndicator.setProgressCompat(data.shppProgress, true)
        } else {
            progressAnimator?.cancel()
            progressAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 1.4f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1.4f)).apply {
                interpolator = DampedCosineInterpolator(0.2, 10.0)
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE
                duration = 500L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) {
                        if (data.shppProgress != binding.vIndicator.progress) {
                            // Holds the view at its largest scale while the indicator moves.
                            pause()

                            binding.vIndicator.setProgressCompat(data.shppProgress, true)
                            binding.vIndicator.postOnAnimationDelayed({ resume() }, 400L)
                        } else {
                            binding.vIndicator.setProgressCompat(data.shppProgress, true)
                        }
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    // A cancelled pulse would otherwise leave the view mid-scale, so cancel
                    // restores scale 1.
                    override fun onAnimationCancel(animation: Animator) = this@AppBarViewProgress.setScaleXY(1f)
                    override fun onAnimationEnd(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
            progressAnimator?.start()
        }
    }

    /**
     * Based on object identity, not on any field values.
     */
    override fun getHashCode(): Int = System.identityHashCode(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts only while attached, so update events sent while detached are not
        // applied to this view.
        RxEventBus.get().register(this, AppBarViewProgress::class.java)
    }

    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this, AppBarViewProgress::class.java)
        super.onDetachedFromWindow()
    }

    /**
     * 이벤트 핸들러
     */

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun onLoginComplete() {
        // The shared flag is cleared as well, so later update events and newly created views also
        // stay hidden.
        ProgressBarFloatingManager.isFloatingVisible = false
        this.visibility = View.GONE
    }

    /**
     * The return URL argument is ignored; logout hides the view just as login does.
     */
    @EventTag(eventTag = "LOGOUT_COMPLETED")
    fun onLogoutComplete(returnUrl: Any?) {
        ProgressBarFloatingManager.isFloatingVisible = false
        this.visibility = View.GONE
    }

    /**
     * The payload is read as a Boolean for animation; anything else, including null, means no
     * animation.
     */
    @EventTag(eventTag = "UPDATE_PROGRESS_FLOATING")
    fun updateProgress(isAnimate: Any?) {
        visibility = if (ProgressBarFloatingManager.isFloatingVisible) View.VISIBLE else View.GONE
        applyData(ProgressBarFloatingManager.data, (isAnimate as? Boolean) ?: false)
    }

    override fun getObject() = this
}
