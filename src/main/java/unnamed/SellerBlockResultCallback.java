/*
 * Handles the response to the seller block update that SellerProfileBlockCallback sends. It reads
 * the view, the BlockCallback and the requested block state from that owner. Retry cancellation,
 * errors and a null result all go to TalkBlockHelper.reportBlockError. On success it applies the
 * requested state to the contact, updates or removes the contact in TalkManager's list, reports
 * through TalkBlockHelper and notifies SyncObservable.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;

public class SellerBlockResultCallback extends ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult> {
    public final ContactData contact;
    public final SellerProfileBlockCallback owner;

    public SellerBlockResultCallback(SellerProfileBlockCallback owner, ResultCallback callback, ContactData contact) {
        super(callback);
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onRetryCancel() {
        super.onRetryCancel();
        TalkBlockHelper.reportBlockError(owner.view, owner.callback);
    }

    @Override
    public boolean onResultError(BaseNetRequest originRequest, IResult result) {
        TalkBlockHelper.reportBlockError(owner.view, owner.callback);
        return true;
    }

    @Override
    public void onResultSuccess(boolean resultSuccess, BaseNetRequest _request, IResult result) {
        super.onResultSuccess(resultSuccess, _request, result);

        if (result == null) {
            TalkBlockHelper.reportBlockError(owner.view, owner.callback);
            return;
        }

        // Both block flags take the state requested by the owner, not a value read from the
        // response.
        contact.setBlocked(owner.blocked);
        contact.setBlockedTalk(owner.blocked);
        // A contact in the SELLER group stays in the list with its new flags; a contact in any
        // other group is removed from it.
        if (contact.getGroup() == ContactData.GROUP.SELLER) {
            TalkManager.getInstance().updateList(contact);
        } else {
            TalkManager.getInstance().removeList(contact);
        }
        TalkBlockHelper.reportBlocked(owner.view, contact, owner.blocked, owner.callback);
        SyncObservable.getInstance().notifyObservers();
    }
}
