/*
 * One shared launcher turns URLs into screens on SsgApplication.sActivityContext. The loadUrl
 * overloads pack their options into RequestParams and all go through open, which asks
 * NativeLandingRuleManager for landing info and has FragmentManagerUtils show it when there is
 * any. loadWebView, loadUrlFP and loadUrlLayer bypass the rules: each returns early on a null or
 * empty URL, uses the top display mall when none is given, and adds a web view, a
 * WebViewLayerFragment layer or a ProductWebLayerFragment screen. setReturnUrl only stores a URL
 * in LoginManager.
 */
package unnamed

import android.os.Bundle
import androidx.collection.ArrayMap
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.BaseFragment
import com.minolio.base.presentation.common.layer.web.WebViewLayerFragment
import com.minolio.base.presentation.web.view.WebViewBaseFragment
import com.minolio.feature.product.detail.presentation.common.cmm.fragment.ProductWebLayerFragment

/**
 * Opens URLs in the app. [loadUrl] applies the landing rules ([NativeLandingRuleManager]) and shows
 * the native screen they name, or a web view; [loadWebView] skips the rules; [loadUrlFP] opens the
 * page in a full web layer and [loadUrlLayer] in the product web layer. Screens go onto the current
 * activity's stack ([FragmentManagerUtils]).
 */
class WebLauncher private constructor() {

    companion object {
        /**
         * Created on first use by lazy, which is synchronized by default, so every get call
         * returns the same instance.
         */
        private val instance: WebLauncher by lazy { WebLauncher() }

        @JvmStatic
        fun get(): WebLauncher = instance
    }

    /** The page to open after login; null or "" clears it. */
    fun setReturnUrl(url: String?) {
        LoginManager.returnUrl = url
    }

    /** Opens [url] as the landing rules say; a URL they can't handle ("", "#") opens nothing. */
    fun loadUrl(url: String?) {
        // No params are sent, so the rule manager sees only the URL.
        open(url, null)
    }

    /** As [loadUrl]; [clearHistory] makes a web view drop its history first. */
    fun loadUrl(url: String?, clearHistory: Boolean) {
        // The flag goes to the landing rules as a RequestParams entry under "clearHistory".
        open(url, RequestParams.create().apply { put("clearHistory", clearHistory) })
    }

    /** As [loadUrl], with extra values for the screen (e.g. "thumbnail", "itemUnit", "prodItemId"). */
    fun loadUrl(url: String?, extra: ArrayMap<*, *>?) {
        // The whole map goes in as one value under the key "extra"; its entries are not merged
        // into the params.
        open(url, RequestParams.create().apply { put("extra", extra) })
    }

    /** Opens [url] in a web view of the top display mall, without the landing rules. */
    fun loadWebView(url: String?) {
        if (url.isNullOrEmpty()) return
        // The bundle is made for the top display mall first, then the URL is added to it under
        // PARAM_URL.
        val bundle = BaseFragment.createBundle(DisplayMallProvider.getTopDisplayMall())
        bundle.putString(WebViewBaseFragment.PARAM_URL, url)
        FragmentManagerUtils.showWebViewFragment(SsgApplication.sActivityContext, bundle)
    }

    /**
     * Opens a product unit's link object (AdItemSource.linkObject) as [loadUrl] with [extra] does:
     * an ItemUnit opens its item link, a String is the URL itself; anything else opens nothing.
     */
    fun loadWebView(linkObject: Any?, extra: ArrayMap<String, Any>?) {
        // Null and other types match no branch; an ItemUnit's itemLnkd is handed to loadUrl even
        // when null, and the rules decide.
        when (linkObject) {
            is ItemUnit -> loadUrl(linkObject.itemLnkd, extra)
            is String -> loadUrl(linkObject, extra)
        }
    }

    fun loadUrlFP(displayMall: DisplayMall?, url: String?) {
        // Defaults: no title, no showType, zoom off, titleStyle 0, no listener and no close
        // callback.
        loadUrlFP(displayMall, null, url, null, false, 0, null, null)
    }

    fun loadUrlFP(displayMall: DisplayMall?, url: String?, listener: BrowserEventListener2?) {
        loadUrlFP(displayMall, null, url, null, false, 0, listener, null)
    }

    fun loadUrlFP(
        displayMall: DisplayMall?,
        url: String?,
        showType: String?,
        zoomAble: Boolean,
        listener: BrowserEventListener2?
    ) {
        // Same defaults as above, except that showType, zoomAble and listener come from the
        // caller.
        loadUrlFP(displayMall, null, url, showType, zoomAble, 0, listener, null)
    }

    /**
     * Opens [url] in a full web layer ([WebViewLayerFragment]) titled [title] (the page's own
     * title when null). [showType] goes into the layer's arguments as "showType"; [onClose] runs
     * after the layer is closed.
     */
    fun loadUrlFP(
        displayMall: DisplayMall?,
        title: String?,
        url: String?,
        showType: String?,
        zoomAble: Boolean,
        titleStyle: Int,
        listener: BrowserEventListener2?,
        onClose: (() -> Unit)?
    ) {
        if (url.isNullOrEmpty()) return
        val mall = displayMall ?: DisplayMallProvider.getTopDisplayMall()
        val layer = WebViewLayerFragment.newInstance(mall, title, url, zoomAble, titleStyle, listener)
        // Written into the arguments that newInstance set up; if the layer has no arguments,
        // showType is not stored.
        showType?.let { layer.arguments?.putString("showType", it) }
        // The Kotlin lambda is wrapped in a CloseEventListener because setOnCloseEventListener
        // takes that interface.
        onClose?.let { callback ->
            layer.setOnCloseEventListener(object : CloseEventListener {
                override fun onClose() = callback()
            })
        }
        FragmentManagerUtils.addLayerScreen(SsgApplication.sActivityContext, layer)
    }

    /** Opens [url] in the product web layer, which sizes itself to the page. */
    fun loadUrlLayer(displayMall: DisplayMall?, url: String?, listener: BrowserEventListener2?) {
        if (url.isNullOrEmpty()) return
        val mall = displayMall ?: DisplayMallProvider.getTopDisplayMall()
        // Unlike loadUrlFP, this goes through addScreen rather than addLayerScreen.
        FragmentManagerUtils.addScreen(
            SsgApplication.sActivityContext,
            ProductWebLayerFragment.newInstance(mall, url, listener)
        )
    }

    private fun open(url: String?, params: RequestParams?) {
        // A null answer from the rule manager ends the call here, so nothing is shown.
        val info = NativeLandingRuleManager.getInstance().getNativeLandingRuleInfo(url, params) ?: return
        FragmentManagerUtils.showNativeLandingScreen(info)
    }
}
