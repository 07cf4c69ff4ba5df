/*
 * Provides the search tool drop-down overlay, which has a dim backdrop and QR, lens and
 * voice-search buttons inflated through data binding. Each button click sends a reacting log built
 * from bridgeCallback. It then forwards the current displayMall and a mode number to the Callback2
 * given to setCallback. Tapping the dim backdrop asks that callback to close. onCreateAnimator
 * builds an unstarted enter or exit transition for the host to run.
 */
package com.minolio.base.presentation.gnb.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import unnamed.BaseSearchBinding
import unnamed.BezierInterpolator
import unnamed.BridgeCallback
import unnamed.ColorRes2
import unnamed.DisplayMall
import unnamed.DisplayMallProvider
import unnamed.DrawableIds2
import unnamed.LayoutIds
import unnamed.LogBuilders
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ShopLinkType
import unnamed.UnitTextInfo

class SearchToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : FrameLayout(context, attrs, defStyleAttr)
{
    /**
     * Inflated and attached to this FrameLayout during construction, so the init block can wire
     * listeners on its views straight away.
     */
    private val binding: BaseSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.layout_gnb_search_tool_drop, this, true)
    /**
     * Built on first access, which is the first icon click; if bridgeCallback is still null at
     * that moment, lazy keeps the null and every later log from this view gets null log data.
     */
    private val logData by lazy {
        bridgeCallback?.let {
            LogBuilders.createBuilder(it, "00013_000000001", ShopLinkType.SRCHWD, "", ReactingLogData.DtlInfo("text")).get()
        }
    }

    init {
        binding.vDim.setOnClickListener { onCloseClick(it) }
        binding.btnQR.setOnClickListener { onQrClick(it) }
        binding.btnLens.setOnClickListener { onLensClick(it) }
        binding.btnVoiceSearch.setOnClickListener { onVoiceSearchClick(it) }
    }

    /**
     * The default value is assigned directly and does not run this setter, so the icon background
     * and divider tint are applied only on a later assignment.
     */
    var displayMall: DisplayMall = DisplayMallProvider.getTopDisplayMall()
        set(value) {
            field = value
            binding.flIconArea.background = (ResourcesCompat.getDrawable(resources, DrawableIds2.shape_new_service_popup_search_icon_bg, null) as GradientDrawable).also {
                it.setColor(ResourcesCompat.getColor(resources, ColorRes2.emart_primary, null))
            }
            binding.flIconArea.dividerDrawableVertical?.setColorFilter(PorterDuffColorFilter( 0x11222222, PorterDuff.Mode.SRC))
        }

    private var callback: Callback2? = null

    var bridgeCallback: BridgeCallback? = null

    fun setCallback(callback: Callback2) {
        this.callback = callback
    }

    private fun onCloseClick(view: View) {
        callback?.onClose()
    }

    private fun onQrClick(view: View) {
        ReactingLogger.sendReacting( "t00060", logData,"", "", *arrayOf(UnitTextInfo("tarea_addt_val", "QR바코드")))
        // QR sends mode 1, lens sends 0 and voice search sends 2; onClickIcon receives nothing
        // else that tells the buttons apart.
        callback?.onClickIcon(displayMall, 1)
    }

    private fun onLensClick(view: View) {
        ReactingLogger.sendReacting( "t00060", logData,"", "", *arrayOf(UnitTextInfo("tarea_addt_val", "SSG렌즈")))
        callback?.onClickIcon(displayMall, 0)
    }

    private fun onVoiceSearchClick(view: View) {
        ReactingLogger.sendReacting( "t00060", logData,"", "", *arrayOf(UnitTextInfo("tarea_addt_val", "음성검색")))
        callback?.onClickIcon(displayMall, 2)
    }

    /**
     * lyTotalArea's height is read when this is called, so the view must already be laid out; with
     * height 0 the slide runs from 0 to 0.
     */
    fun onCreateAnimator(isEnter: Boolean): Animator {
        val animator: AnimatorSet

        if(isEnter) {
            val fadeAni = ObjectAnimator.ofFloat(binding.vDim, ALPHA, 0f, 1f)
            // Drives the panel's bottom coordinate through setBottom, so a 300 px panel goes from
            // 0 to 300 over 220 ms.
            val slideAni = ObjectAnimator.ofInt(binding.lyTotalArea, "bottom", 0, binding.lyTotalArea.height)
            val slideAlphaAni = ObjectAnimator.ofFloat(binding.lyTotalArea, ALPHA, 0f, 1f)

            //각각의 애니메이션 설정 셋팅
            fadeAni.duration = 220L
            fadeAni.interpolator = BezierInterpolator(
                PointF(0.4f, 0f),
                PointF(0.2f, 1f)
            )

            slideAni.duration = 220L
            slideAni.interpolator = BezierInterpolator(
                PointF(0.4f, 0f),
                PointF(0.2f, 1f)
            )

            // The panel fade finishes in 50 ms, well before the 220 ms slide, so the panel is
            // opaque for most of the slide.
            slideAlphaAni.duration = 50L
            slideAlphaAni.interpolator = AccelerateInterpolator()

            //애니메이션 셋으로 묶기
            animator = AnimatorSet()
            animator.playTogether(fadeAni, slideAni, slideAlphaAni)
            animator.addListener( object : Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {
                    // Makes the panel transparent at start so it cannot show at full alpha before
                    // the alpha animator's first frame.
                    binding.lyTotalArea.alpha = 0f
                }

                override fun onAnimationEnd(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
        }else {
            val fadeAni = ObjectAnimator.ofFloat(binding.vDim, View.ALPHA, 1f, 0f)
            val slideAni = ObjectAnimator.ofInt(binding.lyTotalArea, "bottom", binding.lyTotalArea.height, 0)

            //exit 애니메이션
            animator = AnimatorSet()
            animator.playTogether(fadeAni, slideAni)
            // Because these are set on the AnimatorSet, this duration and interpolator apply to
            // both children; exit has no panel fade, only the dim fading out and the bottom
            // retracting to 0.
            animator.duration = 220L
            animator.interpolator = BezierInterpolator(
                PointF(0.4f, 0f),
                PointF(0.2f, 1f)
            )
        }

        return animator
    }

    interface Callback2 {
        fun onClose()
        fun onClickIcon(displayMall: DisplayMall, mode: Int)
        fun onClickRecomItem(lnkdUrl: String)
    }
}
