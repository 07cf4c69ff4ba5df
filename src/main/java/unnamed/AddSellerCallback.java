/*
 * Finishes adding a seller that was first looked up by profile. It handles the response to the
 * seller add request and reports through the manager, fragment, listener and view held by the
 * SellerProfileCallback that created it. Errors, cancelled retries, a null result, or a seller
 * list that converts to no contacts all refresh the progress view and report failure. On success
 * it stores the first converted contact as the manager's current contact, adds it to TalkManager,
 * marks the list as new friends and broadcasts it as NEW_FRIEND. It then calls onSellerAddResult
 * with index 0.
 */
package unnamed;

import android.os.Bundle;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;

import java.util.ArrayList;

public class AddSellerCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {

        public final SellerProfileCallback profileCallback;

        public AddSellerCallback(SellerProfileCallback profileCallback, ResultCallback callback) {
            super(callback);

            this.profileCallback = profileCallback;
        }

        @Override
        public void onRetryCancel() {
            super.onRetryCancel();

            if (profileCallback.manager.progressView != null)
                profileCallback.manager.progressView.refresh();

            profileCallback.manager.reportAddFail(profileCallback.fragment, profileCallback.callback);
        }

        @Override
        public boolean onResultError(BaseNetRequest request, IResult result) {

            if (profileCallback.manager.progressView != null)
                profileCallback.manager.progressView.refresh();

            profileCallback.manager.reportAddFail(profileCallback.fragment, profileCallback.callback);
            return true;
        }

        @Override
        public void onResultSuccess(boolean cached, BaseNetRequest request, IResult result) {
            // The fragment's progress is hidden only when no AddProgressView is in use, which is
            // the case where the add started the fragment's own progress.
            if (profileCallback.manager.progressView == null)
                profileCallback.fragment.hideProgress();

            if (result == null) {
                if (profileCallback.manager.progressView != null)
                    profileCallback.manager.progressView.refresh();
                profileCallback.manager.reportAddFail(profileCallback.fragment, profileCallback.callback);
            } else {
                if (profileCallback.manager.progressView != null)
                    profileCallback.manager.progressView.complete(DrawableResourceIds.a_ssgtalk_nation_selected);

                ArrayList<ContactData> oneContactDataList = null;

                // The result must be a SellerList, or this cast fails.
                SellerList sellerList = (SellerList) result;

                if (sellerList.getList() != null)
                    oneContactDataList = ContactData.getSellerToContactData(sellerList.getList(), ContactData.GROUP.SELLER);

                if (oneContactDataList == null || oneContactDataList.size() <= 0) { // 데이터가 존재하지않아도 에러처리함
                    profileCallback.manager.reportAddFail(profileCallback.fragment, profileCallback.callback);
                } else {
                    // Only the first converted contact becomes the manager's current contact and
                    // goes into TalkManager. saveNewFriends and the broadcast receive the whole
                    // converted list.
                    final ContactData baseItem = oneContactDataList.get(0); // 1건
                    profileCallback.manager.contact = baseItem;

                    TalkManager.getInstance().addAllList(profileCallback.manager.contact);
                    profileCallback.manager.saveNewFriends(oneContactDataList, false);

                    // 동기화 Observable
                    Bundle bundle = new Bundle();
                    bundle.putString(SyncObservable.TYPE, "NEW_FRIEND");
                    bundle.putParcelableArrayList(SyncObservable.LIST, oneContactDataList);
                    SyncObservable.getInstance().notifyObservers(bundle);

                    profileCallback.callback.onSellerAddResult(profileCallback.view, 0, profileCallback.manager.contact);
                }
            }
        }
    }
