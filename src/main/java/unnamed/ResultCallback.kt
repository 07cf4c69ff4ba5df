package unnamed

import com.minolio.base.data.datastore.planshopdetail.ReqPlanShopInfo
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import kotlinx.coroutines.channels.ProducerScope
import unnamed.UiDataCallback.NetRequestCallback

/**
 * Turns request results into Resource values sent into the flow's channel.
 */
class ResultCallback(
        private val producer: ProducerScope<Resource<GetCommonData<PlanShopInfo>>>
    ) : NetRequestCallback<ReqPlanShopInfo, GetCommonData<PlanShopInfo>>() {
        override fun onResultError(
            request: ReqPlanShopInfo,
            response: GetCommonData<PlanShopInfo>
        ): Boolean {
            ChannelOfferUtils.offerSsg(producer, Resource.ResourceError(response))
            // Returning false after sending the error; the meaning of the flag is up to
            // NetRequestCallback.
            return false
        }

        override fun onResultSuccess(
            bCacheData: Boolean,
            request: ReqPlanShopInfo,
            response: GetCommonData<PlanShopInfo>
        ) {
            // bCacheData is ignored, so cached and fresh responses emit the same success.
            ChannelOfferUtils.offerSsg(producer, Resource.ResourceSuccess(response))
        }
    }
