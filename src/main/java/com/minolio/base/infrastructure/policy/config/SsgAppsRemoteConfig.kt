package com.minolio.base.infrastructure.policy.config

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqSsgConfig
import com.minolio.base.data.entity.GetSsgConfig
import com.minolio.base.data.entity.SsgConfig
import unnamed.DisplayMallProvider
import unnamed.ResultCallback

/**
 * The app's remote settings, read from the static ssg_config.json (ReqSsgConfig).
 * Until the file has been received every section reads as its defaults and [isStatic] is false;
 * the splash then waits for the callback of [requestSsgConfig] before it moves on.
 */
object SsgAppsRemoteConfig {

    private val holder = SsgConfig()

    @Volatile
    private var comm: SsgConfig.Comm? = null

    @Volatile
    private var aos: SsgConfig.Aos? = null

    @Volatile
    private var loaded = false

    private val defaultNetwork = holder.NetworkError()
    private val defaultEmergencyPopup = holder.EmergencyPopup()
    private val defaultLogConfig = holder.LogConfig()
    private val defaultWebView = holder.WebView()

    /**
     * True once ssg_config.json has been received and applied.
     */
    @JvmStatic
    fun isStatic(): Boolean = loaded

    /**
     * Fetches ssg_config.json again. The callback, if given, gets true once the new settings are
     * applied and false when the request failed (the settings held before stay).
     */
    @JvmStatic
    fun requestSsgConfig(callback: ((Boolean) -> Unit)?) {
        ReqSsgConfig().send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
            object : ResultCallback.EmptyResultCallback<ReqSsgConfig, GetSsgConfig>() {
                override fun onResultSuccess(flag: Boolean, request: ReqSsgConfig?, resp: GetSsgConfig?) {
                    if (resp != null) {
                        comm = resp.comm
                        aos = resp.aos
                        loaded = true
                    }
                    callback?.invoke(resp != null)
                }

                override fun onResultError(request: ReqSsgConfig?, resp: GetSsgConfig?): Boolean {
                    callback?.invoke(false)
                    return false
                }
            }
        )
    }

    @JvmStatic
    val network: SsgConfig.NetworkError
        get() = comm?.network ?: defaultNetwork

    @JvmStatic
    fun getEmergencyPopup(): SsgConfig.EmergencyPopup = comm?.emergencyPopup ?: defaultEmergencyPopup

    @JvmStatic
    fun getLogConfig(): SsgConfig.LogConfig = comm?.logConfig ?: defaultLogConfig

    @JvmStatic
    fun getWebView(): SsgConfig.WebView = comm?.webView ?: defaultWebView

    @JvmStatic
    fun getTransImage(): SsgConfig.TransImage? = comm?.transImage

    @JvmStatic
    fun getItemImage(): SsgConfig.TransImage? = comm?.itemImage

    @JvmStatic
    fun getImageRectBoxSize(): SsgConfig.RectSize? = comm?.styleSearch?.imageRectBoxSize

    @JvmStatic
    fun getResizeInfo(): SsgConfig.RectSize? = comm?.styleSearch?.resizeInfo

    @JvmStatic
    fun getResizeRule(): ArrayList<SsgConfig.ImgSizeRule> = comm?.styleSearch?.resizeRule ?: ArrayList()

    @JvmStatic
    fun getFbTrkDlActive(): Boolean = aos?.fbTrkDlActive ?: false
}
