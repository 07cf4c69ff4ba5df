/*
 * Tracks when the counselor phase of a chat channel began, in the shared happyTalkStartTime, where
 * -1 means not set. updateHappyTalkTime fills that value from the message list while the bot
 * contact is a channel member and clears it otherwise. isInHappyTalkMode then compares each
 * message's creation time against it and posts a toast for messages created before that point.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.sendbird.android.GroupChannel
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem

object HappyTalkHelper {

    /**
     * While the value is -1, isInHappyTalkMode returns false for any message whose createdAt is -1
     * or greater.
     */
    var happyTalkStartTime: Long = -1

    fun init() {
        happyTalkStartTime = -1
    }

    fun isExistHappyTalkCounselor(channel: GroupChannel?): Boolean {
        channel?.let { grpChannel ->
            val botInfo = ContactHolder.getInstance().happyTalkBotContactData
            return if (botInfo == null) {
                false
            } else {
                // Returns true when any member's userId equals the bot's talkId. A null channel or
                // missing bot contact data gives false.
                grpChannel.members.filter { botInfo.talkId == it.userId }.any()
            }
        }

        return false
    }

    fun isInHappyTalkMode(item: CSBotItem): Boolean {
        // The toast is posted to the main looper, so this check can run on any thread. The boolean
        // is returned without waiting for the toast.
        if(item.baseMessage.createdAt < happyTalkStartTime) {
            Handler(Looper.getMainLooper()).post {
                showHappyTalkOnlyToast()
            }

            return true
        }

        return false
    }

    fun updateHappyTalkTime(channel: GroupChannel?, itemList: ArrayList<CSBotItem>) {
        if(isExistHappyTalkCounselor(channel)) {
            // The time is searched only while unset. Once found, it is kept until a call without
            // the counselor resets it to -1. If no item matches, it stays -1.
            if (happyTalkStartTime < 0) {
                // search from the newest item backwards for the happy talk start marker
                var itemPos = itemList.size-1
                while (itemPos >= 0) {
                    if (itemList[itemPos].type == 1000) {
                        happyTalkStartTime = itemList[itemPos].createdAt
                        break
                    }
                    itemPos--
                }
            }
        } else {
            happyTalkStartTime = -1
        }
    }

    fun showHappyTalkOnlyToast() {
        ToastManager.getInstance().showToast(
            SsgApplication.getContext(),
            ResourceUtils2.getString(StringResourceIds.talk_happytalk_only_toast),
            3000L
        )
    }
}
