package com.minolio.base.presentation.web.browser.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.FidoAuthManager

/**
 * 생체인증 잠금 Broadcast Receiver
 *
 * FIDO SDK에서 생체 인증 잠금 해제 시 정적 플래그를 초기화한다.
 */
class BioLockoutReceiver : BroadcastReceiver() {
    /**
     * The action string must match the IntentFilter registered in
     * InAppFullWebViewFragment.onResume, or the lockout flag is never cleared.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == "com.lordara.fido.ACTION_BIO_LOCKOUT_RESET") {
            FidoAuthManager.setBioLockout(false)
        }
    }
}
