/*
 * Sends a bot command event to the place its url opens. The event's type letter picks the target:
 * the chat's own web view, the app's shared web launcher, or an outside app found through an
 * ACTION_VIEW intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCommandActionEvent
import com.minolio.base.presentation.csbot.vm.CSChatViewModel

/**
 * Runs the command of a chat-bot button or link after its message was sent (CSBotClickActions,
 * TalkUrlHandler). Types: "T" opens the url in the chat's toast web view, "W" in the app's web
 * view, "A" in another app; other types have no url action. No url, no action.
 */
object CSBotCommandExecutor {

    @JvmStatic
    fun executeCommand(context: Context?, event: CSBotCommandActionEvent, vm: CSChatViewModel) {
        val url = event.url
        // A null or empty url returns here, so no branch ever receives an empty url.
        if (url.isNullOrEmpty()) return
        when (event.type) {
            "T" -> openToastWebView(url, event.title, vm)
            "W" -> WebLauncher.get().loadUrl(url)
            "A" -> context?.let {
                // runCatching swallows the failure, for example when no installed app handles the
                // url, so the tap then does nothing.
                runCatching {
                    // NEW_TASK lets a context that is not an activity start the activity.
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }
}
