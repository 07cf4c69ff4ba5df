/*
 * Handles broadcasts that share single-sign-on login tokens between apps, and does the work off
 * the main thread. onReceive calls goAsync to keep the broadcast alive, then passes the intent to
 * LoginTokenTask. The task switches on the intent action: it sends a token to a named package,
 * adds a token parsed from an extra, or removes all tokens. onPostExecute then finishes the
 * pending result, which releases the broadcast.
 */
package com.minolio.login.infrastructure.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import unnamed.SsgLogger
import unnamed.SsoToken
import unnamed.SsoTokenManager

/**
 *
 * 글로벌 로그인 통신
 *
 * 로그인 후 다른 App으로 로그인 미팅 데이터 보내기 위해 Action을 설정한다.
 *
 * */
class SsgGlobalLoginBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Inside apply, this is the PendingResult, so the task receives it and can finish it
        // later.
        this.goAsync().apply { LoginTokenTask(context, this, intent).execute() }
    }

    class LoginTokenTask(
        private val appContext: Context, private val pendingResult: PendingResult, private val triggerIntent: Intent
    ) : AsyncTask<String, Any, String>() {

        override fun doInBackground(vararg params: String): String {
            when (triggerIntent.action) {
                "kr.co.ssgbase.action.token.REQUEST_LOGIN_TOKEN" -> {
                    // Despite its name, this value is the package that the token is sent to. If
                    // the extra is missing, nothing is sent.
                    val token: String? = triggerIntent.getStringExtra("TARGET_PACKAGE")
                    SsgLogger.d(">> received >> ACTION_REQUEST_LOGIN_TOKEN, from : $token")

                    token?.let {
                        SsoTokenManager.sendLoginToken(appContext, token)
                    }
                }
                "kr.co.ssgbase.action.token.SOME_LOGIN_TOKEN_DATA" -> {
                    SsgLogger.d(">> received >> ACTION_SOME_LOGIN_TOKEN_DATA")

                    val data: String? = triggerIntent.getStringExtra("SOME_LOGIN_TOKEN_DATA")

                    // Nothing is added when SsoToken.from returns null.
                    SsoToken.from(data)?.apply { SsoTokenManager.addToken(this) }
                }
                "kr.co.ssgbase.action.token.REMOVE_LOGIN_TOKEN" -> {
                    SsgLogger.d(">> received >> ACTION_REQUEST_REMOVE_LOGIN_TOKEN")
                    SsoTokenManager.removeAllTokens()
                }
            }
            // The returned string only serves as the argument passed to onPostExecute.
            return ""
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // This runs on the main thread after doInBackground. An action that matches no branch
            // still gets here, so the broadcast is released in that case too.
            pendingResult.finish()
        }

    }


}
