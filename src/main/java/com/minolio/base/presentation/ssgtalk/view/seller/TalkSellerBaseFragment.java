/*
 * Gives seller-store screens shared logic for paged seller search, seller blocking, adding
 * contacts and opening a chat from a chat search. searchSellers sends a "seller_search" request
 * with a page size of 20 and a send timestamp. Only the newest answer reaches this fragment's
 * onResultSuccess or onResultError, where a subclass reads appendResults and calls updatePaging to
 * advance nextPage and hasMore. ContactSyncManager and ChatSearchManager report back through the
 * listener methods. The chat callbacks build chat arguments from the found channel or from
 * pendingContact, add shareMessage in share mode, open the chat screen and then clear that pending
 * state.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.User;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerSearchList;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.message.ShareMessage;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

import java.util.ArrayList;

import unnamed.ChatSearchManager;
import unnamed.ContactSyncManager;
import unnamed.DrawableIds2;
import unnamed.DisplayMallProvider;
import unnamed.ResultCallback;
import unnamed.ReactingLogSender;
import unnamed.FragmentManagerUtils;
import unnamed.StringResourceIds;
import unnamed.TalkBlockHelper;
import unnamed.TalkBlockListener;
import unnamed.TalkManager;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.UnblockCallback;
import unnamed.AddUserListener;
import unnamed.LongClickListener2;
import unnamed.OnItemSelectListener;

public class TalkSellerBaseFragment extends TalkSwipeBaseFragment implements AddUserListener, TalkBlockListener, LongClickListener2, OnItemSelectListener, ContactSyncManager.AddContactListener, ChatSearchManager.ChatSearchListener {
    /**
     * Send time of the newest search response handled so far; a response from an earlier send is
     * dropped.
     */
    public long lastSearchTime = 0;
    public ShareMessage shareMessage;
    public AddProgressView addProgressView = null;
    /**
     * Contact whose user ids build the chat arguments when the chat search finds no channel;
     * cleared once the chat screen opens.
     */
    public ContactData pendingContact;
    /**
     * Called after every blockSeller outcome, including a null contact and a failed update, so the
     * caller can refresh its list.
     */
    public UnblockCallback unblockCallback;
    public boolean isShareMode;
    /**
     * isAppend of the latest searchSellers call, kept for the result handler to choose between
     * replacing and appending rows.
     */
    public boolean appendResults;
    public boolean hasMore;
    /**
     * Page index sent with the next search request; it only moves forward through updatePaging and
     * returns to 0 through resetPaging.
     */
    public int nextPage;
    public boolean searchMode;
    public String searchKeyword;
    public boolean fromAppMain = false;

    public TalkSellerBaseFragment() {
        // Starts as true so the first searchSellers call is actually sent.
        hasMore = true;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onSellerAddResult(final View view, final int position, final ContactData data) {

    }

    @Override
    public void onSearch(String search) {

    }

    @Override
    public void onSearchClick(View v, final String talkId) {

    }

    @Override
    public void onSearchFocusChange(boolean bFocus) {

    }

    public void onDenyRecomSeller(int position, String deniedId) {

    }

    @Override
    public void onFriendAddResult(final View view, final int position, final ContactData data) {

    }

    @Override
    public void onAddFail() {

    }

    @Override
    public void onSelect(int returnCode, Object arg, boolean isChecked) {

    }

    @Override
    public void blockFriendByUserId(View view, ContactData capData, boolean isBlocked) {

    }

    @Override
    public void blockFriendByTalkId(View view, ContactData capData, User user, boolean isBlocked) {

    }

    /**
     * 셀러 스토어 차단/차단해제
     *
     * @param view
     * @param capData
     * @param isBlocked
     */
    @Override
    public void blockSeller(final View view, final ContactData capData, final boolean isBlocked) {
        // A null contact skips the server update but still reports the requested state to
        // unblockCallback.
        if (capData != null) {
            TalkBlockHelper.blockUpdate(this, view, capData, isBlocked, new TalkBlockHelper.BlockCallback() {
                @Override
                public void onBlocked(@Nullable View view, ContactData data, boolean isBlocked) {
                    // Only an AddProgressView button gets the completion drawable; other views are
                    // left as they are.
                    if (view != null && view instanceof AddProgressView) {
                        ((AddProgressView) view).complete(DrawableIds2.a_ssgtalk_nation_selected);
                    }
                    if (unblockCallback != null) {
                        ReactingLogSender.send("",
                                getDisplayMall().getSiteNo(),
                                DisplayMallProvider.getTopDisplayMall().getSiteNo(),
                                String.format("스토어TAB|검색결과|차단해제|%s", capData.getNickName()));
                        // This isBlocked is the value the helper reports back, which shadows the
                        // method parameter, so the toast and callback reflect the reported state.
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(isBlocked ? StringResourceIds.talk_block_on : StringResourceIds.talk_block_off), 3000);
                        unblockCallback.onUnblock(isBlocked);
                    }
                }

                @Override
                public void onBlockError(@Nullable View view) {
                    if (unblockCallback != null) {
                        // On failure the originally requested state is reported, so the list is
                        // still refreshed.
                        unblockCallback.onUnblock(isBlocked);
                    }
                }
            });
        } else {
            if (unblockCallback != null) {
                unblockCallback.onUnblock(isBlocked);
            }
        }
    }

    /**
     * Call before a new keyword so the first page is fetched again and the stop flag is lifted.
     */
    public void resetPaging() {
        hasMore = true;
        nextPage = 0;
    }

    /**
     * 검색 요청
     *
     * @param keyword
     * @param isAppend
     */
    public void searchSellers(String keyword, boolean isAppend) {
        // While hasMore is false the call sends nothing and no callback runs.
        if (hasMore) {
            appendResults = isAppend;
            // Captured per request so each callback can tell whether a newer search has already
            // been answered.
            final long searchTime = System.currentTimeMillis();
            ReqTalkSellerSearchList request = new
                    ReqTalkSellerSearchList(keyword, nextPage, 20);
            // The "seller_search" identifier lets a subclass's shared onResultSuccess route this
            // response.
            request.setIdentifier("seller_search").send(new
                            BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                    null,
                    true, false, new ResultCallback.EmptyResultCallback<BaseNetRequest,
                            IResult>() {
                        @Override
                        public void onRetryCancel() {
                            TalkSellerBaseFragment.this.onRetryCancel();
                        }

                        @Override
                        public boolean onResultError(BaseNetRequest request,
                                                     IResult data) {
                            // ignore responses of requests older than the latest handled one
                            if (searchTime < lastSearchTime) {
                                // A stale error is left to the base callback's default handling
                                // instead of this fragment's error path.
                                return super.onResultError(request, data);
                            }
                            // Example: search A is sent at 100 and B at 200; if B answers first,
                            // lastSearchTime becomes 200 and A's later reply (100 < 200) is
                            // ignored.
                            lastSearchTime = searchTime;
                            TalkSellerBaseFragment.this.onResultError(request, data);
                            return true;
                        }

                        @Override
                        public void onResultSuccess(boolean fromCache, BaseNetRequest
                                request, IResult data) {
                            if (searchTime < lastSearchTime) {
                                return;
                            }
                            lastSearchTime = searchTime;
                            TalkSellerBaseFragment.this.onResultSuccess(fromCache, request, data);
                        }
                    });
        }
    }

    /**
     * Example with nextPage 0: a list with next page 1 sets nextPage to 1 with hasMore true; a
     * later list still reporting 1 gives 1 <= 1, so hasMore becomes false. A null list keeps
     * nextPage unchanged and hasMore true.
     */
    public void updatePaging(SellerList result) {
        int newNextPage = result.getNextPage();
        boolean currentHasMore;
        if (result.getList() == null) {
            currentHasMore = true;
        } else if (newNextPage <= nextPage) {
            currentHasMore = false;
        } else {
            nextPage = newNextPage;
            currentHasMore = true;
        }
        hasMore = currentHasMore;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAdd(View view, final int position, @NonNull ContactData data) {
        // This fragment is passed both as the host and as the AddContactListener that receives the
        // add result.
        new ContactSyncManager().addContact(this, view, position, data, this);
    }

    @Override
    public void onAdd(View view, String talkId) {
        new ContactSyncManager().addContact(this, view, talkId, this);
    }

    @Override
    public void onChatSearchResult(ArrayList<SsgGroupChannel> list) {
        hideProgress();

        // Only the first channel is used, and it is attached only when it wraps a group channel;
        // an empty list opens nothing but still clears the state below.
        if (list.size() > 0) {
            Bundle args = new Bundle();
            SsgGroupChannel ssgGroupChannel = list.get(0);
            if (ssgGroupChannel != null && ssgGroupChannel.getGroupChannel() != null) {
                args.putParcelable("channel_info", ssgGroupChannel);
            }

            if (isShareMode) {
                args.putParcelable("share_msg", shareMessage);
            }

            // Any fragment tagged as the chat screen is removed before the new chat is opened.
            FragmentManagerUtils.remove(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_CHAT);
            TalkScreenNavigator.talkChatFragment(args, null);
        }

        // Cleared after every result so a later click starts from a clean state.
        resetClickCount();
        pendingContact = null;
        shareMessage = null;
    }

    @Override
    public void onChatSearchResultNext(ArrayList<SsgGroupChannel> list) {

    }

    @Override
    public void onSearchEmpty() {
        hideProgress();
        // No channel exists yet, so the chat screen is opened with the pending contact's user ids
        // instead of a channel.
        Bundle args = TalkManager.getInstance().getUserIds(pendingContact);
        if (isShareMode) {
            args.putParcelable("share_msg", shareMessage);
        }
        FragmentManagerUtils.remove(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_CHAT);
        TalkScreenNavigator.talkChatFragment(args, null);
        resetClickCount();
        pendingContact = null;
        shareMessage = null;
    }

    @Override
    public void onSearchError() {
        // On error the pending contact and share message are kept, not cleared.
        resetClickCount();
        hideProgress();
    }

}
