/*
 * Drives a chat search screen that merges two sources: chat channels loaded through a local data
 * handler and filtered by member nickname, and sellers fetched page by page from the server.
 * onSearch runs the Filter for chats and the seller request. The filter, the seller response and a
 * forced chat reload all end by posting a debounced msgSearchRefresh to the Handler. That message
 * recomputes the empty flag and rebuilds itemSearchArray, a flat list of ListItem2 rows tagged
 * with the VIEW_TYPE constants and laid out by tab, after which searchListener is told.
 * chatChannels is read on the filter's worker thread, so both the reload and the filter touch it
 * inside blocks synchronized on the presenter.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Filter;

import com.sendbird.android.User;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerSearchList;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerData;
import com.minolio.base.data.entity.ssgtalk.SellerList;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public class ChatSearchPresenter{





    /**
     * Row and container view-type codes stored under the TAG_VIEW_TYPE key of each ListItem2; all
     * are negative and distinct from one another.
     */
    public static final int VIEW_TYPE_NONE_SEARCH = -999;

    public static final int VIEW_TYPE_SEARCH_RESULT_TAB = -912;
    public static final int VIEW_TYPE_SEARCH_RESULT = -998;
    public static final int VIEW_TYPE_SEARCH_EMPTY = -901;

    public static final int VIEW_TYPE_SEARCH_MORE_CHAT = -902;
    public static final int VIEW_TYPE_SEARCH_CHAT = -903;
    public static final int VIEW_TYPE_SEARCH_TITLE_CHAT = -904;
    public static final int VIEW_TYPE_SEARCH_MORE_SELLER = -908;
    /**
     * Derived from the more-seller code: -908 - 1 gives -909 for a seller row, and on the next
     * line -908 - 3 gives -911 for the seller title.
     */
    public static final int VIEW_TYPE_SEARCH_SELLER = VIEW_TYPE_SEARCH_MORE_SELLER - 1;
    public static final int VIEW_TYPE_SEARCH_TITLE_SELLER = VIEW_TYPE_SEARCH_MORE_SELLER - 3;

    /**
     * Handler message codes: msgUpdateData (1) reloads chats without refreshing the search,
     * msgUpdateDataNow (2) reloads and then schedules a refresh, and msgSearchRefresh (10)
     * rebuilds the rows.
     */
    public final int msgUpdateData = 1;
    public final int msgUpdateDataNow = msgUpdateData + 1;
    public final int msgSearchRefresh = 10;

    /**
     * Set to the isLoadMore argument when a seller request is sent, then to whether the server
     * reported a later page.
     */
    public boolean mIsSearchLoadMore;
    /**
     * Page of the load-more seller request in flight, or 0 when none is; while nonzero it blocks a
     * second load-more until a callback resets it.
     */
    public int requestedPage;
    /**
     * Seller total reported by the server and shown in the seller section title; it can exceed the
     * number of sellers loaded.
     */
    public int mSearchSellerTotal;
    /**
     * After buildSearchItems runs, holds a single SEARCH_RESULT entry that wraps itemSearchArray.
     */
    public TreeMap<ContactData.GROUP, ListItem2> itemSearchMap;
    public ArrayList<ListItem2> itemSearchArray;

    public List<SsgGroupChannel> chatChannels;

    public ArrayList<SellerData> sellerList;

    /**
     * Next seller page to request: 0 for a fresh query, then the server's next page after each
     * response that names one beyond it.
     */
    public int searchPage;

    public String query;
    /**
     * Selected tab: 200 shows both sections capped at 30 rows each, 201 only sellers, 203 only
     * chats; it starts at 200.
     */
    public int tab;


    public SearchFilter searchFilter;

    public Context context;
    public List<SsgGroupChannel> filteredChats;

    public SearchCompleteListener searchListener;
    public DisplayMall siteConfig;

    /**
     * Sellers per server page; the load-more guard multiplies it by searchPage.
     */
    public final int pageSize = 30;
    public Handler messageHandler;

    /**
     * Computed just before each debounced rebuild; when true the rows are only the tab header and
     * an empty row, whatever the tab.
     */
    public boolean showEmptyState = false;

    public ChatSearchPresenter(Context context, DisplayMall siteConfig, SearchCompleteListener listener) {
        requestedPage = 0;
        mSearchSellerTotal = 0;
        itemSearchMap = new TreeMap<>();
        itemSearchArray = new ArrayList<>();
        tab = 200;
        searchFilter = new SearchFilter();
        // The Handler must exist before updateDBData runs at the end of the constructor, because
        // that method returns early when it is null.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == msgUpdateData || msg.what == msgUpdateDataNow) {
                    boolean force = msg.what == msgUpdateDataNow;
                    reloadChatList(ChatSearchPresenter.this, getContext(ChatSearchPresenter.this), force);
                } else if (msg.what == msgSearchRefresh) {
                    // Every sender removes any pending refresh before posting a new one 300 ms
                    // out, so a burst of results collapses into one rebuild; this check also skips
                    // the rebuild if another refresh is already queued.
                    if (!messageHandler.hasMessages(msgSearchRefresh)) {

                        // The empty flag is taken from the seller and filtered chat lists as they
                        // stand now, before the rows are rebuilt.
                        showEmptyState = isNoSearchResults(ChatSearchPresenter.this);
                        ChatSearchPresenter.this.clearItemListSearch();
                        rebuildSearchItems(ChatSearchPresenter.this);
                    }
                }
            }
        };
        this.context = context;
        query = "";
        this.chatChannels = new ArrayList<>();
        this.sellerList = new ArrayList<>();
        this.filteredChats = new ArrayList<>();

        this.searchListener = listener;
        this.siteConfig =siteConfig;
        // Schedules the first chat load one second later, without a search refresh.
        updateDBData(false);
    }

    public void clearItemListSearch() {
        itemSearchMap.clear();
        itemSearchArray.clear();
    }

    public boolean getIsSearchLoadMore() {
        return mIsSearchLoadMore;
    }

    public ArrayList<ListItem2> getItemSearchArray() {
        return itemSearchArray;
    }

    public TreeMap<ContactData.GROUP, ListItem2> getItemSearchMap() {
        return itemSearchMap;
    }

    public int getTab() {
        return tab;
    }

    /**
     * A null list counts as zero items; the result feeds showEmptyState.
     */
    public final boolean isSearchListEmpty() {
        int sellerCount = this.sellerList == null ? 0 : sellerList.size();
        int chatCount = this.filteredChats == null ? 0 : filteredChats.size();

        return sellerCount == 0 && chatCount == 0;
    }

    public void onSearch(String query) {
        onSearch(query, false);
    }

    /**
     * Replaces chatChannels with every channel returned by SSGTalkDataHandler. filteredChats is
     * not filtered again here, so with refresh set only a debounced rebuild of the rows follows.
     */
    public final void loadChatList(Context context, boolean refresh) {
        SSGTalkDataHandler.geList(new SSGDBListener(){

            @Override
            public void onStartLoading() {

            }

            @Override
            public void onFinishLoading() {

            }

            @Override
            public void onResultSuccess(String message, Object result) {
                ArrayList<SsgGroupChannel> chats = (ArrayList<SsgGroupChannel>)result;
                // Cleared and refilled under the presenter's lock because the filter copies this
                // list on its worker thread; a null or empty result leaves it empty.
                synchronized (ChatSearchPresenter.this) {
                    chatChannels.clear();
                    if (chats != null && chats.size() > 0) {
                        chatChannels.addAll(chats);
                    }
                }
                if (refresh) {
                    messageHandler.removeMessages(msgSearchRefresh);
                    messageHandler.sendEmptyMessageDelayed(msgSearchRefresh, 300);
                }
            }

            @Override
            public void onResultError(String message, Object data) {

            }
        }, new ArrayList<String>(), SSGTalkDataHandler.GET_CHAT_LIST, "", false, context);

    }

    /**
     * Rebuilds the rows from scratch, and every layout starts with the tab header row. Example
     * with tab 200, 45 sellers loaded and 12 filtered chats: tab row, seller title, 30 seller
     * rows, a more-seller row, a chat title ending in 12, then 12 chat rows, 46 rows in all. A tab
     * other than 200, 201 or 203 yields only the tab row.
     */
    public final void buildSearchItems() {
        int sellerSize = this.sellerList.size();
        int chatSize = this.filteredChats.size();
        itemSearchMap.clear();
        itemSearchArray.clear();
        ListItem2 tabItem = new ListItem2();
        tabItem.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_RESULT_TAB);
        itemSearchArray.add(tabItem);
        if (this.showEmptyState) {
            ListItem2 item =  new ListItem2();
            item.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_EMPTY);
            itemSearchArray.add(item);
        } else if (tab == 200) {
            if (sellerSize > 0) {
                ListItem2 title = new ListItem2();
                title.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_TITLE_SELLER);
                // The count in this title is the server total, not the number of rows below it.
                title.set("TAG_ITEM", SsgApplication.getContext().getString(StringIds.talk_title_seller) + " " + mSearchSellerTotal);
                itemSearchArray.add(title);

                for (int i = 0; i < sellerSize && i < 30; i++) {
                    ListItem2 row = new ListItem2();
                    row.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_SELLER);
                    row.set("TAG_ITEM", this.sellerList.get(i));
                    itemSearchArray.add(row);
                }

                // The more-seller row appears once 30 or more sellers are loaded, while the chat
                // section below needs more than 30.
                if (sellerSize > 30 || sellerSize == 30) {
                    ListItem2 more =  new ListItem2();
                    more.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_MORE_SELLER);
                    itemSearchArray.add(more);
                }
            }

            if (chatSize > 0) {
                ListItem2 title = new ListItem2();
                title.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_TITLE_CHAT);
                // The chat count is the size of the filtered list.
                title.set("TAG_ITEM", SsgApplication.getContext().getString(StringIds.chat) + " " + chatSize);
                itemSearchArray.add(title);

                for (int i = 0; i < chatSize && i < 30; i++) {
                    ListItem2 row = new ListItem2();
                    row.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_CHAT);
                    row.set("TAG_ITEM", this.filteredChats.get(i));
                    itemSearchArray.add(row);
                }

                if (chatSize > 30) {
                    ListItem2 more = new ListItem2();
                    more.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_MORE_CHAT);
                    itemSearchArray.add(more);
                }

            }

        } else if (tab == 201) {

            // The seller tab lists every loaded seller with no cap, or shows an empty row when
            // none are loaded.
            if (sellerSize > 0) {
                ListItem2 tabTitle = new ListItem2();
                tabTitle.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_TITLE_SELLER);
                tabTitle.set("TAG_ITEM", SsgApplication.getContext().getString(StringIds.seller) + " " + mSearchSellerTotal);
                itemSearchArray.add(tabTitle);

                for(int i = 0; i< sellerSize; i++) {

                    ListItem2 row =  new ListItem2();
                    row.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_SELLER);
                    row.set("TAG_ITEM", this.sellerList.get(i));
                    itemSearchArray.add(row);
                }

            } else {
                ListItem2 noview =  new ListItem2();
                noview.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_EMPTY);
                itemSearchArray.add(noview);
            }


        } else if (tab == 203) {


            // The chat tab lists every filtered chat with no cap, or shows an empty row.
            if (chatSize > 0) {
                ListItem2 title = new ListItem2();
                title.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_TITLE_CHAT);
                title.set("TAG_ITEM", SsgApplication.getContext().getString(StringIds.chat) + " " + chatSize);
                itemSearchArray.add(title);

                for (int i = 0; i < chatSize; i++) {
                    ListItem2 row = new ListItem2();
                    row.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_CHAT);
                    row.set("TAG_ITEM", this.filteredChats.get(i));
                    itemSearchArray.add(row);
                }


            } else {
                ListItem2 noview =  new ListItem2();
                noview.set("TAG_VIEW_TYPE", VIEW_TYPE_SEARCH_EMPTY);
                itemSearchArray.add(noview);
            }

        }

        // The listener is called with the current query only after the map holds the new rows.
        itemSearchMap.put(ContactData.GROUP.SEARCH_RESULT,new ListItem2(VIEW_TYPE_SEARCH_RESULT, itemSearchArray));
        if(searchListener != null){
            searchListener.onSearchComplete(query);
        }

    }

    /**
     * Sorts in place by the creation time of each channel's last message, newest first; any
     * exception from the comparator is caught and logged, so the caller carries on.
     */
    public final void sortChatList(List<SsgGroupChannel> list) {
        if (list != null && list.size() > 0) {
            try {

                // newest last message first
                Collections.sort(list, new Comparator<SsgGroupChannel>() {
                    @Override
                    public int compare(SsgGroupChannel o1, SsgGroupChannel o2) {
                        Long o2CreatedAt = o2.getGroupChannel().getLastMessage().getCreatedAt();
                        Long o1CreatedAt =  o1.getGroupChannel().getLastMessage().getCreatedAt();
                        return o2CreatedAt.compareTo(o1CreatedAt);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds immediately rather than through the debounced refresh, so showEmptyState keeps its
     * earlier value.
     */
    public void removeChat(SsgGroupChannel search) {
        this.filteredChats.remove(search);
        buildSearchItems();

    }

    public void removeFriend(ContactData contactData) {
        buildSearchItems();
    }

    /**
     * Sends a seller search for searchPage. A load-more is refused when no later page is known
     * (searchPage 0), when fewer than searchPage × 30 sellers are loaded, or while another
     * load-more is in flight. Example: if the first response held 30 sellers and named page 1 as
     * next, 30 ≥ 1 × 30 lets page 1 load; with only 25 it would stop.
     */
    public void requestSearchSellerList(final String query, boolean isLoadMore) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        if(isLoadMore) {
            if (searchPage == 0) {
                return;
            }
            if (sellerList.size() < searchPage * pageSize) {
                return;
            }
            if (requestedPage > 0) {
                return;
            }
            // Marks this page as in flight; each callback overridden below resets it to 0.
            requestedPage = searchPage;
        }

        mIsSearchLoadMore = isLoadMore;

        ReqTalkSellerSearchList searchRequest =  new ReqTalkSellerSearchList(query, searchPage, pageSize);
        searchRequest.setIdentifier("seller_search").send(new BaseNetRequest.ViewSiteParam(siteConfig.getSiteNo()), null, true, false, new ResultCallback.EmptyResultCallback<BaseNetRequest, IResult>(){
            @Override
            public void onRetryCancel() {
                super.onRetryCancel();
                requestedPage = 0;
            }

            @Override
            public boolean onResultError(BaseNetRequest request, IResult result) {
                requestedPage = 0;
                return true;
            }

            @Override
            public void onResultSuccess(boolean fromCache, BaseNetRequest request, IResult result) {
                super.onResultSuccess(fromCache, request, result);

                // Reset before the stale check, so the in-flight guard clears even when this
                // response is dropped.
                requestedPage = 0;

                // A response for a query that has since changed is ignored.
                if (!query.equals(ChatSearchPresenter.this.query)) {
                    return;
                }
                if (context == null || result == null) {
                    return;
                }
                SellerList sellers = (SellerList)result;
                mSearchSellerTotal = sellers.getTotal();
                int nextPage = sellers.getNextPage();

                // Page 0 replaces the list with the server's list object; later pages are
                // appended.
                if(searchPage > 0) {
                    sellerList.addAll(sellers.getList());
                } else {
                    sellerList = sellers.getList();
                }

                // A next page at or below the current one ends paging; otherwise searchPage
                // advances to it for the next load-more.
                if (nextPage <= searchPage) {
                    mIsSearchLoadMore = false;
                } else {
                    mIsSearchLoadMore = true;
                    searchPage = nextPage;
                }
                messageHandler.removeMessages(msgSearchRefresh);
                messageHandler.sendEmptyMessageDelayed(msgSearchRefresh, 300);
            }
        });

    }

    public void setTab(int tab) {
        if (this.tab != tab) {
            this.tab = tab;
            buildSearchItems();
        }
    }

    /**
     * Matches chats by member nickname. performFiltering runs on the Filter's worker thread and
     * publishResults on the main thread, which is where filteredChats is refilled.
     */
    public class SearchFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String queryText = constraint.toString();
            // Hyphens are stripped only for the emptiness check, and matching below uses the text
            // as typed; a query of only hyphens yields no chats.
            String searchString = queryText.replaceAll("-", "");

            FilterResults filterResults = new FilterResults();
            List<SsgGroupChannel> results = new ArrayList<>();

            if(TextUtils.isEmpty(searchString)){
                filterResults.values = results;
                filterResults.count = results.size();
                return filterResults;
            }

            List<SsgGroupChannel> chatList;
            // Copies chatChannels under the same lock the reload uses, so a reload during
            // filtering cannot change the list being iterated.
            synchronized (ChatSearchPresenter.this) {
                List<SsgGroupChannel> source = getChatList(ChatSearchPresenter.this);
                chatList = source == null ? null : new ArrayList<SsgGroupChannel>(source);
            }
            if (chatList != null) {
                for (SsgGroupChannel ssgGroupChannel : chatList) {
                    boolean add = false;

                    for (User member : ssgGroupChannel.getGroupChannel().getMembers()) {

                        // A chat is kept when any one member's nickname matches; the loop stops at
                        // the first match.
                        if (StringUtils3.containSmart(queryText, HtmlUtils2.getNickName(member))) {
                            add = true;
                            break;
                        }
                    }
                    if (add) {
                        results.add(ssgGroupChannel);
                    }

                }
            }
            // Sorts the matched chats in place, newest last message first; nothing is stored here.
            setChatChannels(ChatSearchPresenter.this, results);

            filterResults.values = results;
            filterResults.count = results.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Refills the contents of filteredChats rather than swapping the list, then posts the
            // debounced refresh.
            ArrayList<SsgGroupChannel> items = (ArrayList<SsgGroupChannel>)filterResults.values;
            getFilteredChats(ChatSearchPresenter.this).clear();
            if (items != null && items.size() > 0) {
                getFilteredChats(ChatSearchPresenter.this).addAll(items);
            }
            messageHandler.removeMessages(msgSearchRefresh);
            messageHandler.sendEmptyMessageDelayed(msgSearchRefresh, 300);
        }
    }

    /**
     * Posts a chat reload one second out and drops any pending one. A pending forced reload turns
     * this call into a forced one, so updateDBData(true) followed by updateDBData(false) within
     * that second still ends in a single forced reload.
     */
    public void updateDBData(boolean isNow) {
        if(messageHandler == null){
            return;
        }
        if (messageHandler.hasMessages(msgUpdateData)) {
            messageHandler.removeMessages(msgUpdateData);
        }
        if (messageHandler.hasMessages(msgUpdateDataNow)) {
            messageHandler.removeMessages(msgUpdateDataNow);
            isNow = true;
        }
        messageHandler.sendEmptyMessageDelayed(isNow?msgUpdateDataNow: msgUpdateData, 1000);
    }

    /**
     * A new query resets paging and clears the filtered chats. A load-more keeps both, skips
     * filtering and only asks for the next seller page.
     */
    public void onSearch(String query, boolean isLoadMore) {

        if (!this.query.equals(query)) {
            this.query = query;
            searchPage = 0;
            filteredChats.clear();

        }
        if (!isLoadMore) {
            searchFilter.filter(this.query);
        }
        requestSearchSellerList(this.query, isLoadMore);

    }

    public static Handler getHandler(ChatSearchPresenter presenter) {
        return presenter.messageHandler;
    }

    public static  int setSearchPage(ChatSearchPresenter presenter,int page){
        presenter.searchPage = page;
        return presenter.searchPage;
    }
    public static int getSearchPage(ChatSearchPresenter presenter){
        return presenter.searchPage;
    }

    public static boolean setShowEmptyState(ChatSearchPresenter presenter, boolean empty){
        presenter.showEmptyState = empty;
        return empty;
    }
    public static ArrayList getSellerList(ChatSearchPresenter presenter){
        return presenter.sellerList;
    }
    public static ArrayList setSellerList(ChatSearchPresenter presenter,ArrayList<SellerData> list){
        presenter.sellerList = list;
        return list;
    }

    public static boolean isNoSearchResults(ChatSearchPresenter presenter) {

        return presenter.isSearchListEmpty();
    }

    public static void rebuildSearchItems(ChatSearchPresenter presenter){
        presenter.buildSearchItems();
    }

    public static Context getContext(ChatSearchPresenter presenter) {
        return presenter.context;
    }

    public static void reloadChatList(ChatSearchPresenter presenter, Context context, boolean refresh) {
        presenter.loadChatList(context, refresh);
    }

    /**
     * Returns the live list; the filter reads it only inside a block synchronized on the
     * presenter.
     */
    public static List getChatList(ChatSearchPresenter presenter) {
        return presenter.chatChannels;
    }

    /**
     * Only sorts the given list; nothing is stored on the presenter.
     */
    public static void setChatChannels(ChatSearchPresenter presenter, List data) {
        presenter.sortChatList(data);
    }

    public static List getFilteredChats(ChatSearchPresenter presenter) {
        return presenter.filteredChats;
    }

    /**
     * A nonzero page blocks load-more requests until a request callback sets it back to 0.
     */
    public static int setRequestedPage(ChatSearchPresenter presenter,int page) {
        presenter.requestedPage = page;

        return page;

    }
}
