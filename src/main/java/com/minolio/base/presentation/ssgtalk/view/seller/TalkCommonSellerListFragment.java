/*
 * Base for seller list screens that combine the user's saved sellers from the local database with
 * paged seller search from the server. initView sets up the header and a list whose scrolling is
 * switched off while the search box has focus, and it asks for the next search page when about 80%
 * of the rows are reached and more pages exist. An empty query reloads from the database, and any
 * other query sends a paged request whose late replies are dropped by comparing request times. A
 * long press opens a menu to bookmark, hide or block a seller, with result listeners refreshing
 * this list, and a SyncObservable change also triggers a database reload.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSearchSeller;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGDBManager;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;
import com.minolio.base.presentation.ssgtalk.database.UserUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import unnamed.AddUserListener;
import unnamed.ArrayIds;
import unnamed.BookmarkManager;
import unnamed.ContactListAdapter2;
import unnamed.ContactListItemDecoration;
import unnamed.ContactSyncManager;
import unnamed.CustomAlertDialog;
import unnamed.HiddenUpdateHelper;
import unnamed.KeyboardUtils;
import unnamed.LongClickListener;
import unnamed.LongClickListener2;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.SyncObservable;
import unnamed.TalkBlockHelper;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.ViewIds2;

public abstract class TalkCommonSellerListFragment extends TalkSwipeBaseFragment implements AddUserListener, LongClickListener2, LongClickListener, Observer {
    /**
     * Entry origin values stored in source; here only FROM_FRIEND changes anything, by picking the
     * friend-store header title.
     */
    public static int FROM_SELLER = 0;
    public static int FROM_FRIEND = 1;
    public static int FROM_CHAT = 2;
    public TalkSubHeader header;
    public RecyclerView recyclerView;
    /**
     * Sellers last read from the local database, passed to the adapter's SELLER group when the
     * user has any.
     */
    public ArrayList<ContactData> sellers;
    /**
     * Current search text; empty means the list shows database sellers, and the result listeners
     * check it to choose between a reload and a redraw.
     */
    public String query = "";
    /**
     * Page index for the next search request; it is 0 for a new query and advances only when a
     * reply reports a larger next page.
     */
    public int nextPage = 0;
    public int itemCount = 0;
    public int visibleCount;
    public int firstVisiblePosition;
    public abstract ContactListAdapter2 getListAdapter();

    /**
     * 최초 판매점 검색 진입 점
     */
    public int source = FROM_SELLER;

    /**
     * 검색 중복 실행 플래그
     */
    public boolean queryUnchanged = false;

    /**
     * When false the layout manager reports no vertical scroll; it is turned off while the search
     * box has focus and back on with the next touch on the list.
     */
    public boolean scrollEnabled;

    public void setFrom(int from) {
        source = from;
    }

    public void initView(View view) {
        initData();
        header = view.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(source == FROM_FRIEND ? StringResourceIds.talk_title_seller_store_friend : StringResourceIds.talk_title_seller);
        header.setHeaderEditDescription(getString(StringResourceIds.accessibility_ssgtalk_sellerlist_edit));
        header.setOnCloseSsgTalkListener(this);
        header.setBackBtnGone();
        recyclerView = view.findViewById(ViewIds2.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Returning 0 consumes no distance, so the list stays still while gestures
                // continue.
                if (!scrollEnabled) return 0;
                return super.scrollVerticallyBy(dx, recycler, state);
            }
        });
        recyclerView.setMotionEventSplittingEnabled(false);

        recyclerView.addItemDecoration(new ContactListItemDecoration(getListAdapter()));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(getListAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                itemCount = recyclerView.getLayoutManager().getItemCount();
                visibleCount = recyclerView.getChildCount();
                // Example: with 20 rows the threshold is (int)(20 * 0.8) = 16, so a first visible
                // position of 8 with 8 rows visible reaches 16 and triggers the next page.
                firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // 목록의 80% 이상 스크롤되면 다음 페이지 검색
                if ((firstVisiblePosition + visibleCount) >= (int) (itemCount * 0.8f)) {
                    // hasMore is cleared before searching so later scroll events cannot send the
                    // same page again; the search reply sets it again if the server reports a
                    // further page.
                    if (hasMore) {
                        hasMore = false;
                        onSearch(query);
                    }
                }
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rv == null || e == null) return false;

                setListViewIsTop(rv);

                // A touch that starts outside any row hides the keyboard.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child == null) {
                    KeyboardUtils.hide(getActivity());
                }
                // Any touch on the list turns scrolling back on, even if the search box still has
                // focus; returning false lets the rows handle the touch.
                scrollEnabled = true;
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    public boolean hasMore = false;

    public abstract void initData();

    /**
     * The adapter's placeholder for the no-sellers case: a one-item list with the EMPTY group.
     */
    public ArrayList<ContactData> createEmptyList() {
        ArrayList<ContactData> contactGroup = new ArrayList<>();
        ContactData groupItem = new ContactData();
        groupItem.setGroup(ContactData.GROUP.EMPTY);
        contactGroup.add(groupItem);
        return contactGroup;
    }

    /**
     * One-item list for the SEARCH group, added to the adapter by updateAdapterItems on each
     * refresh.
     */
    public ArrayList<ContactData> createSearchList() {
        ArrayList<ContactData> contactGroup = new ArrayList<>();
        ContactData groupItem = new ContactData();
        groupItem.setGroup(ContactData.GROUP.SEARCH);
        groupItem.setFilter(-1);
        contactGroup.add(groupItem);
        return contactGroup;
    }

    @Override
    public void onAdd(View v, String str) {

    }

    @Override
    public void onSearchFocusChange(boolean isFocus) {
        // Focus on the search box freezes list scrolling; losing focus restores scrolling and
        // hides the keyboard.
        scrollEnabled = !isFocus;
        if (!isFocus) {
            KeyboardUtils.hide(getActivity());
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        load();
    }

    public abstract void load();

    @Override
    public boolean isSubFragment() {
        return true;
    }

    /**
     * Sets the header's edit button to log the click and open the seller edit screen; it is bound
     * again on each updateAdapterItems call.
     */
    public final void bindHeaderEditListener() {
        UserUtil ut = new UserUtil();
        int count = ut.getCntModifySeller(getContext());
        header.setHeaderEditListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "친구맺은스토어|헤더|스토어관리_클릭");
                TalkScreenNavigator.talkEditSellerListFragment(getActivity());
            }
        });
    }

    /**
     * Reads the stored seller list through SSGTalkDataHandler, with the listener's start and
     * finish calls showing and hiding progress; on success it replaces sellers and rebuilds the
     * adapter, and errors leave the list as it was.
     */
    public void loadFromDatabase() {
        SSGTalkDataHandler.geList(new SSGDBListener() {
            @Override
            public void onStartLoading() {
                showProgress();
            }

            @Override
            public void onFinishLoading() {
                hideProgress();
            }

            @Override
            public void onResultSuccess(String key, Object data) {
                sellers = (ArrayList<ContactData>) data;
                updateAdapterItems();
            }

            @Override
            public void onResultError(String key, Object data) {

            }
        }, new ArrayList<>(), SSGDBManager.MS, "", false, getContext());
    }

    /**
     * Rebuilds the adapter's groups: the search row, then either the stored sellers or the empty
     * placeholder. The seller count comes from UserUtil rather than from sellers, so a count of
     * zero shows the placeholder even when sellers holds rows.
     */
    public final void updateAdapterItems() {
        bindHeaderEditListener();
        getListAdapter().addItem(ContactData.GROUP.SEARCH, createSearchList());
        UserUtil ut = new UserUtil();
        int count = ut.getCntModifySeller(getContext());
        if (count > 0) {
            getListAdapter().addItem(ContactData.GROUP.SELLER, sellers);
        } else {
            getListAdapter().addItem(ContactData.GROUP.SELLER, createEmptyList());
        }
        // Without a query the adapter runs updateView; during a search only a redraw happens, so
        // the results stay in place.
        if (TextUtils.isEmpty(query)) {
            getListAdapter().updateView();
        } else {
            getListAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onAdd(View v, int position, ContactData sd) {
        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "친구맺은스토어|검색결과|친구추가_클릭");
        ContactSyncManager sm = new ContactSyncManager();
        // A failed add only redraws the list; a seller add shows a toast when the fragment still
        // has a context, then redraws.
        sm.addContact(this, v, sd, new ContactSyncManager.AddContactListener() {
            @Override
            public void onAddFail() {
                getListAdapter().notifyDataSetChanged();
            }

            @Override
            public void onSellerAddResult(View v, int position, ContactData sd) {
                if (getContext() != null) {
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000L);
                }
                if (getListAdapter() != null) {
                    getListAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFriendAddResult(View v, int position, ContactData sd) {

            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroy, so sync changes reach this fragment only until
        // it is destroyed.
        SyncObservable.getInstance().addObserver(this);
        initView(view);
    }

    @Override
    public void onDestroy() {
        try {
            SyncObservable.getInstance().deleteObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void update(Observable o, Object arg) {
        // A sync reloads from the database only when the fragment still has a context.
        if (o instanceof SyncObservable) {
            if (getContext() != null) {
                loadFromDatabase();
            }
        }
    }

    /**
     * Start time of the newest search whose reply or error was accepted, or of the last switch to
     * an empty query; replies to requests sent earlier are ignored.
     */
    public long lastSearchTime = 0;

    @Override
    public void onSearch(String query) {
        // The same text as before, as sent by the scroll listener, keeps nextPage and sets
        // queryUnchanged, which the adapter receives with the results; new text restarts paging at
        // 0.
        if (query.equals(this.query)) {
            queryUnchanged = true;
        } else {
            queryUnchanged = false;
            nextPage = 0;
        }
        this.query = query;
        // An empty query shows the stored sellers instead, and stamping lastSearchTime causes
        // replies to searches sent before it to be dropped.
        if (TextUtils.isEmpty(query)) {
            nextPage = 0;
            lastSearchTime = System.currentTimeMillis();
            loadFromDatabase();
            return;
        }

        long requestTime = System.currentTimeMillis();
        // Page size is 20; nextPage is reset when the query text changes, so a new query
        // starts from page 0.
        searchRequest = new ReqTalkSearchSeller(query, nextPage, 20);
        searchRequest.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(TalkCommonSellerListFragment.this) {
            @Override
            public boolean onResultError(BaseNetRequest req, IResult result) {
                // An error from an older request still runs the default handling but does not move
                // lastSearchTime.
                if (requestTime < lastSearchTime) {
                    return super.onResultError(req, result);
                }
                lastSearchTime = requestTime;
                return super.onResultError(req, result);
            }

            @Override
            public void onResultSuccess(boolean isCache, BaseNetRequest req, IResult result) {
                super.onResultSuccess(isCache, req, result);
                if (getActivity() == null) {
                    return;
                }

                if (result == null) {
                    return;
                }
                // 이전 검색 요청의 응답은 무시
                if (requestTime < lastSearchTime) {
                    return;
                }
                // Example: search A is sent at 100 and B at 200; if B replies first,
                // lastSearchTime becomes 200, and A's later reply fails because 100 < 200 and is
                // dropped.
                lastSearchTime = requestTime;
                SellerList sellerList = (SellerList) result;
                int nextPageVal = sellerList.getNextPage();
                // A reported next page that is not past the current one ends paging; otherwise
                // hasMore lets the scroll listener ask for it. Example: nextPage 0 and a reply of
                // 1 set nextPage to 1 and hasMore to true; a second reply of 1 then sets hasMore
                // to false.
                if (nextPageVal <= nextPage) {
                    hasMore = false;
                } else {
                    hasMore = true;
                    nextPage = nextPageVal;
                }
                // Search hits are grouped as NOT_FRIEND_SELLER, separate from the stored SELLER
                // group.
                ArrayList<ContactData> searchedList = ContactData.getSellerToContactData((SellerList) result, ContactData.GROUP.NOT_FRIEND_SELLER);
                getListAdapter().setSeachResult(searchedList, queryUnchanged);

                ReactingLogSender.send("", getDisplayMall().getSiteNo(), String.format("스토어|검색창|검색어_입력|%s", query));
            }
        });
    }

    public ReqTalkSearchSeller searchRequest;

    @Override
    public void onSearchClick(View view, String str) {
    }


    @Override
    public void onClick(View v, Object target, int position) {
    }

    /**
     * Opens a dialog titled with the contact's nickname whose items depend on its bookmark state;
     * the tapped index goes to handleMenuAction.
     */
    @Override
    public void onLongClick(View v, Object target, int position) {
        ContactData contact = (ContactData) target;
        String[] arrays;
        boolean bookMarkOn = contact.isBookmarked();

        if (bookMarkOn) {//즐겨찾기 된 상태
            arrays = getResources().getStringArray(ArrayIds.talk_list_menu_bookmark_off);
        } else {
            arrays = getResources().getStringArray(ArrayIds.talk_list_menu_bookmark_on);
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context)
                .setTitle(contact.getNickName())
                .setItems(arrays, (dialog, which) -> {
                    handleMenuAction(contact, dialog, which);
                })
                .setNegativeButton(StringResourceIds.cancel);
        builder.show();
    }

    /**
     * Index 0 toggles the bookmark to the opposite of its current state, 1 hides the contact and 2
     * blocks it; each logs the action and passes a result listener that refreshes this fragment.
     * Other indexes do nothing.
     */
    private void handleMenuAction(ContactData contact, DialogInterface dialog, int which) {
        switch (which) {
            // [즐겨찾기]
            case 0:
                boolean bookMarkOn = !contact.isBookmarked();
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), bookMarkOn ? "친구맺은스토어|롱탭_팝업|즐겨찾기_추가" : "친구맺은스토어|롱탭_팝업|즐겨찾기_해제");
                BookmarkManager.bookMarkUpdate(this, contact, bookMarkOn, new BookMarkResultListener(this, bookMarkOn));
                break;
            // [숨김]
            case 1:
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "친구맺은스토어|롱탭_팝업|숨김");
                HiddenUpdateHelper.hideUpdate(this, contact, true, new HideResultListener(this));
                break;
            // [차단]
            case 2:
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "친구맺은스토어|롱탭_팝업|차단");
                TalkBlockHelper.blockUpdate(this, contact, true, new BlockResultListener(this));
                break;
        }
    }
}
