/*
 * Lets the user search a seller's products, tick up to ten of them and hand the picks back to a
 * caller. onAttach creates a RecyclerViewPresenter, onCreateView inflates its recycler into the
 * content container, and onViewCreated builds a TalkSellerPrdSearchPresenter on that list model,
 * passing onItemChecked as the checkbox listener. Submitting the search field clears the selection
 * and asks the presenter to search with the seller JSON and keyword, and scrolling to the end asks
 * it for more. The share button passes selectedItems to the registered SellerPrdResultCallback and
 * closes the fragment. The presenter updates the list and the empty state through the
 * ContentListView methods, which delegate to listHelper.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeaderShare;

import java.util.ArrayList;

import unnamed.ListFragmentHost;
import unnamed.ColorRes2;
import unnamed.CustomAlertDialog;
import unnamed.EventRegistry2;
import unnamed.EventTag;
import unnamed.BaseDisplayAdapter;
import unnamed.KeywordSearchView;
import unnamed.LayoutIds;
import unnamed.ProductItemUiData;
import unnamed.RecyclerListView;
import unnamed.RecyclerViewPresenter;
import unnamed.RxEventBus;
import unnamed.SellerPrdSearchView;
import unnamed.StringResourceIds;
import unnamed.TalkListAdapter2;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.ContentListView;
import unnamed.ViewIds2;

public class TalkSellerPrdSearchFragment extends TalkSwipeBaseFragment implements SellerPrdSearchView, View.OnClickListener , ContentListView, ListFragmentHost {

    // -------- recyclerView
    public RecyclerListView listHelper;
    /**
     * Holds the recycler added in addRecyclerView; the presenter hides it when a search returns
     * nothing.
     */
    public ViewGroup contentContainer;
    public EditText searchEditText;
    public TalkSearchHeaderShare searchHeader;
    public RelativeLayout noResultLayout;
    /**
     * Assigned each time getAdapter runs, and redrawn when the clip-list event arrives.
     */
    public TalkListAdapter2 listAdapter;

    public View shareButton;
    public TextView shareSelectText;
    public TextView selectCountText;

    public KeywordSearchView presenter;


    /**
     * sellerInfo serialised by Gson in onViewCreated and sent to the presenter as its first
     * parameter; while it is null, both loadData overloads do nothing.
     */
    public String sellerInfoJson;
    public ContactData sellerInfo;

    /**
     * Ticked products in tick order. onItemChecked caps the list at ten, and each submitted search
     * empties it.
     */
    public ArrayList<ItemUnit> selectedItems = new ArrayList<>();

    public String keyword = "";

    /**
     * Set through setSellerPrdResultCallback; when it is null, sharing only closes the fragment.
     */
    public SellerPrdResultCallback resultCallback;


    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkchats_prd_search;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Built here because onCreateView needs listHelper both to inflate the recycler and to
        // attach the touch listener; the fragment fills several of its roles.
        listHelper = new RecyclerViewPresenter(this, this, getPresenter5(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        addRecyclerView(inflater, container, view);

        ((RecyclerView)listHelper.getScrollable()).addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Reports the recycler's scroll-top state to the swipe base on every intercepted
                // touch; returning false leaves the event to the list itself.
                setListViewIsTop(rv);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Runs after the recycler is added, so the views and arguments it reads are set up before
        // onViewCreated builds the presenter.
        initView(view);

        return view;
    }



    /**
     * view is the root returned by the base onCreateView, and the layout must contain
     * contentContainer for the recycler to be added.
     */
    public void addRecyclerView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, View view) {
        View rootView = view;

        contentContainer = (ViewGroup) rootView.findViewById(ViewIds2.contentContainer);
        View recyclerView = listHelper.inflateRecycler(inflater, container);
        contentContainer.addView(recyclerView);

    }

    public void initView(View view) {
        // sellerInfo is read here during onCreateView, which runs before onViewCreated serialises
        // it.
        if (getArgumentBundle() != null)
            sellerInfo = (ContactData) getArgumentBundle().getParcelable("seller_info");

        //검색창.
        view.findViewById(ViewIds2.talk_search_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFragment();
            }
        });

        selectCountText = (TextView) view.findViewById(ViewIds2.talk_select_count);

        searchHeader = (TalkSearchHeaderShare) view.findViewById(ViewIds2.talk_search_header);

        // Tapping the dimmed header clears every talk fragment through TalkScreenNavigator, not
        // just this one.
        view.findViewById(ViewIds2.header_dim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkScreenNavigator.clearAllFragment(getActivity(), false);
            }
        });

        TextView searchAnim = (TextView) searchHeader.findViewById(ViewIds2.search_anim);
        searchAnim.setHint(StringResourceIds.talk_search_hint_txt_gift);
        searchEditText = (EditText) searchHeader.findViewById(ViewIds2.search);
        searchEditText.setHint(StringResourceIds.talk_search_hint_txt_gift);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action searches. The old selection and count text are reset first
                // because the new result replaces the list; returning false lets the default
                // editor handling run as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    selectedItems.clear();
                    selectCountText.setText("");
                    loadData(searchEditText.getText().toString());
                }
                return false;
            }
        });

        shareButton = view.findViewById(ViewIds2.talk_search_share);
        shareButton.setOnClickListener(this);

        shareSelectText = (TextView) view.findViewById(ViewIds2.talk_share_select_txt);
        noResultLayout = (RelativeLayout) view.findViewById(ViewIds2.no_search_layout);
        // The empty state starts hidden until the presenter reports no results.
        noResultLayout.setVisibility(View.GONE);
    }

    @Override
    public BaseDisplayAdapter getAdapter() {
        listAdapter = new TalkListAdapter2(this, getPresenter5());
        listAdapter.setPageType(1);
        return listAdapter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with the event bus while started, so receiveClipList is delivered only between
        // onStart and onStop.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, TalkSellerPrdSearchFragment.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, TalkSellerPrdSearchFragment.class));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (sellerInfo != null)
            sellerInfoJson = new Gson().toJson(sellerInfo);
        // Created after listHelper exists so it shares listHelper's model; the lambda forwards
        // each checkbox change to onItemChecked.
        presenter = new TalkSellerPrdSearchPresenter(this, listHelper.getModel(), this,
                (compoundButton, b) -> {
                    onItemChecked(compoundButton, b);
                });

        if (getView() != null)
            getView().setBackground(null);

        // Reaching the end of the list triggers loadMoreItems.
        listHelper.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                loadMoreItems();
            }
        });
    }


    @Override
    public void loadData() {
        // Initial load sends only the seller JSON, so the presenter builds a request without a
        // query.
        if (sellerInfoJson != null)
            presenter.loadData(sellerInfoJson);
    }

    /**
     * Keyword search; the keyword becomes the presenter's second parameter.
     */
    public void loadData(String keyword) {
        if (sellerInfoJson != null)
            presenter.searchKeyword(sellerInfoJson, keyword);
    }

    public final void loadMoreItems() {
        // Passes this fixed string to the presenter's moreData to fetch the next page.
        presenter.moreData("\uac80\uc0c9\uacb0\uacfc|\uc0c1\ud488_\ubaa9\ub85d|");
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == ViewIds2.talk_search_close) {
            closeFragment();
        } else if (id == ViewIds2.talk_search_share) {

            // With nothing ticked, a toast shows for 3000 ms and the fragment stays open.
            if (selectedItems.size() == 0) {
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_share_no_select), 3000L);
            } else {

                // The callback receives the selectedItems list itself.
                if (resultCallback != null)
                    resultCallback.onSellerPrdResult(selectedItems);

                closeFragment();
            }
        }
    }


    /**
     * Keeps selectedItems in step with the checkboxes and restyles the share controls to match.
     */
    private void onItemChecked(CompoundButton compoundButton, boolean isChecked) {

        //상품이 10개 넘을 떄.
        if (isChecked && selectedItems.size() == 10) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getContext());
            builder.setMessage(String.format(getString(StringResourceIds.talk_share_product_max_count_message), 10))
                    .setPositiveButton(StringResourceIds.ok).show();

            compoundButton.setChecked(false);
            return;
        }

        // Each checkbox's tag carries its row's ProductItemUiData, and the ItemUnit inside it is
        // what gets stored.
        ProductItemUiData productUnitUiData = (ProductItemUiData) compoundButton.getTag();
        ItemUnit itemUnit = productUnitUiData.getItemUnit();

        // remove drops the first equal entry, and does nothing if the item is not held.
        if (isChecked)
            selectedItems.add(itemUnit);
        else
            selectedItems.remove(itemUnit);

        if (shareButton != null && shareSelectText != null) {
            // With three items ticked the count reads " (3)" and the share button uses the active
            // colours; at zero the count is hidden and the inactive colours return.
            if (selectedItems.size() > 0) {
                selectCountText.setVisibility(View.VISIBLE);
                selectCountText.setText(" (" + selectedItems.size() + ")");
                shareButton.setBackgroundResource(ColorRes2.color_6677c0);
                shareSelectText.setTextColor(getResources().getColor(ColorRes2.white));
            } else {
                selectCountText.setVisibility(View.GONE);
                shareButton.setBackgroundResource(ColorRes2.color_dadde2);
                shareSelectText.setTextColor(getResources().getColor(ColorRes2.color_222222));
            }
        }
    }

    @Override
    public void setVisibilityShare(int visible) {
        shareButton.setVisibility(visible);
    }

    @Override
    public void setVisibilityNoResultLayout(int visible) {
        noResultLayout.setVisibility(visible);
    }

    @Override
    public void setVisibilityContentContainer(int visible) {
        contentContainer.setVisibility(visible);
    }

    /**
     * This and the following ContentListView methods are how the presenter redraws the screen,
     * each forwarding to listHelper.
     */
    @Override
    public void updateListView() {
        listHelper.notifyAdapter();
    }

    @Override
    public void updateListView(boolean removeLoadingCard) {
        // The presenter passes its hasNext value here, and listHelper applies it to the load-more
        // state before redrawing.
        listHelper.setUpdateMoreScroll(removeLoadingCard);
        listHelper.notifyAdapter();
    }

    @Override
    public void updateListViewRemoved(int position) {
        listHelper.notifyItemRemoved(position);
    }

    @Override
    public void updateListViewInserted(int position) {
        listHelper.notifyItemInserted(position);
    }

    @Override
    public void setFooterView(ViewGroup contentContainer, int type) {
        listHelper.setFooterView(contentContainer, type);

    }

    @Override
    public void setFooterView(int type) {
        listHelper.setFooterView(type);
    }

    @Override
    public void updateListView(int position) {
        listHelper.notifyAdapter(position);
    }

    @Override
    public void updateListViewRangeRemoved(int positionStart, int itemCount) {
        listHelper.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void updateListViewRangeInserted(int positionStart, int itemCount) {
        listHelper.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void updateListViewRangeChanged(int positionStart, int itemCount) {
        listHelper.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void initScrollListener() {
        listHelper.initScrollListener();
    }

    @Override
    public void showFooterLoading() {
        listHelper.showFooterLoading();
    }

    /**
     * Must be set before share is pressed for the picks to reach the caller.
     */
    public void setSellerPrdResultCallback(SellerPrdResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public interface SellerPrdResultCallback {
        void onSellerPrdResult(ArrayList<ItemUnit> items);
    }

    /**
     * Event bus handler for the clip-list tag; it redraws every row so they reflect the updated
     * clips. It does nothing before getAdapter has run.
     */
    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    public void receiveClipList() {
        if (listAdapter != null)
            listAdapter.notifyDataSetChanged();
    }
}
