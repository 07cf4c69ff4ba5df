/*
 * Shows a floating live-commerce button in the app bar, driven by the float info read from
 * MenuStateHolder. updateFloatingState decides whether the button shows, loads its image, sets the
 * count badge and starts a blinking fade on the label's drawable. refreshSsgLive reruns that
 * update when "UPDATE_FLOATING_BTN" arrives on the event bus. Once the view sits inside a
 * fragment, the fragment's resume LiveData restarts the blink on resume and cancels it otherwise;
 * a blacklisted fragment hides the button instead. A click opens a multi-broadcast screen or a web
 * view screen when the cached broadcast times pass the date check, and otherwise shows a toast and
 * broadcasts a refresh.
 */
package com.minolio.base.presentation.appbar.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer

import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.LiveCommerceFloatInfo
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.main.livecommerce.LiveCommerceMultiFragment
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment

import unnamed.AppLogger
import unnamed.BezierInterpolator
import unnamed.DoubleClickGuard
import unnamed.DateUtils
import unnamed.DisplayMall
import unnamed.DisplayMallBundles
import unnamed.EventTag
import unnamed.FrescoImageLoader
import unnamed.HashedObject
import unnamed.ImageLoadTag
import unnamed.LayoutIds
import unnamed.LogBuilderProvider
import unnamed.LogTags
import unnamed.UserInfoStore as MenuStateHolder
import unnamed.ReactingLogData
import unnamed.RxEventBus
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.StringResourceIds
import unnamed.ToastManager
import unnamed.UnitTextInfo
import unnamed.ViewAppbarLiveBinding
import unnamed.isLiveCommerceFloatingBlackList
import unnamed.isLiveCommerceFloatingShow
import unnamed.ReactingLogger.sendReacting

/**
 * SSG Live 탭 플로팅 버튼 클래스
 */
class AppBarViewLiveKt @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppBarView(context, attrs, defStyle), HashedObject {
    /**
     * Null until init() inflates the layout, so every access goes through safe calls.
     */
    private var binding: ViewAppbarLiveBinding? = null
    /**
     * Cached float info: written by updateFloatingState and openLiveScreen, read by checkDateTime.
     */
    private var floatInfo: LiveCommerceFloatInfo? = null
    /**
     * Source of the log builder that getLogData combines with logParams for reacting logs.
     */
    private val tracker: LogBuilderProvider =
        LogBuilderProvider(this, "00042_000000454")
    // -- Log 용 추가 데이터 (Live)
    private val logParams: ReactingLogData.DtlInfo = ReactingLogData.DtlInfo("text")

    /**
     * Timing for the label blink; all durations and delays are in milliseconds.
     */
    companion object {
        // 애니메이션 관련 상수
        private const val MAX_COUNT = 4
        // MAX_COUNT above is the number of restarts per animator after its first run, so each fade
        // runs 5 times in all.
        private const val FADE_DURATION = 400L
        // Wait inserted before each restart of a fade animator.
        private const val FADE_DELAY = 1000L
    }

    // 애니메이션을 관리하는 AnimatorSet
    private var animatorSet: AnimatorSet = AnimatorSet()
    /**
     * This block comes after animatorSet and the other properties, so they are already set when
     * init() may start the animation.
     */
    init {
        init()
    }

    /**
     * 초기화
     */
    private fun init() {
        // Pairs with the unRegister call in onDetachedFromWindow.
        RxEventBus.get().register(this)
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates straight into this view and hands the view to the layout as its appbar
        // variable.
        binding = DataBindingUtil.inflate<ViewAppbarLiveBinding>(inflater, LayoutIds.view_appbar_live, this, true).apply {
            appbar = this@AppBarViewLiveKt
        }
        // Runs before any fragment lookup, so button visibility is settled even when the view
        // never ends up inside a fragment.
        updateFloatingState()

        if (ViewCompat.isAttachedToWindow(this)) {
            // findFragment throws when the view is not inside a fragment's view hierarchy;
            // runCatching turns that into null, which skips both hiding and observing.
            val fragment = runCatching { findFragment<BaseFragment>() }.getOrNull()
            if (fragment != null) {
                if (isLiveCommerceFloatingBlackList(fragment)) {
                    setFloatingVisible(GONE)
                } else {
                    // Binding to viewLifecycleOwner drops the observer when the fragment's view is
                    // destroyed.
                    fragment.isResumeFragment().observe(
                        fragment.viewLifecycleOwner,
                        ResumeObserver(this)
                    )
                }
            }
        } else {
            // When not yet attached, the fragment lookup waits until the view joins a window.
            addOnAttachStateChangeListener(
                AttachStateListener(
                    this,
                    this
                )
            )
        }
    }

    /**
     * 프래그먼트 재개 여부에 따라 애니메이션을 재시작하거나 취소
     */
    private inner class ResumeObserver(
        private var owner: AppBarViewLiveKt
    ) : Observer<Boolean> {
        /**
         * true restarts the blink after a short delay, false stops it and restores full alpha.
         */
        override fun onChanged(b: Boolean) {
            if (b) {
                owner.restartAnimationDelayed()
            } else {
                owner.cancelAnimations()
            }
        }
    }

    /**
     * Runs the same blacklist-or-observe step as init() once the view gets attached.
     */
    private inner class AttachStateListener(
        private val view: View,
        private val owner: AppBarViewLiveKt
    ) : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            // Removes itself first, so the lookup and observer registration happen only on the
            // first attach.
            this.view.removeOnAttachStateChangeListener(this)
            val fragment = runCatching {
                owner.findFragment<BaseFragment>()
            }.getOrNull()
            if (fragment != null) {
                if (isLiveCommerceFloatingBlackList(fragment)) {
                    owner.setFloatingVisible(GONE)
                } else {
                    fragment.isResumeFragment().observe(
                        fragment.viewLifecycleOwner,
                        ResumeObserver(owner)
                    )
                }
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            // do nothing
        }
    }

    /**
     * The double-click guard drops repeated taps, and a reacting log is sent before the broadcast
     * time check.
     */
    fun onSsgLiveOnClicked(v: View) {
        if (DoubleClickGuard.checkDoubleClick()) {
            return
        }
        sendReacting("t00060", getLogData(), "", "", UnitTextInfo("text", "라이브방송알림"))
        // Inside the broadcast window the live screen opens and the button state is reread;
        // outside it a toast shows and the bus event makes every registered instance, this one
        // included, refresh.
        if (checkDateTime()) {
            openLiveScreen()
            updateFloatingState()
        } else {
            ToastManager.getInstance().showToast(
                SsgApplication.sActivityContext, context.getString(StringResourceIds.ssglive_close_noti), 3000)
            RxEventBus.get().send("UPDATE_FLOATING_BTN")
        }
    }

    override fun getObject() = this

    /**
     * Uses the identity hash, so two distinct instances report different values even if hashCode
     * is overridden.
     */
    override fun getHashCode() = System.identityHashCode(this)

    fun setFloatingVisible(visible: Int) {
        binding?.btnSsgLive?.visibility = visible
    }

    fun updateFloatingState() {
        // Hiding first means a null result or a failed show check leaves the button gone.
        setFloatingVisible(GONE)
        val info = MenuStateHolder.getLiveCommerceFloatInfo()
        floatInfo = info

        // The button must be VISIBLE before startTextAnimation, which does nothing while it is
        // hidden.
        if (info != null && isLiveCommerceFloatingShow(info)) {
            setFloatingVisible(VISIBLE)
            // 애니메이션 시작
            startTextAnimation()

            val imageTag = ImageLoadTag(
                AppBarViewLiveKt::class.java,
                "setLiveFloating"
            )
            FrescoImageLoader.loadImage(
                imageTag,
                200,
                binding?.floatingLive as SimpleDraweeView,
                info.liveFloatSmallImgUrl, null
            )
            // totalCnt is a string parsed with toInt: "3" shows a badge reading "3", while "1" or
            // a null count keeps the badge hidden.
            binding?.lcBadge?.visibility = GONE
            info.totalCnt?.let {
                if (it.toInt() > 1) {
                    binding?.lcBadge?.visibility = VISIBLE
                    binding?.lcBadge?.text = info.totalCnt
                }
            }
        }
    }
    /**
     * Called for the "UPDATE_FLOATING_BTN" bus event, including the one that onSsgLiveOnClicked
     * sends.
     */
    @EventTag(eventTag = "UPDATE_FLOATING_BTN")
    fun refreshSsgLive() {
        AppLogger.d(LogTags.LOG, "refreshSsgLive()")
        val refreshAction = createRefreshAction()
        this.removeCallbacks { runRefreshRemoval(refreshAction) }
        val refreshAction2 = createRefreshAction()
        // View.post runs updateFloatingState later on the UI thread instead of inside the event
        // dispatch.
        this.post { runRefreshPost(refreshAction2) }
    }

    private fun createRefreshAction(): () -> Unit {
        return { updateFloatingState() }
    }

    private fun runRefreshRemoval(action: () -> Unit) {
        action()
    }

    private fun runRefreshPost(action: () -> Unit) {
        action()
    }

    /**
     * Only a view found inside a fragment restarts the blink, and it does so through
     * startTextAnimation after 220 ms.
     */
    private fun restartAnimationDelayed() {
        runCatching { this.findFragment<BaseFragment>() }.getOrNull()?.let {
            val action = createAnimationAction()
            this.removeCallbacks { runBadgeRemoval(action) }
            val action2 = createAnimationAction()
            this.postDelayed({ runBadgePost(action2) }, 220)
        }
    }

    private fun createAnimationAction(): () -> Unit {
        return { startTextAnimation() }
    }

    private fun runBadgeRemoval(action: () -> Unit) {
        action()
    }

    private fun runBadgePost(action: () -> Unit) {
        action()
    }

    /**
     * Returns false when no float info is cached; otherwise it passes the broadcast start and end
     * values to DateUtils.checkTimeWithCurTime.
     */
    fun checkDateTime(): Boolean {
        floatInfo?.let {
            return DateUtils.checkTimeWithCurTime(it.brocStrtDts, it.brocEndDts)
        }
        return false
    }

    /**
     * textview 애니메이션 수행
     */
    private fun startTextAnimation() {
        // A hidden button gets no animation; any running blink is cancelled before a new pair of
        // animators is built.
        if (binding?.btnSsgLive?.isVisible == true) {
            cancelAnimations() // 기존 애니메이션을 취소

            // compoundDrawablesRelative is ordered start, top, end, bottom; the return at the end
            // of the loop means only the first non-null drawable blinks.
            binding?.tvLive?.compoundDrawablesRelative?.forEach {
                it ?: return@forEach

                // 페이드 아웃 애니메이션
                val opacityDown = ObjectAnimator.ofPropertyValuesHolder(
                    it, PropertyValuesHolder.ofInt("alpha", 255, 0)
                ).apply {
                    duration = FADE_DURATION
                    startDelay = 200
                    interpolator = BezierInterpolator(PointF(0.43f, 0.00f), PointF(0.45f, 1.00f))
                    // On the first pass the fade-out runs from 200 to 600 ms; each later pass
                    // waits FADE_DELAY, so it reruns from 1600 to 2000 ms and so on, every 1400
                    // ms.
                    addListener(object : Animator.AnimatorListener { // 애니메이션이 끝나면 차례로 애니메이션을 수행하기 위한 리스너
                        var count = 0
                        override fun onAnimationStart(p0: Animator) {
                            // 애니메이션 시작시 콜백
                        }
                        override fun onAnimationEnd(p0: Animator) {
                            // count belongs to this listener alone, so the fade-out and the
                            // fade-in each get 4 restarts.
                            if (count < MAX_COUNT) {
                                count++
                                p0.startDelay = FADE_DELAY
                                p0.start() // 애니메이션 반복
                            }
                        }
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                }

                // 페이드 인 애니메이션
                val opacityUp = ObjectAnimator.ofPropertyValuesHolder(
                    it, PropertyValuesHolder.ofInt("alpha", 0, 255)
                ).apply {
                    duration = FADE_DURATION
                    // The fade-in starts at 900 ms and ends at 1300 ms, leaving the drawable at
                    // alpha 0 for 300 ms after the fade-out; the same 1400 ms cycle keeps that
                    // offset on every restart.
                    startDelay = 900
                    interpolator = BezierInterpolator(PointF(0.45f, 0.10f), PointF(0.42f, 1.00f))
                    addListener(object : Animator.AnimatorListener { // 애니메이션이 끝나면 차례로 애니메이션을 수행하기 위한 리스너
                        var count = 0
                        override fun onAnimationStart(p0: Animator) {
                            // 애니메이션 시작시 콜백
                        }
                        override fun onAnimationEnd(p0: Animator) {
                            if (count < MAX_COUNT) {
                                count++
                                p0.startDelay = FADE_DELAY
                                p0.start() // 애니메이션 반복
                            }
                        }
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                    })
                }

                // 애니메이션을 동시에 재생하도록 설정
                animatorSet.playTogether(opacityDown, opacityUp)
                // The children restart themselves through their own listeners, outside the set,
                // after this first joint run.
                animatorSet.start()
                return
            }
        }
    }

    /**
     * 진행중인 모든 애니메이션을 취소
     */
    private fun cancelAnimations() {
        // 진행 중인 애니메이션 취소
        for (animator in animatorSet.childAnimations) {
            // cancel() also fires onAnimationEnd, so the listeners are removed first to keep the
            // restart logic from starting the animator again.
            animator.removeAllListeners()  // 모든 리스너 제거
            animator.cancel()
        }
        animatorSet.end()  // 애니메이션 즉시 종료
        // playTogether adds to the set's existing children, so a fresh set keeps old animators out
        // of the next blink.
        animatorSet = AnimatorSet()  // 새로운 AnimatorSet 인스턴스로 재초기화

        binding?.tvLive?.compoundDrawablesRelative?.forEach {
            // Restores full alpha, because a cancel can stop a fade partway through.
            it?.alpha = 255 // 텍스트 알파값 초기화
        }
    }

    /**
     * Rereads the float info from the store instead of using the cached copy, and opens nothing
     * when it is null.
     */
    private fun openLiveScreen() {
        var isState = false
        floatInfo = MenuStateHolder.getLiveCommerceFloatInfo()
        floatInfo?.let { liveFloat ->
            liveFloat.totalCnt?.let { totalCnt ->
                if (totalCnt.toInt() > 1) {
                    isState = true
                    // More than one broadcast (for example totalCnt "2") opens the multi-broadcast
                    // screen from liveLayerApiUrl.
                    ScreenStack.addScreen(
                        SsgApplication.sActivityContext,
                        LiveCommerceMultiFragment
                            .newInstance(
                                DisplayMall(),
                                liveFloat.liveLayerApiUrl
                            )
                    )
                }
            }
            // A count of "1", an unparsed null count and every other non-multi case open the
            // single web view on livePageLinkUrl.
            if (!isState) {
                val bundle = Bundle()
                bundle.putString("URL", liveFloat.livePageLinkUrl)
                DisplayMallBundles.putDisplayMall(bundle, DisplayMall())
                val webViewFragment = LiveCommerceWebViewFragment.getInstance().apply {
                    arguments = bundle
                    setNewUrl(liveFloat.livePageLinkUrl)
                    setThumnail(MenuStateHolder.getLiveCommerceFloatInfo()?.liveFloatImgUrl)
                }
                ScreenStack.addSsgLiveTopScreen(SsgApplication.sActivityContext, webViewFragment)
            }
        }
    }

    /**
     * Ends the bus registration made in init(), so a detached view stops receiving refresh events.
     */
    override fun onDetachedFromWindow() {
        RxEventBus.get().unRegister(this)
        super.onDetachedFromWindow()
    }

    // get data for reacting
    private fun getLogData() = tracker.getLogBuilder()?.setDtlInfo(logParams)?.get()
}
