/*
 * Builds a bookmark update request for one contact, sends it for the site of the fragment's
 * display mall, and turns the outcome into one of the listener's two callbacks. A cancelled retry,
 * a result error or a null result all lead to onBookMarkError, and every callback gets a null
 * view. On success the listener hears first, then TalkManager's list is updated with the resulting
 * contact, and last SyncObservable's observers are notified.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkBookmarkUpdate;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactDataResult;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;

/**
 * Sends a bookmark update for a friend or a seller contact (ReqTalkBookmarkUpdate picks the
 * endpoint by the contact's group) and reports the result to the listener.
 */
public class BookmarkManager {
    public interface BookmarkListener {
        void onBookMark(@Nullable View v, ContactData data, @NonNull boolean result);

        void onBookMarkError(@Nullable View v);
    }

    public static void bookMarkUpdate(@NonNull TalkBaseFragment fragment, @NonNull final ContactData contactData, final boolean bookmark, @NonNull final BookmarkListener listener) {
        final boolean isSeller = contactData.getGroup() == ContactData.GROUP.SELLER;
        // The seller endpoint does not name the seller in its URL, so the body carries its id.
        ReqTalkBookmarkUpdate request = new ReqTalkBookmarkUpdate(contactData, isSeller
                ? TalkRequestFactory.getSellerUpdateBody(contactData, bookmark)
                : TalkRequestFactory.getUpdateBookmarkBuddyBody(bookmark));

        request.send(new BaseNetRequest.ViewSiteParam(fragment.getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(fragment) {
            @Override
            public void onRetryCancel() {
                // The base handling runs first; a cancelled retry then counts as a failure, so the
                // listener is not left waiting for a result.
                super.onRetryCancel();
                listener.onBookMarkError(null);
            }

            @Override
            public boolean onResultError(BaseNetRequest baseNetRequest, IResult iResult) {
                // Any result error is passed on as onBookMarkError, and true is returned to the
                // wrapper.
                listener.onBookMarkError(null);
                return true;
            }

            @Override
            public void onResultSuccess(boolean isFreshData, BaseNetRequest baseNetRequest, IResult iResult) {
                super.onResultSuccess(isFreshData, baseNetRequest, iResult);

                // A success with no result object is still reported as an error.
                if (iResult == null) {
                    listener.onBookMarkError(null);
                    return;
                }

                // A friend update answers with the changed contact; the seller update answers
                // without one, so the passed contact carries the new flag then.
                ContactData resultData = null;
                if (!isSeller && iResult instanceof ContactDataResult) {
                    resultData = ((ContactDataResult) iResult).getData();
                }
                // Also covers a friend response that carries no contact; the passed contact is
                // then changed in place, so the caller's own object shows the new flag.
                if (resultData == null) {
                    contactData.setBookmarked(bookmark);
                    resultData = contactData;
                }

                // The third argument is the requested bookmark state, not a success flag.
                listener.onBookMark(null, resultData, bookmark);
                // The list gets the same object the listener received, and observers are notified
                // only after that update.
                TalkManager.getInstance().updateList(resultData);
                SyncObservable.getInstance().notifyObservers();
            }
        });
    }
}
