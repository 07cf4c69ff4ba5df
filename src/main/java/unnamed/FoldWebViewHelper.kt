/*
 * All state is one nullable holder: preLoadUrl creates it lazily and loads into it, clearWebView
 * destroys and drops it, and the pause and resume hooks reach its WebView only while it exists.
 * The holder wraps a WebView in a FrameLayout and remembers the last URL it loaded, so a repeated
 * preload does nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Owns the one holder of the fold web view type (the detail description page) of the product and
 * deal detail lists. The presenter asks for a preload as soon as the description URL is known, so
 * the page is loading before the list reaches it; the list's adapter then gets this same holder
 * back from the fragment's create-holder factory. The fragment drives pause, resume and clearing.
 */
class FoldWebViewHelper : BannerBindable {

    /**
     * Null until preLoadUrl has built it, and again after clearWebView.
     */
    var foldWebViewHolder: ViewHolderBase? = null
        /**
         * Only preLoadUrl and clearWebView replace it.
         */
        private set

    /**
     * Builds the holder on the first call (inside the list it will be shown in, the page at most
     * maxHeight pixels tall when maxHeight is positive) and loads the URL into it. A null or
     * empty URL does nothing; the same URL is not loaded twice. bridgeCallback is the screen the
     * holder belongs to.
     */
    fun preLoadUrl(
        url: String?,
        recyclerView: RecyclerView,
        property: AbstractReactingViewHolder.HolderProperty,
        bridgeCallback: BridgeCallback,
        maxHeight: Int
    ) {
        if (url.isNullOrEmpty()) return
        // An existing holder is kept, so recyclerView, property and maxHeight count only on the
        // first call after creation or clearing.
        val holder = (foldWebViewHolder as? FoldWebViewHolder)
            ?: FoldWebViewHolder(recyclerView, property, maxHeight).also { foldWebViewHolder = it }
        holder.load(url)
    }

    /**
     * Stops and destroys the web view and drops the holder; the next preLoadUrl builds a new one.
     */
    fun clearWebView() {
        (foldWebViewHolder as? FoldWebViewHolder)?.destroy()
        // After this the pause and resume hooks do nothing, and the next preload builds a fresh
        // WebView rather than touching a destroyed one.
        foldWebViewHolder = null
    }

    override fun onPauseView() {
        (foldWebViewHolder as? FoldWebViewHolder)?.webView?.onPause()
    }

    override fun onResumeView() {
        (foldWebViewHolder as? FoldWebViewHolder)?.webView?.onResume()
    }

    /**
     * A full-width web view in a plain container; the bound item data plays no part, the page is
     * the one preloaded.
     */
    private class FoldWebViewHolder(
        parent: ViewGroup,
        property: AbstractReactingViewHolder.HolderProperty,
        maxHeight: Int
    ) : ViewHolderBase(
        FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        },
        property
    ) {

        // The WebView is created and added to the container in the constructor, so the page can
        // start loading before the holder is ever bound.
        var webView: WebView? = createWebView(parent, maxHeight).also { (itemView as FrameLayout).addView(it) }
            private set

        private var loadedUrl: String? = null

        fun load(url: String) {
            // A different URL replaces the page in the same WebView.
            if (url == loadedUrl) return
            loadedUrl = url
            webView?.loadUrl(url)
        }

        fun destroy() {
            webView?.let {
                // Loading is stopped and the view is detached from its container before destroy is
                // called on it.
                it.stopLoading()
                (itemView as FrameLayout).removeView(it)
                it.destroy()
            }
            webView = null
            loadedUrl = null
        }

        override fun setData(data: Any?, position: Int) = Unit

        companion object {
            @SuppressLint("SetJavaScriptEnabled")
            private fun createWebView(parent: ViewGroup, maxHeight: Int): WebView =
                WebView(parent.context).apply {
                    // A maxHeight of 2000 fixes the page view at 2000 px; a maxHeight of 0 or less
                    // lets it wrap its content.
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (maxHeight > 0) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    isVerticalScrollBarEnabled = false
                    settings.javaScriptEnabled = true
                    // Wide viewport with overview mode lays the page out at its own width and
                    // zooms out to fit the view.
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                }
        }
    }
}
