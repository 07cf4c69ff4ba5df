/*
 * Sends a push-or-banner reacting event with the campaign id, date and top display mall site
 * number, after registering the id and date as mandatory additional GET params.
 */
package unnamed

import android.text.TextUtils
import com.minolio.base.data.datastore.BaseNetRequest

@JvmOverloads
fun sendCampaign(campaignId: String?, curDate: String? = "") {
    // A null or empty campaignId skips all work, but curDate is passed on even when null or empty.
    if (!TextUtils.isEmpty(campaignId)) {
        BaseNetRequest.addMandatory_additionalGetParams("pushid", campaignId)
        BaseNetRequest.addMandatory_additionalGetParams("pushdtlid", curDate)
        val params = RequestParams.create()
        params.put("pushid", campaignId)
        params.put("pushdtlid", curDate)
        params.put("depth1", "푸시|배너")
        params.put("domainSiteNo", DisplayMallProvider.topDisplayMall.siteNo)
        AdobeManager.getInstance().reactingEvent(params)
    }
}
