/*
 * Sends a request to hide or unhide a contact, either a seller or a friend, and reports the
 * outcome to a caller-supplied callback. hideUpdate first shows a busy state, on the given view or
 * else on the fragment. It then picks the seller or friend request from the contact's group and
 * sends it for the fragment's display mall site. Retry cancel, result error and a null result all
 * end in resetAfterError. Success ends in resetAfterSuccess, which also pushes the contact into
 * TalkManager and notifies sync observers.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkFriendSellerHiddenUpdateFactory;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

import java.util.ArrayList;

public class HiddenUpdateHelper {
    public interface HiddenUpdateCallback {
        void onHide(@Nullable View hideView, ContactData contactData, @NonNull boolean isHidden);
        void onHideError(@Nullable View hideView);
    }

    /**
     * Overload with no target view, so the fragment's own progress indicator is used instead.
     */
    public static void hideUpdate(@NonNull TalkBaseFragment fragment, ContactData contactData, @NonNull final boolean isHidden, @NonNull final HiddenUpdateCallback callback){
        hideUpdate(fragment, null, contactData, isHidden, callback);
    }

    public static void hideUpdate(@NonNull TalkBaseFragment fragment, View hideView, ContactData contactData, @NonNull final boolean isHidden, @NonNull final HiddenUpdateCallback callback){

        // Disabling the view blocks repeat taps until one of the reset methods enables it again.
        if(hideView != null){
            hideView.setEnabled(false);
            if(hideView instanceof AddProgressView){
                ((AddProgressView)hideView).startProgress();
            }
        }else{
            fragment.showProgress();
        }

        // The group decides both which request is built here and how the response is cast in
        // onResultSuccess, so the two isSeller branches must stay in step.
        final boolean isSeller = contactData.getGroup() == ContactData.GROUP.SELLER;

        BaseNetRequest request;
        if(isSeller){
            request = ReqTalkFriendSellerHiddenUpdateFactory.makeSellerHiddenUpdate(TalkRequestFactory.getSellerUpdateBody(contactData, isHidden));
        }else{
            request = ReqTalkFriendSellerHiddenUpdateFactory.makeFriendHiddenUpdate(contactData, TalkRequestFactory.getUpdateHiddenBuddyBody(contactData, isHidden));
        }

        // The anonymous callback captures hideView, callback, contactData, isHidden and isSeller,
        // and all UI reset happens inside it.
        request.send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment){

            @Override
            public void onRetryCancel() {
                // The superclass runs its own retry-cancel handling first, then the view and
                // callback are reset as a failure.
                super.onRetryCancel();
                onFailure(hideView, callback);
            }

            @Override
            public boolean onResultError(BaseNetRequest baseNetRequest, IResult iResult) {
                // Reports failure to the caller without calling the superclass error handling.
                onFailure(hideView, callback);
                return true;
            }

            @Override
            public void onResultSuccess(boolean isFreshData, BaseNetRequest baseNetRequest, IResult iResult) {
                super.onResultSuccess(isFreshData, baseNetRequest, iResult);

                // A null result counts as failure, so the callback always gets either onHide or
                // onHideError.
                if(iResult == null){
                    onFailure(hideView, callback);
                    return;
                }

                ContactData resultData = null;
                ArrayList<ContactData> contactDataList = null;
                // A seller response is a SellerList converted to a list. A friend response wraps
                // one ContactData, which is put into a one-element list so both branches share the
                // step below.
                if(isSeller){
                    contactDataList = ContactData.getSellerToContactData((SellerList) iResult, ContactData.GROUP.SELLER);
                }else{
                    ContactDataResult dataResult = (ContactDataResult) iResult;
                    resultData = dataResult.getData();
                    if(resultData != null){
                        contactDataList = new ArrayList<ContactData>();
                        contactDataList.add(resultData);
                    }
                }

                // The first returned contact wins. If none comes back, the local contact is set to
                // the requested state and reported instead: an empty SellerList with isHidden true
                // still calls onHide, with contactData now marked hidden.
                if(contactDataList != null && contactDataList.size() > 0){
                    resultData = contactDataList.get(0);
                }else{
                    contactData.setHidden(isHidden);
                    resultData = contactData;
                }

                onSuccess(hideView, resultData, isHidden, callback);
            }
        });
    }

    /**
     * onFailure and onSuccess only forward to the matching reset method.
     */
    public static void onFailure(View hideView, HiddenUpdateCallback callback){
        resetAfterError(hideView, callback);
    }

    public static void onSuccess(View hideView, ContactData info, boolean isHidden, HiddenUpdateCallback callback){
        resetAfterSuccess(hideView,info, isHidden, callback);
    }

    /**
     * Re-enables the view and returns a progress view to its normal state with refresh before
     * telling the callback.
     */
    public static void resetAfterError(View hideView, HiddenUpdateCallback callback){
        if(hideView != null){
            hideView.setEnabled(true);
            if(hideView instanceof AddProgressView){
                ((AddProgressView)hideView).refresh();
            }
        }

        callback.onHideError(hideView);
    }

    /**
     * On success a progress view finishes with the selected-state drawable.
     */
    public static void resetAfterSuccess(View hideView, ContactData info, boolean isHidden, HiddenUpdateCallback callback){
        if(hideView != null){
            hideView.setEnabled(true);
            if(hideView instanceof AddProgressView){
                ((AddProgressView)hideView).complete(DrawableIds.a_ssgtalk_nation_selected);
            }
        }

        // The callback runs first, then TalkManager updates its list, and only after that are sync
        // observers notified, so they see the updated list.
        callback.onHide(hideView, info, isHidden);
        TalkManager.getInstance().updateList(info);
        SyncObservable.getInstance().notifyObservers();
    }
}
