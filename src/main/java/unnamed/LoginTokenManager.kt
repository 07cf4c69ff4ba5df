/*
 * Helpers for login tokens shared with related apps. They detect whether any listed app or its .qa
 * variant is installed, check and store tokens from a member response, and build a short id from a
 * random UUID. updateToken accepts the tokens only when the echoBridge sent matches the one
 * returned.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.minolio.login.data.entity.MemberResponse
import com.minolio.login.data.entity.auth.Token

object LoginTokenManager {
    fun hasOtherSsgApp(context: Context): Boolean {
        // Each base name is followed by its .qa variant, and the first one with a launch intent
        // returns true.
        val pkgList = SsgAppPackages.getSsgOtherAppPkgList(context).let {
            arrayListOf<String>().apply {
                it.forEach { baseUrl ->
                    add(baseUrl)
                    add("${baseUrl}${".qa"}")
                }
            }
        }

        pkgList.forEach {
            if (context.packageManager.getLaunchIntentForPackage(it) != null) {
                return true
            }
        }
        return false
    }

    fun checkRequiredValue(result: ResultBase.ResultSuccess<MemberResponse<Token>>): ResultBase<MemberResponse<Token>> {
        val authToken = result.body?.result?.authToken.orEmpty()
        val pcid = AppPreferences.pcid.orEmpty()

        // A success passes only when both the response auth token and the stored pcid are
        // non-empty; otherwise it becomes a required-value error on the same response.
        return if (authToken.isNotEmpty() && pcid.isNotEmpty()) {
            result
        } else {
            ResultBase.createRequiredValueError(result.response)
        }
    }

    fun createChecksum(): String {
        var uuid = UuidGenerator.randomUuid

        if (!TextUtils.isEmpty(uuid)) {
            uuid = uuid.replace("-", "")

            // Joins the first five characters with the five just before the last one; a
            // 32-character UUID with dashes removed yields indices 0-4 and 26-30.
            uuid = if (uuid.length > 6) {
                val temp1 = uuid.substring(0, 5)
                val temp2 = uuid.substring(uuid.length - 6, uuid.length - 1)

                "$temp1$temp2"
            } else {
                "ABCDE13245"
            }
        }
        AppLogger.debug("uuid checksum : $uuid")

        return uuid
    }

    fun getAppNoToPkgName(appNo: String): String {
        return when (appNo) {
            "3" -> "kr.co.emart.emartmall"
            "14" -> "kr.co.ssg"
            "19" -> "com.shinsegae.mobile.froyo"
            "44" -> "kr.co.emart.traders"
            "65" -> "kr.co.ssg.premiumoutlets"
            "71" -> "kr.co.ssg.earlymorning"
            "76" -> "com.minolio.mollys"
            else -> ""
        }
    }

    fun getOtherSsgApps(context: Context): ArrayList<String> {
        return SsgAppPackages.getSsgOtherAppPkgList(context).let { list ->
            ArrayList(list).apply {
                addAll(list.map { baseUrl ->
                    "$baseUrl${".qa"}"
                })
            }
        }
    }

    /**
     * 로그인 토큰 발송
     */
    fun sendBroadcastLoginToken(context: Context, bLogin: Boolean, clear: Boolean = true) {
        // Requests a token only when another listed app is installed and bLogin is false.
        if (hasOtherSsgApp(context)) {
            if (!bLogin) {
                SsoTokenManager.requestLoginToken(context, clear)
            }
        }
    }

    fun updateToken(
        result: ResultBase.ResultSuccess<MemberResponse<Token>>,
        echoBridge: String
    ): ResultBase<MemberResponse<Token>> {
        val resultEchoBridge = result.body?.result?.echoBridge

        // A null echoBridge in the response also counts as a mismatch, and a mismatch clears all
        // stored tokens.
        return if (echoBridge != resultEchoBridge) {
            // echoBridge 검증 실패
            SsoTokenManager.removeAllTokens()

            AppLogger.error("ERROR : echoBridge 검증 실패")
            ResultBase.createEchoBridgeMismatch(result.response)
        } else {
            val authInfo = result.body?.result?.authToken
            SsoTokenManager.updateToken(result.body?.result?.refreshToken, authInfo)

            result
        }
    }
}
