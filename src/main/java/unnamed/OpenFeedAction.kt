/*
 * Campaign action that opens the feed activity and copies any given extras into the launching
 * intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appboy.enums.Channel
import com.appboy.ui.activities.AppboyFeedActivity
import unnamed.SdkLogger.Priority.E
import unnamed.SdkLogger.brazelog

open class OpenFeedAction(val extras: Bundle?, override val channel: Channel) : CampaignAction {

    override fun execute(context: Context) {
        try {
            val intent = Intent(context, AppboyFeedActivity::class.java)
            if (null != extras) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            brazelog(E, e) { "AppboyFeedActivity was not opened successfully." }
        }
    }
}
