package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.planshopdetail.PlanShopInfo
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Response

/**
 * Reports network lifecycle as loading on and off, and network failures as an error without a
 * body.
 */
class NetCallback(
        private val producer: ProducerScope<Resource<GetCommonData<PlanShopInfo>>>
    ) : NetCallbackBase<Any> {
        override fun onNetStart() {
            ChannelOfferUtils.offerSsg(producer, Resource.ResourceLoading(true))
        }

        override fun onNetFinish() {
            ChannelOfferUtils.offerSsg(producer, Resource.ResourceLoading(false))
        }

        /**
         * Left empty because the parsed result is sent by ResultCallback.onResultSuccess.
         */
        override fun onNetSuccess(response: Any?) {

        }

        override fun onNetError(httpCode: Int, response: Response<*>?) {
            // The HTTP code and response are dropped; collectors only see an error with null data.
            ChannelOfferUtils.offerSsg(producer, Resource.ResourceError(null))
        }
    }
