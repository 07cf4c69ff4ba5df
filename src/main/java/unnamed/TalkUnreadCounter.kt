package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.minolio.base.SsgApplication

/**
 * Follows the talk unread count for a view while it is attached to a window: it listens for the
 * local broadcast that TalkManager.updateChatListUnreadCount sends ("CHATLIST_CHANNEL_CHANGED" with
 * "UNREAD_COUNT") and hands each count to the added listeners.
 */
class TalkUnreadCounter {

    interface TalkCountListener {
        fun onTalkMsgCountChanged(unreadCnt: Int)
    }

    private val listeners = ArrayList<TalkCountListener>()
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == ACTION_CHATLIST_CHANNEL_CHANGED) {
                val count = intent.getIntExtra(EXTRA_UNREAD_COUNT, 0)
                listeners.forEach { it.onTalkMsgCountChanged(count) }
            }
        }
    }

    fun addCallback(listener: TalkCountListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun onAttachToWindow() {
        if (!registered) {
            LocalBroadcastManager.getInstance(SsgApplication.getContext())
                .registerReceiver(receiver, IntentFilter(ACTION_CHATLIST_CHANNEL_CHANGED))
            registered = true
        }
    }

    fun onDetachFromWindow() {
        if (registered) {
            LocalBroadcastManager.getInstance(SsgApplication.getContext()).unregisterReceiver(receiver)
            registered = false
        }
    }

    companion object {
        private const val ACTION_CHATLIST_CHANNEL_CHANGED = "kr.co.ssgbase.ssgtalk.intent.CHATLIST_CHANNEL_CHANGED"
        private const val EXTRA_UNREAD_COUNT = "UNREAD_COUNT"
    }
}
