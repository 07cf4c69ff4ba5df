/*
 * Wraps one network call: requestRealTimeLayerItem sends the real-time layer item request and
 * forwards its callbacks to a ResultHandler, adding the request parameters to each. No state is
 * kept, so one instance can serve any number of requests.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssg.ReqSsgRealTimeLayerItem;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.ssg.RealTimeItem;

/**
 * Fetches the item layer of a real-time keyword (RealTimeKeywordPresenter's data source).
 */
public class DataRepository {

    /**
     * Sends ReqSsgRealTimeLayerItem with requestParams for mallInfo's site; both outcomes go to
     * handler with the original requestParams, as CardPushRequest does.
     */
    public void requestRealTimeLayerItem(DisplayMall mallInfo,
                                         RequestParams requestParams,
                                         ResultHandler<GetCommonData<RealTimeItem>> handler) {
        new ReqSsgRealTimeLayerItem().send(
                new BaseNetRequest.ViewSiteParam(mallInfo.getSiteNo()), requestParams,
                new NetRequest.NetRequestCallback<ReqSsgRealTimeLayerItem, GetCommonData<RealTimeItem>>() {
                    @Override
                    public boolean onResultError(ReqSsgRealTimeLayerItem req, GetCommonData<RealTimeItem> res) {
                        // The handler's return value becomes the request's own error result, so
                        // its meaning follows NetRequest's callback contract.
                        return handler.onResultError(requestParams, res);
                    }

                    @Override
                    public void onResultSuccess(boolean empty, ReqSsgRealTimeLayerItem req, GetCommonData<RealTimeItem> res) {
                        // The empty flag from the request is passed on unchanged, together with
                        // requestParams.
                        handler.onResultSuccess(empty, requestParams, res);
                    }
                });
    }
}
