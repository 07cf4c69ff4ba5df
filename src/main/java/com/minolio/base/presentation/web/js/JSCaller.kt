/*
 * Runs JavaScript in a WebView: callJS and returnJS each build a javascript: string and pass it to
 * evaluateJavascript. evaluateJavascript posts the evaluation to the view's queue and strips the
 * quotes from the result before the optional callback gets it. In debug builds with the WebView JS
 * debug preference on, it also shows the call and its result in a dialog.
 */
package com.minolio.base.presentation.web.js

import android.webkit.WebView
import com.google.gson.Gson
import com.minolio.base.SsgApplication
import unnamed.AlertDialogBuilder
import unnamed.AppPreferences2
import unnamed.BuildConfig
import unnamed.StringResourceIds
import unnamed.setNegativeButton

object JSCaller {
    @JvmStatic
    @JvmOverloads
    fun callJS(view: WebView?, script: String?, vo: ((result: String?) -> Unit)? = null) {
        view ?: return
        if (!script.isNullOrEmpty()) {
            // A script "foo()" becomes "javascript:foo()"; a script that already has the prefix is
            // used unchanged.
            val js = if (script.startsWith("javascript:")) script else "javascript:$script"
            evaluateJavascript(view, js, vo)
        }
    }

    private fun evaluateJavascript(view: WebView, js: String, vo: ((result: String?) -> Unit)?) {
        view.post {
            view.evaluateJavascript(js) { str ->
                if (str != null && str != "null") {
                    vo?.let { callback ->
                        try {
                            // The result arrives JSON-encoded, so "\"hi\"" becomes hi: the outer
                            // quotes are dropped and each \" becomes ".
                            callback(Regex("^\"|\"$").replace(str, "").replace("\\\"", "\""))
                        } catch (e: Exception) {
                            callback(str)
                        }
                    }
                    showJavaScript("<Call>\n$js\n\n<Result>\n$str")
                }
            }
        }
    }

    /**
     * 안드로이드에서 JS 함수 호출 후 콜백 받기
     */
    @JvmStatic
    @JvmOverloads
    fun returnJS(view: WebView?, context: String?, result: JSResponse, vo: ((result: String?) -> Unit)? = null) {
        view ?: return
        if (!context.isNullOrEmpty()) {
            try {
                // A context of "cb" gives javascript:cb(<result as a Gson JSON object>); so the
                // page function receives the JSResponse as an object literal.
                val jsContext = "javascript:$context(${Gson().toJson(result)});"
                evaluateJavascript(view, jsContext, vo)
            } catch (e: Exception) {
            }
        }
    }

    private fun showJavaScript(txt: String?) {
        if (BuildConfig.DEBUG && !txt.isNullOrEmpty() && AppPreferences2.isWebviewJsDebug()) {
            AlertDialogBuilder(SsgApplication.sActivityContext).setMessage(txt)
                .setNegativeButton(StringResourceIds.close)
                .show()
        }
    }
}
