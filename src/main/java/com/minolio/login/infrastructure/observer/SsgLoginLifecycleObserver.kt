/*
 * Broadcasts the login state, read from LoginManager.isLogin(), to the application context when
 * the observed activity is created and again on each later resume. The skipNextResume flag links
 * the two callbacks: onCreate sets it after broadcasting, and the next onResume clears it and
 * returns, so creation produces one broadcast. The other callbacks keep their default behaviour.
 */
package com.minolio.login.infrastructure.observer

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.LoginManager
import unnamed.LoginTokenManager
import unnamed.SsgLogger

class SsgLoginLifecycleObserver(private val activity: Activity) : DefaultLifecycleObserver {

    // onCreate already broadcasts the token, so the first onResume after it is skipped
    private var skipNextResume = false
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        SsgLogger.d("onCreate")
        LoginTokenManager.sendBroadcastLoginToken(activity.applicationContext, LoginManager.isLogin())
        skipNextResume = true
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        SsgLogger.d("onResume")
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        // Later resumes broadcast again, reading the login state fresh at that moment.
        LoginTokenManager.sendBroadcastLoginToken(activity.applicationContext, LoginManager.isLogin())
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
