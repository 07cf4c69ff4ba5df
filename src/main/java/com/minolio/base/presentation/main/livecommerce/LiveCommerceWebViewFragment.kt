/*
 * Hosts a live commerce player page in a web view inside a draggable layout that can be minimized,
 * shared app-wide as one lazily created instance. onCreateView first dismisses an open keyboard,
 * then inflates the layout, finds the draggable, logo and tutorial views, and broadcasts
 * UPDATE_FLOATING_BTN. onPageFinished hides the logo and may show a one-time tutorial. Tagged
 * event methods remove the screen on density or multi-window changes, reload on login or logout,
 * and minimize on request. setThumnail must be called before the view is created for the logo
 * image to be used.
 */
package com.minolio.base.presentation.main.livecommerce

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.web.WebCSInfo
import com.minolio.base.presentation.main.livecommerce.drag.DraggableLayout
import com.minolio.base.presentation.web.js.JSCaller
import com.minolio.base.presentation.web.view.WebViewBaseFragment
import unnamed.AppPreferences2
import unnamed.KeyboardUtils
import unnamed.EventTag
import unnamed.FragmentStack
import unnamed.FragmentManagerUtils
import unnamed.FrescoImageLoader
import unnamed.ImageLoadTag
import unnamed.R
import unnamed.ReactingLogger
import unnamed.RxEventBus
import unnamed.ShareHelper
import unnamed.ToastManager

class LiveCommerceWebViewFragment : WebViewBaseFragment() {

    companion object {
        @Volatile
        private var instance : LiveCommerceWebViewFragment? = null

        @JvmStatic
        fun getInstance(): LiveCommerceWebViewFragment =
            instance ?: synchronized(this) {
                // Double-checked: the second null test inside the lock stops two threads from each
                // creating an instance.
                instance ?: LiveCommerceWebViewFragment().also { instance = it }
            }
    }

    /**
     * These view fields are null until createWebView runs; many methods dereference them with !!,
     * so calling those earlier throws.
     */
    var layoutDraggable: DraggableLayout? = null
    var tutorialView: View? = null
    var layoutLogo: View? = null
    var logoView: SimpleDraweeView? = null
    var thumbnail: String? = null
    var liveOnAir = false
    var isPageLoadFinished = false

    override fun OnSsgLiveShareInfo(json: String?) {
        // Only non-empty payloads longer than five characters are parsed into a ShareInfo; shorter
        // strings are ignored.
        if(!TextUtils.isEmpty(json) && json!!.length > 5) {
            ReactingLogger.sendReactingOld("라이브커머스", "플레이어", "공유하기");
            val gson = Gson()
            val wc = WebCSInfo()
            wc.setShare_info(gson.fromJson(json, ShareInfo::class.java))

            // Sharing is skipped when the fragment is not attached to an activity.
            activity?.let {
                ShareHelper.share(wc, this)
            }
        }
    }

    private fun initLayoutDraggable() {
        layoutDraggable = rootView.findViewById(R.id.layout_draggable)
    }

    private fun initLogo() {
        layoutLogo = rootView.findViewById(R.id.layout_logo)
        logoView = rootView.findViewById(R.id.img_logo)

        // With a thumbnail, the logo is tinted with a translucent white filter and the image is
        // loaded over it; without one, it only gets the white_alpha70 background.
        if (thumbnail != null) {
            logoView!!.setColorFilter(Color.parseColor("#B3FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            FrescoImageLoader.loadImage(ImageLoadTag(LiveCommerceWebViewFragment::class.java, "initLogo"), 200 , logoView!!, thumbnail!!, null)
        } else {
            logoView!!.setBackgroundResource(R.color.white_alpha70);
        }


    }

    private fun showTutorial() {
        // Shown only when the layout is neither being dragged nor minimized and the preference
        // flag is still set; clearing the flag afterwards means it appears once.
        if (!layoutDraggable!!.draggingState && !layoutDraggable!!.isMinimized && AppPreferences2.getSsgLiveTutorial()) {
            tutorialView = rootView.findViewById(R.id.layout_tutorial)
            tutorialView!!.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    visibility = View.GONE
                }
            }
            AppPreferences2.setSsgLiveTutorial(false)
        }
    }

    /************************************************************************************
     *
     * 생명주기
     *
     ************************************************************************************/

    @EventTag(eventTag = "DENSITY_CHANGE")
    fun DensityChange() {
        // A density change removes the live screen rather than relayouting it.
        FragmentManagerUtils.liveScreenRemove(fragmentActivity, tag);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (KeyboardUtils.isKeyboardOpen(SsgApplication.sActivityContext)) {
            // Hide the keyboard without resizing the window, then restore resize mode
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            KeyboardUtils.hide(SsgApplication.sActivityContext)
            // Restoring resize mode 250 ms later keeps the layout still while the keyboard closes;
            // if the activity is gone by then, the safe call skips it.
            val handler = Handler()
            handler.postDelayed({
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }, 250)
        }

        return createWebView(inflater, container)
    }

    fun createWebView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The live flags are set before inflating, and rootView is assigned before initViews,
        // which looks its children up from it.
        setUseSsgLive(true)
        liveOnAir = true
        rootView = inflater.inflate(R.layout.fragment_live_commerce_webview, container, false)
        initView(rootView)
        initViews()
        // Sent after the views exist so listeners see liveOnAir already true.
        RxEventBus.get().send("UPDATE_FLOATING_BTN")
        return rootView
    }

    fun changeStoreOpenState(isOpen: Boolean) {
        // Ignored before the draggable layout is found.
        layoutDraggable?.storeOpenState = isOpen
    }

    private fun initViews() {
        initLayoutDraggable()
        initLogo()
    }

    override fun onDestroy() {
        liveOnAir = false
        isPageLoadFinished = false
        RxEventBus.get().send("UPDATE_FLOATING_BTN")

        // Only when the player was full size and nothing occupies the always-on-top area is the
        // top basic-area fragment told it is resumed; that fragment must implement
        // FragmentStack.FragmentLifecycleListener or the cast throws.
        if (!isMinimized() && FragmentManagerUtils.getTopFragmentAtAlwaysOnTopArea(SsgApplication.sActivityContext) == null) {
            val topFragment: Fragment? =
                FragmentManagerUtils.getTopFragmentAtBasicArea(SsgApplication.sActivityContext)
            if (topFragment != null) {
                (topFragment as FragmentStack.FragmentLifecycleListener).onResumeFragment()
            }
        }

        // The identity check keeps an older instance being destroyed from clearing a newer one.
        if (instance === this) {
            instance = null
        }

        super.onDestroy()
    }

    /**
     * Always consumes the back press: full size goes back normally, while minimized removes the
     * live screen.
     */
    override fun onBackPressed(): Boolean {
        ReactingLogger.sendReactingOld("라이브커머스", "플레이어", "닫기");
        if (!isMinimized()) {
            FragmentManagerUtils.back(fragmentActivity)
        } else {
            FragmentManagerUtils.liveScreenRemove(fragmentActivity, tag);
        }
        return true
    }

    fun isMinimized(): Boolean {
        // Reports false until the draggable layout has been found.
        return if (layoutDraggable != null) {
            layoutDraggable!!.isMinimized
        } else {
            false
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback in the page; the JS call is skipped when there is no web view.
        webView.view?.let { JSCaller.callJS(it, "javascript:callPause()") }
    }

    override fun onResume() {
        super.onResume()

        webView.view?.let { JSCaller.callJS(it, "javascript:callResume()") }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun OnAppBarMenuBarHide(isHide: Boolean, isForce: Boolean) {
    }

    override val enterAnimationDirection: String
        get() = "TOP"

    override val exitAnimationDirection: String
        get() = "BOTTOM"

    /************************************************************************************
     *
     * Actions
     *
     ************************************************************************************/

    override fun onAudioChanged() {
        super.onAudioChanged()
    }

    override fun onLikeClicked() {
        super.onLikeClicked()
    }

    override fun onVideoStopped() {
        super.onVideoStopped()
    }

    override fun onPageFinished(webview: WebView?, url: String?) {
        super.onPageFinished(webview, url)
        isPageLoadFinished = true


        // The logo ends up GONE on every path; only when it is visible and the player is minimized
        // does it fade out over 500 ms first. The tutorial check then runs with the final state.
        if (layoutLogo!!.visibility == View.VISIBLE) {
            if (layoutDraggable!!.isMinimized) {
                layoutLogo!!.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        layoutLogo!!.visibility = View.GONE
                    }
                })
        } else {
                layoutLogo!!.visibility = View.GONE
            }
        } else {
            layoutLogo!!.visibility = View.GONE
        }


        showTutorial()
    }

    @EventTag(eventTag = "MINIMIZE_SSG_LIVE")
    fun minimize() {
        // The !! here throws if the layout has not been created, before the safe call on the next
        // line is reached.
        layoutDraggable!!.checkUserTouching = true
        layoutDraggable?.minimize()
    }

    fun liveFinish() {
        // Acts only while minimized: shows the closing notice, then onBackPressed takes its
        // liveScreenRemove branch. At full size nothing happens.
        if (isMinimized()) {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(R.string.ssglive_close_noti2), 3000)

            onBackPressed()
        }
    }

    @EventTag(eventTag = "MULTI_WINDOW_MODE_CHANGE")
    fun multiWindow() {
        FragmentManagerUtils.liveScreenRemove(fragmentActivity, tag)
    }

    fun setThumnail(thum: String?) {
        thumbnail = thum
    }

    @EventTag(eventTag = "LOGIN_COMPLETED")
    fun reloadWebViewLogin()
    {
        // Reloads the current page so it reflects the new login state.
        webView.view.reload()
    }

    @EventTag(eventTag = "LOGOUT_COMPLETED")
    fun reloadWebViewLogout(redirectUrl: String?)
    {
        // Reloads the current page; redirectUrl does not affect it.
        webView.view.reload()
    }

    fun setNewUrl(newUrl: String?) {
        try {
            // A missing reservationId counts as an empty string, so two URLs both without one
            // count as the same broadcast.
            val currentSsgLiveId = Uri.parse(url).getQueryParameter("reservationId") ?: ""
            val newSsgLiveId = Uri.parse(newUrl).getQueryParameter("reservationId") ?: ""
            val isForceRefresh = Uri.parse(newUrl).getQueryParameter("isRefresh").let {
                !it.isNullOrEmpty() && "true" == it
            }

            // For example, a current reservationId=10 with a new reservationId=10 does nothing,
            // but adding isRefresh=true or changing the id to 11 stores the URL, maximizes the
            // player and loads it through the presenter. Any exception in this block is caught and
            // dropped.
            if (isForceRefresh || currentSsgLiveId != newSsgLiveId) {
                url = newUrl
                layoutDraggable?.maximize()
                presenter?.loadNewUrl(newUrl)
            }
        } catch (e: Exception) {
        }
    }
}
