/*
 * First step when adding a seller that TalkManager does not know: it handles the seller profile
 * response. A result is converted to a NOT_FRIEND_SELLER contact and sent as a seller add, whose
 * response AddSellerCallback handles using this object's manager, fragment, listener and view.
 * Errors, cancelled retries and a null result refresh the progress view and report failure.
 */
package unnamed;

import android.view.View;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkAddSeller;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;

public class SellerProfileCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {

        public final ContactSyncManager manager;
        public final TalkBaseFragment fragment;
        public final ContactSyncManager.AddContactListener callback;
        public final View view;

        /**
         * The wrapped callback and the fragment are separate parameters, though ContactSyncManager
         * passes the same fragment for both. The add listener arrives as _callback.
         */
        public SellerProfileCallback(ContactSyncManager manager, ResultCallback callback, TalkBaseFragment fragment, ContactSyncManager.AddContactListener _callback, View view) {
            super(callback);

            this.manager = manager;
            this.fragment = fragment;
            this.callback = _callback;
            this.view = view;
        }

        @Override
        public void onRetryCancel() {
            super.onRetryCancel();

            if (manager.progressView != null)
                manager.progressView.refresh();

            manager.reportAddFail(fragment, this.callback);
        }

        @Override
        public boolean onResultError(BaseNetRequest request, IResult result) {

            if (manager.progressView != null)
                manager.progressView.refresh();

            manager.reportAddFail(fragment, this.callback);
            return true;
        }

        @Override
        public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {

            if (result == null) {
                super.onResultSuccess(cached, request, result);

                if (manager.progressView != null) manager.progressView.refresh();
                manager.reportAddFail(fragment, this.callback);
            } else {

                // The result must be a RecSellerHomeResult. Its seller home becomes the contact
                // that is sent, and the follow-up callback wraps the fragment.
                ContactData data = ContactData.getSellerToContactData(((RecSellerHomeResult) result).getSellerHome(), ContactData.GROUP.NOT_FRIEND_SELLER);

                new ReqTalkAddSeller(data).send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new AddSellerCallback(SellerProfileCallback.this, fragment));
            }
        }
    }
