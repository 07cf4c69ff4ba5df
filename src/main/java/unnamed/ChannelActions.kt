/*
 * Reacts to Sendbird group channel events. When a Sendbird error carries INVALID_CODE, an alert is
 * shown, and its OK button removes the channel locally, broadcasts a REMOVE bundle, drops the
 * channel's talk messages and then runs the caller's callback. Leaving a channel calls back only
 * when no error comes back. Marking a channel read also clears its talk messages.
 */
@file:JvmName("ChannelActions")

package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity

import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent
import com.minolio.base.presentation.ssgtalk.database.ChannelUtil

const val INVALID_CODE = 400108

private fun removeChannelOnConfirm(
    channel: GroupChannel,
    context: Context?,
    onClickOk: () -> Unit,
    dialog: DialogInterface,
    which: Int,
) {
    ChannelUtil().remove(channel, context)

    EventNotifier.getInstance().notifyObservers(
        Bundle().apply {
            putParcelableArrayList(EventNotifier.REMOVE, arrayListOf(SsgGroupChannel(channel)))
            putString(EventNotifier.TYPE, "REMOVE")
        }
    )

    TalkMessageManager.getInstance().removeMessage(TalkMessageEvent(channel))

    onClickOk.invoke()
}

fun checkChannelValidity(
    context: Context?,
    channel: GroupChannel?,
    e: SendBirdException?,
    onClickOk: () -> Unit,
) {
    // Any one failed check returns silently: there must be an error, its code must equal
    // INVALID_CODE (400108), and there must be a channel. Only then is the dialog shown.
    if (e == null || e.code != INVALID_CODE || channel == null) {
        return
    }

    CustomAlertDialog.Builder(context).apply {
        setMessage(R.string.talk_invalid_chat, Gravity.CENTER)
        setPositiveButton(R.string.ok) { dialog, which ->
            removeChannelOnConfirm(channel, context, onClickOk, dialog, which)
        }
    }.show()
}

fun leaveChannel(channel: GroupChannel?, onSuccess: () -> Unit) {
    channel?.leave { e -> onLeaveCompleted(onSuccess, e) }
}

private fun onLeaveCompleted(onSuccess: () -> Unit, e: SendBirdException?) {
    if (e != null) { // Error!
        return
    }

    onSuccess.invoke()
}

fun setMarkAsRead(groupChannel: GroupChannel) {
    groupChannel.markAsRead()
    TalkMessageManager.getInstance().removeMessage(TalkMessageEvent(groupChannel))
}
