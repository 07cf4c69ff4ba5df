/*
 * Contract for an action that reports its Channel and runs given an Android Context.
 */
package unnamed

import android.content.Context

import com.appboy.enums.Channel

interface CampaignAction {
    fun getChannel(): Channel
    fun execute(context: Context)
}
