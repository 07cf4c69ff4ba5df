/*
 * Sends a card push request for the mall's site number through ReqCardPush and forwards the
 * network outcome to the given ResultHandler. It passes the same requestParams back, so the
 * handler receives the request alongside the response.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.setting.ReqCardPush;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.setting.PushCardInfo;

public class CardPushRequest implements PushCardRequester {

    @Override
    public void requestData(DisplayMall mallInfo,
                            RequestParams requestParams,
                            ResultHandler handler) {

        new ReqCardPush().send(
                new BaseNetRequest.ViewSiteParam(mallInfo.getSiteNo()), requestParams,
                new NetRequest.NetRequestCallback<ReqCardPush, GetCommonData<PushCardInfo>>() {
                    @Override
                    public boolean onResultError(ReqCardPush req, GetCommonData<PushCardInfo> res) {
                        // The handler's boolean answer is returned unchanged as the callback's
                        // result.
                        return handler.onResultError(requestParams, res);
                    }

                    @Override
                    public void onResultSuccess(boolean empty, ReqCardPush req, GetCommonData<PushCardInfo> res) {
                        handler.onResultSuccess(empty, requestParams, res);
                    }

                });
    }
}
