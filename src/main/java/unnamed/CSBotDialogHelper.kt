/*
 * Shows the customer-service bot's confirmation popups and sends the user's choice back through
 * the chat view model. showCSCounselorPopup first checks whether the channel already has a
 * counselor. If not, it checks the system notification setting and then the profile's push flag,
 * and may show a push prompt before the button dialog. showLinkButtonsDialog builds a two- or
 * three-button dialog from the message's link buttons, with index 0 as cancel. Each button in that
 * dialog ends in sendCancelReply or sendConfirmReply, which wrap the chosen menu entry in a bot
 * message together with the originating message id.
 */
@file:JvmName("CSBotDialogHelper")

package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.sendbird.android.GroupChannel
import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnButtonsData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnData
import com.minolio.base.data.entity.ssgtalk.csbot.TitleTextButtonHelpData
import com.minolio.base.presentation.csbot.vm.CSChatViewModel

// --------------------
// Button / Dialog Reply Helpers
// --------------------
fun sendCancelReply(cancelData: CSBotMenuListData, csBotItem: CSBotItem, vm: CSChatViewModel) {
    val command = cancelData.command
    val customType = csBotItem.customType
    // A missing base message or message id becomes an empty string, so the reply is still sent.
    val messageId = csBotItem.baseMessage?.messageId?.toString() ?: ""
    val returnData = CSBotReturnButtonsData(cancelData)
    // The third argument is "0" here and "1" in sendConfirmReply, which is the only difference in
    // how the two replies are built.
    val botMessage = BotMessage(customType, messageId, "0", returnData)
    vm.sendUserDataMessage(command, CSBotReturnData(botMessage))
}

fun sendConfirmReply(confirmData: CSBotMenuListData?, csBotItem: CSBotItem, vm: CSChatViewModel) {
    // Logging happens only for the H_START and H_STOP urls; any other url or a null confirmData
    // skips logging but still sends the reply below.
    when (confirmData?.url) {
        "H_START" -> ReactingLogger.sendReactingOld(
            "CS_대화방",
            "상담사_연결_팝업",
            "연결_클릭"
        )

        "H_STOP" -> ReactingLogger.sendReactingOld(
            "CS_대화방",
            "상담종료_팝업",
            "종료_클릭"
        )

        else -> { /* no-op */
        }
    }
    // With a null confirmData the reply is sent with a null command and null button data.
    val command = confirmData?.command
    val customType = csBotItem.customType
    val messageId = csBotItem.baseMessage?.messageId?.toString() ?: ""
    val returnData = CSBotReturnButtonsData(confirmData)
    val botMessage = BotMessage(customType, messageId, "1", returnData)
    vm.sendUserDataMessage(command, CSBotReturnData(botMessage))
}

// --------------------
// Listener Helpers
// --------------------
private fun onPushAllowedOpenSettings(item: CSBotItem?, activity: FragmentActivity, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    // Nothing happens unless the message is TitleTextButtonHelpData with more than one link
    // button; in that case the first button is sent as a cancel reply, and then this app's details
    // page in system settings is opened.
    item?.data?.message?.let { message ->
        (message as? TitleTextButtonHelpData)?.linkButtons?.run {
            if (size > 1) {
                this.safeGet(0)?.let { sendCancelReply(it, item, vm) }
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
        }
    }
}

private fun onPushDeclined(activity: FragmentActivity, item: CSBotItem?, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    // Declining the system-settings prompt still leads to the button dialog, so the counselor flow
    // continues without notifications.
    showLinkButtonsDialog(activity, item, vm)
}

private fun onPushAllowedShowMenu(bridgeCallback: BridgeCallback, activity: FragmentActivity, item: CSBotItem?, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    // Allowing push first calls updatePushKey with the bridge's displayMall, then shows the same
    // button dialog that declining shows.
    PushKeyHelper.updatePushKey(bridgeCallback.displayMall)
    showLinkButtonsDialog(activity, item, vm)
}

private fun onPushDeclinedShowMenu(activity: FragmentActivity, item: CSBotItem?, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    // Behaves like onPushDeclined: cancelling the in-app push prompt goes straight to the button
    // dialog.
    showLinkButtonsDialog(activity, item, vm)
}

/**
 * Shows nothing unless the message is TitleTextButtonHelpData with more than one link button.
 * Index 0 is always cancel. If index 2 exists, index 2 is positive and index 1 is neutral;
 * otherwise index 1 is positive. For example, [A, B] gives positive B and negative A, and [A, B,
 * C] gives positive C, neutral B and negative A.
 */
fun showLinkButtonsDialog(activity: FragmentActivity, item: CSBotItem?, vm: CSChatViewModel) {

    item?.data?.message?.let { message ->
        (message as? TitleTextButtonHelpData)?.linkButtons?.run {
            if (size > 1) {
                val cancelBtn = this.safeGet(0)
                val confirmSecond = this.safeGet(1)
                val confirmThird = this.safeGet(2)
                // Even after the size check, the dialog is skipped if the cancel entry is null or
                // both confirm entries are null.
                if (cancelBtn != null && (confirmSecond != null || confirmThird != null)) {
                    // 두 개 버튼만 있을 때의 다이얼로그
                    if (confirmThird == null) {
                        // The message text is read again from item instead of from the receiver
                        // list; the positive button sends a "1" reply and the negative button
                        // sends a "0" reply.
                        CustomAlertDialog.Builder(activity)
                            .setMessage((item.data?.message as? TitleTextButtonHelpData)?.text)
                            .setPositiveButton(confirmSecond?.title) { dialog, which -> onPositiveConfirm(confirmSecond, item, vm, dialog, which) }
                            .setNegativeButton(cancelBtn.title) { dialog, which -> onNegativeCancel(cancelBtn, item, vm, dialog, which) }
                            .show()
                    } else {
                        // 3개 버튼 있을 때의 다이얼로그
                        CustomAlertDialog.Builder(activity)
                            .setMessage((item.data?.message as? TitleTextButtonHelpData)?.text)
                            .setPositiveButton(confirmThird.title) { dialog, which -> onPositiveConfirmThird(confirmThird, item, vm, dialog, which) }
                            .setNeutralButton(confirmSecond?.title) { dialog, which -> onNeutralConfirm(confirmSecond, item, vm, dialog, which) }
                            .setNegativeButton(cancelBtn.title) { dialog, which -> onNegativeCancelThird(cancelBtn, item, vm, dialog, which) }
                            .show()
                    }
                }
            }
        }
    }
}

// Helper methods for showLinkButtonsDialog
private fun onPositiveConfirm(confirmSecond: CSBotMenuListData?, item: CSBotItem, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    // The dialog callbacks here and below ignore dialog and which and only forward to the reply
    // senders.
    sendConfirmReply(confirmSecond, item, vm)
}

private fun onNegativeCancel(cancelBtn: CSBotMenuListData, item: CSBotItem, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    sendCancelReply(cancelBtn, item, vm)
}

private fun onPositiveConfirmThird(confirmThird: CSBotMenuListData?, item: CSBotItem, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    sendConfirmReply(confirmThird, item, vm)
}

// --------------------
// CS Counselor Helpers
// --------------------
fun showCSCounselorPopup(channel: GroupChannel?, bridgeCallback: BridgeCallback, item: CSBotItem?, vm: CSChatViewModel) {

    val activity = bridgeCallback.fragmentActivity
    // The keyboard is hidden first, on every path through this function.
    KeyboardUtils.hide(activity)
    // When the channel already has a counselor, both push checks are skipped and the button dialog
    // appears directly.
    if (HappyTalkHelper.isExistHappyTalkCounselor(channel)) {
        // 해피톡 상담사가 있는지 여부를 파악!!
        showLinkButtonsDialog(activity, item, vm)
    } else {
        // If system notifications are off, allowing opens the settings page and cancelling falls
        // through to the button dialog.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            CustomAlertDialog.Builder(activity)
                .setMessage(StringResourceIds.talk_csbot_system_push_popup_title)
                .setPositiveButton(StringResourceIds.talk_csbot_push_popup_allow) { dialog, which ->
                    onPushAllowedOpenSettings(item, activity, vm, dialog, which)
                }
                .setNegativeButton(StringResourceIds.cancel) { dialog, which ->
                    onPushDeclined(activity, item, vm, dialog, which)
                }
                .show()
        } else {
            // With system notifications on, the profile's pushed flag decides; a null profile is
            // treated as push not allowed and gets the in-app prompt.
            val myProfile = TalkManager.getInstance().myProfile
            if (myProfile != null && myProfile.pushed) {
                // 사용자가 푸시를 허용했는지를 판단!!
                showLinkButtonsDialog(activity, item, vm)
            } else {
                // Both buttons of this prompt end at the button dialog; only the allow button also
                // updates the push key.
                CustomAlertDialog.Builder(activity)
                    .setMessage(StringResourceIds.talk_csbot_push_popup_title)
                    .setPositiveButton(StringResourceIds.talk_csbot_push_popup_allow) { dialog, which ->
                        onPushAllowedShowMenu(bridgeCallback, activity, item, vm, dialog, which)
                    }
                    .setNegativeButton(StringResourceIds.cancel) { dialog, which ->
                        onPushDeclinedShowMenu(activity, item, vm, dialog, which)
                    }
                    .show()
            }
        }
    }
}

// Helper methods for 3-button dialog
private fun onNeutralConfirm(confirmSecond: CSBotMenuListData?, item: CSBotItem, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    sendConfirmReply(confirmSecond, item, vm)
}

private fun onNegativeCancelThird(cancelBtn: CSBotMenuListData, item: CSBotItem, vm: CSChatViewModel, dialog: DialogInterface?, which: Int) {
    sendCancelReply(cancelBtn, item, vm)
}
