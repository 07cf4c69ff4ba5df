/*
 * Adds a top button to an app bar. Each tap sends a click log and calls eventListener's
 * onAppbarTopClick, and rapid repeat taps are skipped. When the cookie info preference is on, the
 * tap first shows a dialog listing one domain's stored cookies, one per line.
 */
package com.minolio.base.presentation.appbar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.minolio.base.SsgApplication
import unnamed.AlertDialogBuilder
import unnamed.AppPreferences2
import unnamed.DoubleClickGuard
import unnamed.CookieStore
import unnamed.LayoutIds
import unnamed.LogBuilderProvider
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.StringResourceIds
import unnamed.UnitTextInfo
import unnamed.ViewIds2

class AppBarViewTop @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppBarView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Null if the inflated layout has no view with that id; then no click listener is set.
     */
    var topButton: ImageView? = null

    private val logTracker: LogBuilderProvider = LogBuilderProvider(this, "00042_000000454")

    private val logInfo = ReactingLogData.DtlInfo("text")

    private val logData get() = logTracker.getLogBuilder()?.setDtlInfo(logInfo)?.get()

    init {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_appbar_top, this, true)
        bindViews(view)
    }

    fun bindViews(v: View) {
        topButton = v.findViewById(ViewIds2.light_appbar_iv_top)
        topButton?.let {
            it.setOnClickListener(this)
        }

    }

    override fun onClick(v: View) {
        if (v.id == ViewIds2.light_appbar_iv_top) {
            // A repeat tap caught by the guard returns before the log and the listener callback.
            if (DoubleClickGuard.checkDoubleClick()) {
                return
            }
            if (AppPreferences2.isShowCookieInfo()) {
                // Stays empty, so the dialog has no text, when no cookies or an empty string are
                // returned.
                var message = ""
                CookieStore.getCookies(".shopping.example")?.takeIf { it.isNotEmpty() }?.let {
                    // Each ';'-separated part goes on its own line with any leading space kept;
                    // for example 'a=1; b=2' gives '\na=1\n b=2'.
                    val cookies = it.split(";").toTypedArray()
                    for (s in cookies) {
                        message += "\n$s"
                    }
                }
                AlertDialogBuilder(SsgApplication.sActivityContext)
                        .setMessage(message)
                        .setPositiveButton(StringResourceIds.ok, null)
                        .show()
            }
            // The log and the callback run whether or not the cookie dialog was shown.
            ReactingLogger.sendReacting(
                "t00060", logData, "", "",
                *arrayOf(UnitTextInfo("tarea_addt_val", "위로가기"))
            )
            eventListener?.onAppbarTopClick()
        }
    }
}
