/*
 * Handles broadcasts that add or remove a login token in SsoTokenManager, parsing the token from
 * the intent's string extra. Package-removal broadcasts are only logged. The nested filter factory
 * matches only the two token actions, so a receiver registered with that filter alone never gets
 * ACTION_PACKAGE_REMOVED.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * 로그인 토큰을 등록/삭제할 수 있는 브로드캐스트 메시지를 처리한다.
 */
class TokenBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            /* 로그인 토큰 등록 요청 */
            "ssg.action.token.MY_LOGIN_TOKEN_DATA" -> {
                SsgLogger.debug(">> received >> ACTION_MY_LOGIN_TOKEN_DATA")
                val token = intent.getStringExtra("MY_LOGIN_TOKEN_DATA")
                // When parse returns null, for example for a missing extra, no token is added.
                val loginToken = SsoToken.parse(token)
                loginToken?.let { SsoTokenManager.addToken(it) }
            }
            /* 로그인 토큰 삭제 요청 */
            "ssg.action.token.REMOVE_MY_LOGIN_TOKEN_DATA" -> {
                SsgLogger.debug(">> received >> ACTION_REMOVE_MY_LOGIN_TOKEN_DATA")
                // Removal reads the same extra key as registration.
                val token = intent.getStringExtra("MY_LOGIN_TOKEN_DATA")
                val loginToken = SsoToken.parse(token)
                loginToken?.let { SsoTokenManager.removeToken(it) }
            }
            /* 패키지 삭제 */
            Intent.ACTION_PACKAGE_REMOVED -> {
                // The removed package name is the data URI's scheme-specific part; it is only
                // logged.
                val pkg: String? = intent.data?.schemeSpecificPart
                SsgLogger.debug(">> received >> ACTION_PACKAGE_REMOVED, pkg = $pkg")
            }
        }
    }

    class TokenReceiverFilters {
        companion object {
            /* 로그인 토큰 관련 메시지에 대한 인텐트 필터 등록 */
            @JvmStatic
            fun createTokenFilter(): IntentFilter {
                return IntentFilter().apply {
                    this.addAction("ssg.action.token.MY_LOGIN_TOKEN_DATA")
                    this.addAction("ssg.action.token.REMOVE_MY_LOGIN_TOKEN_DATA")
                }
            }
        }
    }
}
