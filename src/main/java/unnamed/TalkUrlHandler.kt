/*
 * Interprets talk and CS bot command URLs by substring matching and turns them into screens,
 * dialogs or commands. loadUrl tests its markers in a fixed order (opentab, proposal, card
 * setting, browser, map, setting), acts on the first match, and its return value says whether the
 * URL was consumed. openTalkTab and loadWebViewFragment work on the activity in
 * SsgApplication.sActivityContext, while loadUrl uses the activity passed in. Screen changes are
 * delegated to TalkScreenNavigator and FragmentManagerUtils.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import java.util.regex.Pattern

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCommandActionEvent
import com.minolio.base.presentation.csbot.vm.CSChatViewModel
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListFragment
import unnamed.TalkScreenNavigator.FRAGMENT_TAG_CSBOT
import unnamed.TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN
import unnamed.TalkScreenNavigator.getFragmentByTag
import unnamed.TalkScreenNavigator.talkCsbotWebViewFragment
import unnamed.TalkScreenNavigator.talkMapFragment
import unnamed.TalkScreenNavigator.talkSettingFragment
import unnamed.TalkScreenNavigator.talkSettingProposalFragment

/**
 * This is true only for a non-null, non-empty string containing the opentab marker, and loadUrl
 * uses it to route every opentab variant.
 */
fun String?.isOpenTabUrl(): Boolean {
    if (!this.isNullOrEmpty()) {
        return this.contains("ssgtalk/opentab")
    }
    return false
}

/**
 * Closes the CS bot screen first, then opens the talk screen unless a TalkChatListFragment is
 * found under the main tag and is the top talk fragment.
 */
private fun openTalkTab() {
    ScreenStack.remove(SsgApplication.sActivityContext, FRAGMENT_TAG_CSBOT)
    val fragment = getFragmentByTag(SsgApplication.sActivityContext.supportFragmentManager, FRAGMENT_TAG_TALK_MAIN)
    if (
        fragment == null
        || fragment !is TalkChatListFragment
        || !TalkScreenNavigator.isTopTalkFragment(SsgApplication.sActivityContext)
    ) {
        TalkManager.openTalk(false)
    }
}

/**
 * Opens the system app-details settings page for this app's package.
 */
private fun FragmentActivity.openAppSettings(di: DialogInterface, i: Int)  {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
        "package",
        packageName,
        null)))
}

private fun FragmentActivity.openSettingScreen(di: DialogInterface, i: Int) {
    ScreenStack.showSettingScreen(this)
}

/**
 * The keyboard is hidden even when the URL is null or empty. The method returns false for such
 * URLs and for unrecognised ones. Any matched command returns true, even when parsing inside it
 * throws.
 */
@JvmOverloads
fun loadUrl(activity: FragmentActivity, url: String?, title: String? = null, vm: CSChatViewModel? = null): Boolean {
    KeyboardUtils.hide(activity)
    if (url.isNullOrEmpty()) {
        return false
    }

    if (url.isOpenTabUrl()) {
        // Every opentab variant, whether listed or not, opens the talk tab the same way.
        when {
            url.contains("ssgtalk/opentab/main") -> {
                openTalkTab()
                return true
            }

            url.contains("ssgtalk/opentab/chat") -> {
                openTalkTab()
                return true
            }

            url.contains("ssgtalk/opentab/seller") -> {
                openTalkTab()
                return true
            }

            else -> {
                openTalkTab()
                return true
            }
        }
    } else if (url.contains("status/open_csbot_propose")) {
        talkSettingProposalFragment(activity)
        return true
    } else if (url.contains("status/open_talk_card_setting")) {
        // There are two gates before the command runs: system notifications must be allowed, or
        // the dialog offers app settings. The in-app push preference must be on, or the dialog
        // offers the in-app setting screen. Both dialogs return true.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            CustomAlertDialog.Builder(activity)
                .setMessage(StringResourceIds.talk_csbot_system_push_popup_title, Gravity.CENTER)
                .setPositiveButton(StringResourceIds.talk_csbot_push_popup_allow) { di: DialogInterface, i: Int ->
                    activity.openAppSettings(di, i)
                }
                .setNegativeButton(StringResourceIds.cancel)
                .show()

            return true
        } else {
            if (!AppPreferences2.getPushEnable()) {
                CustomAlertDialog.Builder(activity)
                    .setMessage(StringResourceIds.talk_csbot_system_push_popup_title, Gravity.CENTER)
                    .setPositiveButton(StringResourceIds.talk_csbot_push_popup_allow) { di: DialogInterface, i: Int ->
                        activity.openSettingScreen(di, i)
                    }
                    .setNegativeButton(StringResourceIds.cancel)
                    .show()

                return true
            } else {
                try {
                    val params = Pattern.compile("[?|&]csbot_url=").split(url, 0)
                    if (params.size >= 2) {
                        val url = params[1]
                        // Without a view model the command is skipped, yet the URL still counts as
                        // handled.
                        vm?.let {
                            val actionEvent = CSBotCommandActionEvent(url, "T", title)
                            CSBotCommandExecutor.executeCommand(activity, actionEvent, vm)
                        }
                    }
                    return true
                } catch (e: Exception) {
                    return true
                }
            }
        }
    } else if (url.contains("status/open_talk_browser")) {
        try {
            val params = Pattern.compile("[?|&]csbot_url=").split(url, 0)
            // This uses the same csbot_url split; with no second part nothing opens, but true is
            // still returned.
            if (params.size >= 2) {
                val url = params[1]
                MarketNavigator.showWebpage(activity, url)
            }
            return true
        } catch (e: Exception) {
            return true
        }
    } else if (url.contains("status/open_talk_map")) {
        try {
            val uri = Uri.parse(url)
            // Missing x or y query parameters are passed on as null.
            talkMapFragment(activity, uri.getQueryParameter("x"), uri.getQueryParameter("y"))
            return true
        } catch (e: Exception) {
            return true
        }
    } else if (url.contains("status/open_talk_setting")) {
        talkSettingFragment(activity)
        return true
    }
    return false
}

/**
 * Does nothing for a null or empty URL, and a null or empty title is stored as an empty string.
 */
fun loadWebViewFragment(url: String?, title: String?) {
    if (!url.isNullOrEmpty()) {
        talkCsbotWebViewFragment(SsgApplication.sActivityContext, Bundle().apply {
            putString("MESSAGEUNITURL", url)
            putString("HEADERTITLECSBOT", if (!title.isNullOrEmpty()) title else "")
        })
    }
}
