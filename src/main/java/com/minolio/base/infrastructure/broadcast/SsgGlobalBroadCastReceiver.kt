/*
 * Handles keychain broadcasts off the main thread. onReceive calls goAsync so the receiver stays
 * alive while a KeychainSyncTask either stores the incoming talk keychain value or re-broadcasts
 * the stored one, and onPostExecute then finishes the pending result.
 */
package com.minolio.base.infrastructure.broadcast

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import unnamed.AppPreferences2
import unnamed.KeyChainBroadcaster

class SsgGlobalBroadCastReceiver : BroadcastReceiver() {
    companion object {
        const val TALK_KEYCHAIN_DATA = "TALK_KEYCHAIN_DATA"
        const val ACTION_KEYCHAIN_SYNC = "kr.co.ssgbase.action.talk.KEYCHAIN_SYNC"
        const val ACTION_KEYCHAIN_GET = "kr.co.ssgbase.action.talk.KEYCHAIN_GET"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // goAsync is only valid inside onReceive, and the PendingResult it returns is finished in
        // onPostExecute, so every path through doInBackground must return normally.
        KeychainSyncTask(goAsync(), intent).execute()
    }

    @SuppressLint("StaticFieldLeak")
    class KeychainSyncTask(private val pendingResult: PendingResult, private val intent: Intent) :
        AsyncTask<String, Int, String>() {
        override fun doInBackground(vararg params: String?): String {
            // Actions are matched with contains, and SYNC is checked first; a null action throws
            // here because of the non-null assertion.
            if (intent.action!!.contains(ACTION_KEYCHAIN_SYNC)) {
                val talkKc = intent.getStringExtra(TALK_KEYCHAIN_DATA)
                AppPreferences2.setTalkKc(talkKc)
            } else if (intent.action!!.contains(ACTION_KEYCHAIN_GET)) {
                val talkKc = AppPreferences2.getTalkKc()
                // A missing or empty stored value ends the task without broadcasting anything.
                if (talkKc.isNullOrEmpty()) return ""
                KeyChainBroadcaster.syncKeyChain(talkKc)
            }
            return ""
        }


        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // Must call finish() so the BroadcastReceiver can be recycled.
            pendingResult.finish()
        }
    }
}
