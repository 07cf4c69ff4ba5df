/*
 * Shows a web page under a header inside a child fragment. onViewCreated reads the title, header
 * button style and URL from the arguments, adds a close button to the header, shows the progress
 * bar and then calls setupWebView. setupWebView wires scroll-dependent dragging, progress display,
 * file and photo choosers routed through FileChooserManager, and a CSWebViewClient before loading
 * the URL. Back presses step back through web history first and only then fall back to closing.
 * Closing or finishing notifies the exit listener while the web client is enabled, so setCallback
 * should run before the view is created.
 */
package com.minolio.base.presentation.csbot.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.csbot.fragment.base.CSChildBaseFragment
import com.minolio.base.presentation.csbot.widget.CSCloseBtn
import unnamed.AppbarClickListener.AppbarClickAdapter
import unnamed.BrowserEventListener2.BrowserEventAdapter
import unnamed.BrowserWebChromeClient
import unnamed.CsbotHeaderWebviewBinding
import unnamed.CSWebViewClient
import unnamed.CSWebViewClient.ExitListener
import unnamed.DisplayMallProvider
import unnamed.FileChooserManager
import unnamed.FileChooserManager.UploadCallback
import unnamed.LayoutIds
import unnamed.ViewIds
import unnamed.WebViewHelper

class CSHeaderWebViewFragment : CSChildBaseFragment(), UploadCallback {
    /**
     * Bound to the current view on each access; while no view exists it is null so every use is
     * null-safe.
     */
    private val binding: CsbotHeaderWebviewBinding?
        get() = view?.let { CsbotHeaderWebviewBinding.bind(it.findViewById(ViewIds.clRoot)) }

    /**
     * Read by onClose and onFinish on every call, but handed to CSWebViewClient only once, in
     * setupWebView.
     */
    private var exitListener: ExitListener? = null

    /**
     * Assigned only when setupWebView finds a view, so onClose or onFinish without a view throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var csWebViewClient: CSWebViewClient

    @SuppressLint("ClickableViewAccessibility")
    private fun setupWebView(webUrl: String?) {
        binding?.wvWeb?.apply {
            // Dragging is only allowed while the page is scrolled to its top
            setOnTouchListener { v: View?, event: MotionEvent? ->
                draggable = !canScrollVertically(-1)
                // Returning false leaves the event to the WebView's own scrolling.
                false
            }
            webChromeClient = object : BrowserWebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // For example, progress 60 keeps the bar visible and 100 hides it.
                    binding?.pbLoading?.isVisible = newProgress < 100
                }
            }.apply {
                setBrowserEventListener(object : BrowserEventAdapter() {
                    override fun onOpenFileChooser4(
                        uploadMsg: ValueCallback<Uri>?,
                        acceptType: String?,
                        capture: String?
                    ) {
                        // This path fills only the single-Uri callback; onOpenFileChooser5 fills
                        // only the array callback.
                        FileChooserManager.get().openFileChooser(
                            this@CSHeaderWebViewFragment,
                            uploadMsg,
                            null
                        )
                    }

                    override fun onOpenFileChooser5(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: WebChromeClient.FileChooserParams?
                    ) {
                        FileChooserManager.get().openFileChooser(
                            this@CSHeaderWebViewFragment,
                            null,
                            filePathCallback
                        )
                    }

                    override fun onOpenPhotoChooser(index: String?) {
                        FileChooserManager.get().openPhotoChooser(this@CSHeaderWebViewFragment, index)
                    }
                })
            }
            // The lambda routes the client's close request through onClose, which also notifies
            // exitListener.
            csWebViewClient = CSWebViewClient(exitListener, { onClose() })
            csWebViewClient.initView(this)
            webViewClient = csWebViewClient
            // With a null or empty URL nothing is loaded and the WebView stays blank.
            if (!webUrl.isNullOrEmpty()) {
                loadUrl(webUrl)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This fragment is passed as the UploadCallback, so a finished upload comes back through
        // onUploadSuccess.
        FileChooserManager.get().onActivityResult(activity, requestCode, resultCode, data, this)
    }

    override fun onBackPressed(): Boolean {
        // True means the WebView went back a page; otherwise, or without a view, the superclass
        // decides.
        return binding?.wvWeb?.let { wvWeb ->
            if (WebViewHelper.back(wvWeb)) true else super.onBackPressed()
        } ?: super.onBackPressed()
    }

    override fun onClose() {
        // The listener is notified only while the web client reports itself enabled.
        if(csWebViewClient.isEnabled) exitListener?.onExitFragment()
        super.onClose()
    }

    override fun onFinish() {
        if(csWebViewClient.isEnabled) exitListener?.onExitFragment()
        super.onFinish()
    }

    override fun onUploadSuccess(javascript: String?) {
        // The string is passed to loadUrl unchanged; null or empty input does nothing.
        if (!TextUtils.isEmpty(javascript) && javascript != null) binding?.wvWeb?.loadUrl(javascript)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null without arguments, so setupWebView loads nothing.
        var url: String? = null
        arguments?.run {
            binding?.vHeader?.apply {
                // Missing keys fall back to "ROUND", "RIGHT" and an empty title.
                setButtonCornerMode(this@run.getString(KEY_BUTTON_CORNER_MODE, "ROUND"))
                setButtonDirection(this@run.getString(KEY_BUTTON_DIRECTION, "RIGHT"))
                setTitle(this@run.getString(KEY_HEADER_TITLE, ""))

                val closeButton: View = CSCloseBtn(fragmentActivity)
                closeButton.setOnClickListener { onClose() }
                addButton(closeButton)
            }
            url = getString(KEY_WEB_URL)
        }
        // Shown before loading starts and hidden once onProgressChanged reports 100.
        binding?.pbLoading?.isVisible = true
        setupWebView(url)
        binding?.btnBack?.setAppBarEventListener(object : AppbarClickAdapter() {
            override fun onAppbarGoBackClick() {
                // With no web history left, the app bar back button closes the fragment.
                binding?.wvWeb?.run { if (!WebViewHelper.back(this)) onClose() }
            }
        })
    }

    fun setCallback(callback: ExitListener){
        exitListener = callback
    }

    /**
     * A null title clears the header; a null or empty URL keeps the current page.
     */
    fun update(title: String?, url: String?){
        binding?.vHeader?.setTitle(title ?: "")
        if (!url.isNullOrEmpty()) binding?.wvWeb?.loadUrl(url)
    }

    companion object {
        const val KEY_HEADER_TITLE = "KEY_HEADER_TITLE"
        const val KEY_WEB_URL = "KEY_WEB_URL"

        const val KEY_BUTTON_CORNER_MODE = "KEY_BUTTON_CORNER"
        const val KEY_BUTTON_DIRECTION = "KEY_BUTTON_DIRECTION"

        /**
         * Only the title and URL are stored, so the header buttons use their default corner mode
         * and direction.
         */
        fun newInstance(title: String?, url: String?) = CSHeaderWebViewFragment().apply {
            arguments = BaseFragment.createBundle(DisplayMallProvider.topDisplayMall).apply {
                putString(KEY_HEADER_TITLE, title)
                putString(KEY_WEB_URL, url)
            }
        }
    }

    override fun getRootLayoutResId(): Int {
        return LayoutIds.fragment_csbot_header_webview
    }

    override fun destroyAllWebView(view: View?) {
        // Without a view there is nothing to release and the call does nothing.
        binding?.wvWeb?.run(WebViewHelper::release)
    }
}
