/*
 * Wraps another ResultCallback; on success it passes the result on, then stores the activation
 * token of any TalkActivationData result in the shared TalkManager, while other results only pass
 * through.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.TalkActivationData;

public class TalkActivationResultCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {
    public TalkActivationResultCallback(ResultCallback<BaseNetRequest, IResult> resultCallback) {
        super(resultCallback);
    }

    @Override
    public void onResultSuccess(boolean flag, BaseNetRequest request, IResult result) {
        super.onResultSuccess(flag, request, result);
        if (result instanceof TalkActivationData) {
            TalkActivationData talkActivationData = (TalkActivationData) result;
            // Null data stores an empty token, overwriting any earlier one.
            TalkManager.getInstance().setActivationToken(talkActivationData.getData() != null ? talkActivationData.getData().getActivationToken() : "");
        }
    }
}
