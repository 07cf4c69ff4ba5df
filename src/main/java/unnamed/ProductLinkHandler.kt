/*
 * Routes link actions from product detail view holders, sending a reacting event through the
 * holder before acting. goLink picks the action by urlType: a URL layer, a full URL load with
 * tracking parameters, or a card layer screen. goMsgLink handles the login type itself and passes
 * every other type to goLink. pageRefresh turns a URL's query into a parameter map for the refresh
 * handle. All three methods read the bridge callback and handles from the shared property.
 */
package unnamed

import unnamed.AppConfig as ServerDomains

import unnamed.FragmentManagerUtils as ScreenStack

import android.net.Uri
import androidx.collection.ArrayMap
import androidx.core.util.Pair
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdLayerInfoRoot
import com.minolio.feature.product.detail.presentation.common.info.card.layer.CardMoreLayerFragment

class ProductLinkHandler(@JvmField val property: HolderProperty, @JvmField val logData: ReactingLogData?) {
    fun goLink(holder: ViewHolderBase, urlType: String, url: String?, linkTxt: String? = null, layerInfo: PrdLayerInfoRoot? = null, reactingTitle: String?) {
        AppLogger.debug("DEVLOG_CHECK : ######## goLink ########   urlType = $urlType, linkTxt = $linkTxt, reactingTitle = $reactingTitle")
        // An urlType matching no branch sends no event and does nothing.
        when (urlType) {
            "10" -> {
                holder.sendReactingNew("t00020","\uc548\ub0b4_\ud074\ub9ad", reactingTitle, UnitTextInfo("text", reactingTitle))
                WebLauncher.get().loadUrlLayer(property.bridgeCallback.displayMall, url, property.getPdRefreshUiHandle()?.getBrowserEventListener())
            }

            "20" -> {
                holder.sendReactingNew("t00026","\ubc14\ub85c\uac00\uae30_\ud074\ub9ad", reactingTitle, UnitTextInfo("text", "$reactingTitle,$linkTxt"))

                val map = ArrayMap<String, Any>()

                // Missing log data or item id becomes an empty string, so both keys are always
                // present.
                map["reactingDepth1"] = logData?.tarea_cd_old?.toIReacting()?.reactingDepth1 ?: ""
                map["prodItemId"] = property.getPdModelHandle()?.state?.itemId ?: ""
                WebLauncher.get().loadUrl(url, map)
            }

            "40" -> {
                // Returning here sends no event when there is no layer to open.
                if (layerInfo == null) return
                // A null linkTxt skips the event, but the layer still opens.
                linkTxt?.let { holder.sendReactingNew("t00060", "\ub354\ubcf4\uae30_\ud074\ub9ad", linkTxt, UnitTextInfo("text", linkTxt)) }
                ScreenStack.addLayerScreen(property.bridgeCallback.fragmentActivity, CardMoreLayerFragment.newInstance(layerInfo, property))
            }
        }
    }

    fun goMsgLink(holder: ViewHolderBase, urlType: String, linkUrl: String?, linkTxt: String, layerInfo: PrdLayerInfoRoot?, reactingTitle: String?) {
        AppLogger.debug("DEVLOG_CHECK : ######## goMsgLink ########   urlType = $urlType, linkTxt = $linkTxt, reactingTitle = $reactingTitle")
        // The login type opens the login screen without sending any event.
        if ("LOGIN" == urlType) {
            ScreenStack.showLoginScreen(property.bridgeCallback.fragmentActivity)
        } else goLink(holder, urlType, linkUrl, linkTxt, layerInfo, reactingTitle)
    }

    fun pageRefresh(holder: ViewHolderBase, url: String?, reactingTitle: String?) {
        if (url == null) return
        holder.sendReactingNew("t00020","\ubc30\uc1a1\ubc29\ubc95_\ubcc0\uacbd", reactingTitle, UnitTextInfo("text", reactingTitle))
        try {
            val uri = Uri.parse(url)
            val params: MutableMap<String, String> = HashMap()
            // dispSiteNo is put first, so a dispSiteNo query parameter in the URL overwrites it.
            params["dispSiteNo"] = ServerDomains.getInstance().getDispSiteNoFromUrl(url)
            for (paramName in uri.queryParameterNames) {
                // Parameters whose value is null are left out of the map.
                uri.getQueryParameter(paramName)?.let { params[paramName] = it }
            }
            // If there is no refresh handle, nothing refreshes, although the event was already
            // sent.
            property.getPdRefreshUiHandle()?.onActionRefreshPage(Pair("params", params))
        } catch (e: Exception) {
            AppLogger.error("DEVLOG_ERROR : " + e.message)
            e.stackTrace
        }
    }
}
