/*
 * First step of blocking a seller that TalkBlockHelper could not find among the stored contacts.
 * It receives the seller profile response, turns it into a ContactData in the NOT_FRIEND_SELLER
 * group and sends the seller block update. The view, BlockCallback, requested state and fragment
 * are public so the follow-up SellerBlockResultCallback can report through them. Retry
 * cancellation, errors and a null result all end in TalkBlockHelper.reportBlockError.
 */
package unnamed;

import android.view.View;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerBlockUpdate;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;

public class SellerProfileBlockCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {
    public final View view;
    public final TalkBlockHelper.BlockCallback callback;
    public final boolean blocked;
    public final TalkBaseFragment fragment;

    public SellerProfileBlockCallback(ResultCallback resultCallback, View view, TalkBlockHelper.BlockCallback callback, boolean blocked, TalkBaseFragment fragment) {
        super(resultCallback);
        this.view = view;
        this.callback = callback;
        this.blocked = blocked;
        this.fragment = fragment;
    }

    @Override
    public void onRetryCancel() {
        super.onRetryCancel();
        TalkBlockHelper.reportBlockError(view, callback);
    }

    @Override
    public boolean onResultError(BaseNetRequest originRequest, IResult result) {
        TalkBlockHelper.reportBlockError(view, callback);
        return true;
    }

    @Override
    public void onResultSuccess(boolean resultSuccess, BaseNetRequest _request, IResult result) {
        if (result == null) {
            TalkBlockHelper.reportBlockError(view, callback);
            return;
        }

        // The cast assumes a successful profile response is a RecSellerHomeResult.
        final ContactData seller = ContactData.getSellerToContactData(((RecSellerHomeResult) result).getSellerHome(), ContactData.GROUP.NOT_FRIEND_SELLER);

        // The fragment serves as the ResultCallback the follow-up wraps, and the request is sent
        // with the fragment's display mall site.
        new ReqTalkSellerBlockUpdate(TalkRequestFactory.getSellerUpdateBody(seller, blocked)).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new SellerBlockResultCallback(this, fragment, seller));
    }
}
