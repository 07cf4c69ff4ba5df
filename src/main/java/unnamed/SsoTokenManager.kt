/*
 * Holds SSO login tokens and trades them with other registered apps through broadcasts. Tokens
 * given to addToken live in an in-memory map keyed by server zone and package name, while this
 * app's own auth and refresh tokens live in AppPreferences. sendLoginToken packs the preference
 * values into one separator-joined string for a single target. requestLoginToken asks every
 * registered app to send its token, and sendRemoveLoginToken asks one target to drop its token.
 * All sends go by package below Android N and by explicit receiver component from N on.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import java.util.concurrent.ConcurrentHashMap

object SsoTokenManager {

    /**
     * Returns the map itself, so any change a caller makes is seen by addToken, removeToken and
     * requestLoginToken.
     */
    fun getTokenMap(): ConcurrentHashMap<String, SsoToken> {
        return tokenMap
    }

    fun removeToken(token: SsoToken) {

        token.let {
            // The key must be built exactly as in addToken (serverZone, separator, pkgName), or
            // the lookup misses and nothing is removed.
            val key = "${it.serverZone}\u00a7\u00a7${it.pkgName}"
            tokenMap.takeIf { it.containsKey(key) }
                ?.remove(key)

            SsgLogger.d(">> Clear SsoToken ")
        }
    }


    /**
     * Only empties the stored auth and refresh tokens in AppPreferences; tokenMap is left
     * untouched.
     */
    fun removeAllTokens() {
        SsgLogger.d(">> removeToken")
        AppPreferences.authToken = ""
        AppPreferences.refreshToken = ""
    }

    fun addToken(token: SsoToken) {
        val key = "${token.serverZone}\u00a7\u00a7${token.pkgName}"
        // A second token for the same zone and package replaces the earlier entry.
        tokenMap.put(key, token)
        SsgLogger.d(">> Add Token appNo : " + token.appNo + ", pkgName : " + token.pkgName)
    }

    fun sendLoginToken(context: Context, targetPackageName: String) {
        //타겟 패키지 이름 필수, QA인 경우 제외
        if (targetPackageName.isEmpty() || targetPackageName == ".qa") {
            return
        }

        //토큰은 등록된 SSG 앱에만 전달
        if (!LoginTokenManager.getOtherSsgApps(context).contains(targetPackageName)) {
            SsgLogger.d(">> sendLoginToken, not a registered app : $targetPackageName")
            return
        }

        // Sends nothing unless both stored tokens are non-empty.
        if (hasLoginToken()) {

            val intent = Intent()
            SsgLogger.d(
                ">> send >> ACTION_SOME_LOGIN_TOKEN_DATA, send to : $targetPackageName"
            )
            intent.action = "kr.co.ssgbase.action.token.SOME_LOGIN_TOKEN_DATA"
            val pkg = AppPreferences.pkgName
            var refreshToken = AppPreferences.refreshToken
            // Null falls back to an empty string, so the packed data never contains the literal
            // text null.
            refreshToken = refreshToken ?: ""
            var authToken = AppPreferences.authToken
            authToken = authToken ?: ""
            val appNo = AppPreferences.appNo
            val serverZone = AppPreferences.serverZone

            SsgLogger.d(">> pkgName : $pkg")
            // Token values are masked in the log, which shows only whether each one is set.
            SsgLogger.d(">> refreshToken: " + (if (refreshToken.isEmpty()) "" else "****"))
            SsgLogger.d(">> authToken: " + (if (authToken.isEmpty()) "" else "****"))
            SsgLogger.d(">> appNo : $appNo")
            SsgLogger.d(">> serverZone : $serverZone")

            // Field order is pkg, appNo, serverZone, refreshToken, authToken, and a receiver must
            // split the string in that same order.
            val tokenData =
                pkg + "\u00a7\u00a7" + appNo + "\u00a7\u00a7" + serverZone + "\u00a7\u00a7" + refreshToken + "\u00a7\u00a7" + authToken
            intent.putExtra("SOME_LOGIN_TOKEN_DATA", tokenData)
            sendBroadcastToTarget(context, intent, targetPackageName)
        }
    }

    fun requestLoginToken(context: Context, isClearToken: Boolean) {
        SsgLogger.d(">> send >> ACTION_REQUEST_LOGIN_TOKEN, Send to installed app.")

        if (isClearToken) {
            // Drops all cached tokens before asking, so old entries do not remain alongside the
            // replies.
            tokenMap.clear()
            SsgLogger.d(">> Clear SsoToken ")
        }

        val sendIntent = Intent()
        sendIntent.action = "kr.co.ssgbase.action.token.REQUEST_LOGIN_TOKEN"
        // Below N, an app is sent a package-targeted broadcast only if it has a launch intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val pm: PackageManager = context.getPackageManager()
            for (pkg in LoginTokenManager.getOtherSsgApps(context)) {
                if (pm.getLaunchIntentForPackage(pkg) != null) {
                    // The extra carries this app's own package name to each receiver.
                    sendIntent.putExtra("TARGET_PACKAGE", context.getPackageName())
                    sendIntent.setPackage(pkg)
                    context.sendBroadcast(sendIntent)
                    SsgLogger.d(">> sendBroadcastToSsgOtherApp, action : " + sendIntent.action + ", SsgOtherApp : " + pkg)
                }
            }
        } else {
            // From N on, installed receivers for the action are queried first, and only those
            // belonging to registered apps are kept.
            val resInfos: MutableList<ResolveInfo> = ArrayList<ResolveInfo>()
            val installedReceivers: MutableIterable<ResolveInfo> =
                context.getPackageManager().queryBroadcastReceivers(sendIntent, 0)
            for (ri in installedReceivers) {
                if (LoginTokenManager.getOtherSsgApps(context)
                        .contains(ri.activityInfo.packageName)
                ) {
                    resInfos.add(ri)
                }
            }

            for (ri in resInfos) {
                sendIntent.putExtra("TARGET_PACKAGE", context.packageName)

                val activityInfo = ri.activityInfo
                // The same intent is reused, and its component is reset to each receiver before
                // every send.
                sendIntent.setClassName(activityInfo.packageName, activityInfo.name)
                context.sendBroadcast(sendIntent)
                SsgLogger.d(">> sendBroadcastToSsgOtherApp, action : " + sendIntent.action + ", SsgOtherApp : " + ri.activityInfo.packageName)
            }

        }
    }

    /**
     * Returns true only when both tokens are non-null and non-empty; for example, an auth token
     * "x" with an empty refresh token gives false.
     */
    fun hasLoginToken(): Boolean {
        var bRet = false

        val authToken = AppPreferences.authToken
        authToken?.let {
            if (it.isNotEmpty()) {
                val refreshToken = AppPreferences.refreshToken
                refreshToken?.let {
                    if (it.isNotEmpty()) {
                        bRet = true
                    }
                }
            }
        }
        return bRet
    }

    /**
     * Unlike sendLoginToken, this method does not check the target against the registered app
     * list.
     */
    fun sendRemoveLoginToken(context: Context, targetPackageName: String) {
        //타겟 패키지 이름 필수, QA인 경우 제외
        if (targetPackageName.isEmpty() || targetPackageName == ".qa") {
            return
        }

        val intent = Intent()
        SsgLogger.d(
            ">> send >> ACTION_REQUEST_REMOVE_LOGIN_TOKEN, send to : $targetPackageName"
        )
        intent.action = "kr.co.ssgbase.action.token.REMOVE_LOGIN_TOKEN"
        sendBroadcastToTarget(context, intent, targetPackageName)
    }

    /**
     * Accepts a null target, which returns without sending, as an empty name or ".qa" does.
     */
    fun sendBroadcastToTarget(context: Context, intent: Intent, targetPackageName: String?) {

        //타겟 패키지 이름 필수, QA인 경우 제외
        if (targetPackageName.isNullOrEmpty() || targetPackageName == ".qa") {
            return
        }

        // sendBroadcast 는 targetPackage 를 지정해서 보냅니다.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setPackage(targetPackageName)
            context.sendBroadcast(intent)
            SsgLogger.d(">> sendBroadcast, action : " + intent.action + " send to (target) : " + targetPackageName + ", ")
        } else {
            val resInfos: MutableList<ResolveInfo> = ArrayList<ResolveInfo>()
            val installedReceivers: MutableIterable<ResolveInfo> =
                context.getPackageManager().queryBroadcastReceivers(intent, 0)
            for (ri in installedReceivers) {
                // If no receiver in the target package handles the action, nothing is sent and
                // nothing is logged.
                if (targetPackageName == ri.activityInfo.packageName) {
                    resInfos.add(ri)
                }
            }

            for (ri in resInfos) {
                val activityInfo = ri.activityInfo
                intent.setClassName(activityInfo.packageName, activityInfo.name)
                context.sendBroadcast(intent)
                SsgLogger.d(">> sendBroadcast, action : " + intent.action + " send to (target) : " + targetPackageName + ", ")
            }
        }
    }

    /**
     * Both values must be non-empty to be stored. For example, refresh "r" with an empty access
     * token clears both stored tokens.
     */
    fun updateToken(refreshToken: String?, accessToken: String?) {
        if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty()) {
            removeAllTokens()
            SsgLogger.d(">> updateToken -> removeToken")
        } else {
            SsgLogger.d(">> updateToken")
            AppPreferences.authToken = accessToken
            AppPreferences.refreshToken = refreshToken
        }
    }

    /**
     * A concurrent map, so reads and writes from different threads through these methods need no
     * extra locking.
     */
    private val tokenMap = ConcurrentHashMap<String, SsoToken>()

}
