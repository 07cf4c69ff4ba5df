/*
 * Keeps the last received config sections in two volatile fields and answers every getter from
 * them, falling back to fixed defaults or null when a section is missing. requestSsgConfig fetches
 * the config for the top display mall's site, stores comm and aos, checks the emergency notice and
 * only then chains requestStaticData. loaded becomes true only once static data has been handed to
 * UserInfoStore, and the optional callback is called at most once per fetch.
 */
package com.minolio.base.infrastructure.policy.config

import com.google.gson.Gson
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.ReqGroceryStatic
import com.minolio.base.data.datastore.ReqSsgConfig
import com.minolio.base.data.entity.GetSsgConfig
import com.minolio.base.data.entity.SsgConfig
import com.minolio.base.data.entity.Static
import com.minolio.base.presentation.intro.view.SplashFragment
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.AlertDialogBuilder
import unnamed.DisplayMallProvider
import unnamed.NetCallback
import unnamed.ResultCallback
import unnamed.StringResourceIds
import unnamed.UserInfoStore

/**
 * The app's remote settings, read from the static ssg_config.json (ReqSsgConfig), and the static
 * data (ReqGroceryStatic, in the version that the config names) that the main page's menus wait for.
 * Until both have been received every section reads as its defaults and [isStatic] is false;
 * the splash then waits for the callback of [requestSsgConfig] before it moves on. An active
 * emergency notice in the config is shown in a dialog that ends the app, and the start goes no
 * further.
 */
object SsgAppsRemoteConfig {

    /**
     * SsgConfig's sections are inner classes, so creating the default sections needs an enclosing
     * SsgConfig; this instance serves only that purpose.
     */
    private val holder = SsgConfig()

    /**
     * Volatile, so a write in a request callback is seen by getters on any thread.
     */
    @Volatile
    private var comm: SsgConfig.Comm? = null

    @Volatile
    private var aos: SsgConfig.Aos? = null

    /**
     * This is set only to true and only in requestStaticData, so a later failed fetch does not
     * clear it.
     */
    @Volatile
    private var loaded = false

    /**
     * These are built once and returned while comm or its section is null, so the four getters
     * that use them always return an object.
     */
    private val defaultNetwork = holder.NetworkError()
    private val defaultEmergencyPopup = holder.EmergencyPopup()
    private val defaultLogConfig = holder.LogConfig()
    private val defaultWebView = holder.WebView()

    /**
     * True once ssg_config.json has been received and applied and its static data handed to
     * UserInfoStore.
     */
    @JvmStatic
    fun isStatic(): Boolean = loaded

    /**
     * Fetches ssg_config.json again, then the static data that it names. The callback, if given,
     * gets true once the new settings and the static data are applied and false when a request
     * failed (the settings held before stay); it isn't called while an emergency notice is active.
     */
    @JvmStatic
    fun requestSsgConfig(callback: ((Boolean) -> Unit)?) {
        ReqSsgConfig().send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
            object : ResultCallback.EmptyResultCallback<ReqSsgConfig, GetSsgConfig>() {
                override fun onResultSuccess(flag: Boolean, request: ReqSsgConfig?, resp: GetSsgConfig?) {
                    // A success with no parsed response counts as a failure and leaves the stored
                    // sections as they were.
                    if (resp == null) {
                        callback?.invoke(false)
                        return
                    }
                    // Both sections are replaced first, so the getters, including the emergency
                    // check that follows, see the new values even if the static data later fails.
                    comm = resp.comm
                    aos = resp.aos
                    // An active notice stops here: no static data is requested, loaded keeps its
                    // value, and the callback is not called.
                    if (getEmergencyPopup().active) {
                        showEmergencyPopup()
                        return
                    }
                    requestStaticData(callback)
                }

                override fun onResultError(request: ReqSsgConfig?, resp: GetSsgConfig?): Boolean {
                    callback?.invoke(false)
                    return false
                }
            }
        )
    }

    /**
     * Fetches the static data in the version that the config's versionCheck.staticJsonVer gives
     * (-1, the unversioned file, when it gives none) and hands it to UserInfoStore.
     */
    private fun requestStaticData(callback: ((Boolean) -> Unit)?) {
        // For example, staticJsonVer "12" asks for version 12, while a missing value or text that
        // is not an integer, such as "1.2", gives -1.
        val version = comm?.versionCheck?.staticJsonVer?.toIntOrNull() ?: -1
        ReqGroceryStatic(version).send(
            BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().siteNo),
            null,
            null,
            object : NetCallback.EmptyNetCallback<Response<*>>() {
                override fun onNetSuccess(response: Response<*>) {
                    // A body that is absent or is not a ResponseBody gives null; string() reads
                    // the whole body, which OkHttp allows only once.
                    val body = (response.body() as? ResponseBody)?.string()
                    val staticData = body?.let { Gson().fromJson(it, Static::class.java) }
                    // Only parsed data marks the config as loaded; otherwise the earlier static
                    // data and flag stay as they were.
                    if (staticData != null) {
                        UserInfoStore.setStaticData(staticData)
                        loaded = true
                    }
                    callback?.invoke(staticData != null)
                }

                override fun onNetError(errorNo: Int, response: Response<*>?) {
                    callback?.invoke(false)
                }
            }
        )
    }

    /**
     * The emergency notice's title and message in the splash's finishing dialog: its one button
     * ends the app as the splash's network error does.
     */
    private fun showEmergencyPopup() {
        val activity = SsgApplication.sActivityContext ?: return
        val popup = getEmergencyPopup()
        // The button finishes the app only when the activity implements
        // SplashFragment.SplashCallback.
        AlertDialogBuilder(activity)
            .setTitle(popup.title)
            .setMessage(popup.msg)
            .setPositiveButton(StringResourceIds.finish_app) { _, _ ->
                (activity as? SplashFragment.SplashCallback)?.onFinishAppOnSplash()
            }
            .show()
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

    /**
     * These section getters have no defaults: they return null until the config carries the
     * section, so callers must handle null.
     */
    @JvmStatic
    fun getTransImage(): SsgConfig.TransImage? = comm?.transImage

    @JvmStatic
    fun getItemImage(): SsgConfig.TransImage? = comm?.itemImage

    @JvmStatic
    fun getImageRectBoxSize(): SsgConfig.RectSize? = comm?.styleSearch?.imageRectBoxSize

    @JvmStatic
    fun getResizeInfo(): SsgConfig.RectSize? = comm?.styleSearch?.resizeInfo

    /**
     * A missing rule list gives a new empty list on each call, so adding to that list changes
     * nothing that is stored.
     */
    @JvmStatic
    fun getResizeRule(): ArrayList<SsgConfig.ImgSizeRule> = comm?.styleSearch?.resizeRule ?: ArrayList()

    /**
     * False until a config with an aos section arrives.
     */
    @JvmStatic
    fun getFbTrkDlActive(): Boolean = aos?.fbTrkDlActive ?: false
}
