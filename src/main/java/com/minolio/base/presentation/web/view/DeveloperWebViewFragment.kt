/*
 * Subclass of WebViewGnbAppBarFragment that reports page start and page finish to an optional
 * PageListener. Each event goes to the listener after the parent's handling. The audio, like and
 * video overrides only call the parent.
 */
package com.minolio.base.presentation.web.view

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView

// WebView 페이지 시작/완료를 선택적 listener 에 전달하는 WebViewFragment
class DeveloperWebViewFragment : WebViewGnbAppBarFragment() {
    var listener :PageListener?= null

    companion object Companion {
        /**
         * The listener lives only in this field and is not in the arguments, so a fragment the
         * system recreates from its bundle has none.
         */
        fun newInstance(bundle: Bundle, callback :PageListener?= null) : DeveloperWebViewFragment = DeveloperWebViewFragment().apply {
            this.arguments = bundle
            this.listener = callback
        }
    }

    /**
     * Both methods have empty bodies, so a caller overrides only the events it needs.
     */
    abstract class PageListener {
        open fun onPageFinished(fragment: DeveloperWebViewFragment, webView: WebView?, url: String?) {}
        open fun onPageStarted(fragment: DeveloperWebViewFragment, webView: WebView?, url: String?) {}
    }

    override fun onPageFinished(webview: WebView?, url: String?) {
        super.onPageFinished(webview, url)
        listener?.onPageFinished(this, webview, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onPageStarted(this, view, url)
    }

    override fun onAudioChanged() {
        super.onAudioChanged()
    }
    
    override fun onLikeClicked() {
        super.onLikeClicked()
    }

    override fun onVideoStopped() {
        super.onVideoStopped()
    }
}
