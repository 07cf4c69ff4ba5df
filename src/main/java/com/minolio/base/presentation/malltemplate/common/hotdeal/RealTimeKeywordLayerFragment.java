/*
 * Shows a full-screen layer of real-time best search keywords: a horizontal category strip and,
 * below it, the keyword list for the chosen category, where one rank can be expanded to show its
 * products. The keyword data comes through the static factories as plain fields; only the display
 * mall goes into the arguments bundle. renderKeywordList rebuilds both lists from itemList, and
 * clicks from either adapter reach cateListener, which updates selectedCateIndex and selectedRank
 * and re-renders or opens products. Products come either from items already cached on the keyword
 * or from RealTimeKeywordPresenter. The presenter's result returns through updateRealTimeItem and
 * is cached back onto the keyword.
 */
package com.minolio.base.presentation.malltemplate.common.hotdeal;

import kotlin.Pair;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ItemList;
import com.minolio.base.data.entity.ssg.CateList;
import com.minolio.base.data.entity.ssg.RealTimeKeyword;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.appbar.view.AppBarViewBack;
import com.minolio.base.presentation.appbar.view.AppBarViewTop;
import com.minolio.base.presentation.common.widget.CommonProgressImageView;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.AppbarClickListener;
import unnamed.BridgeCallback;
import unnamed.RealTimeKeywordCategoryAdapter;
import unnamed.DataRepository;
import unnamed.DisplayMall;
import unnamed.ItemInventoryView;
import unnamed.KeywordPresenter;
import unnamed.KeywordRankInfo;
import unnamed.LayoutIds;
import unnamed.ListItem2;
import unnamed.RankTrend;
import unnamed.RealTimeKeywordAdapter;
import unnamed.RealTimeKeywordPresenter;
import unnamed.FragmentManagerUtils;
import unnamed.SearchEventListener;
import unnamed.SpacingItemDecoration2;
import unnamed.StringResourceIds;
import unnamed.StringUtils4;
import unnamed.TrackingEvents;
import unnamed.ViewIds2;

public class RealTimeKeywordLayerFragment extends BaseFragment implements ItemInventoryView {

    public View rootView;

    public AppBarViewTop topAppBar;
    public AppBarViewBack backAppBar;

    public ImageView closeButton;

    public CommonProgressImageView loadingView;

    public RecyclerView horizontalList;
    public RealTimeKeywordCategoryAdapter      horizontalAdapter;
    public LinearLayoutManager        horizontalLayoutManager;

    public RecyclerView keywordList;
    public RealTimeKeywordAdapter          keywordAdapter;
    public LinearLayoutManager             keywordLayoutManager;

    public BridgeCallback eventListener;
    public KeywordPresenter presenter;


    public ItemList itemList;          //전체 데이터
    public int      selectedCateIndex; //선택된 카테고리 번호 (0 base)
    public String   selectedRank;      //펼쳐본 랭크 번호
    /**
     * Passed to the keyword adapter on every render; the shorter factory sets it to an empty
     * string.
     */
    public String   reactingDepth1;


    /**
     * Data and listener are stored in fields before attaching, and only displayMall goes into the
     * arguments via createBundle.
     */
    public static RealTimeKeywordLayerFragment newInstance(DisplayMall displayMall, ItemList itemList, int selectedCateIndex, String selectedRank, BridgeCallback eventListener, String reactingDepth1) {
        RealTimeKeywordLayerFragment fragment = new RealTimeKeywordLayerFragment();
        fragment.setData(itemList, selectedCateIndex, selectedRank, reactingDepth1);
        fragment.setEventListener(eventListener);
        fragment.setArguments(BaseFragment.createBundle(displayMall));
        return fragment;
    }

    public static RealTimeKeywordLayerFragment newInstance(DisplayMall displayMall, ItemList itemList, int selectedCateIndex, String selectedRank, BridgeCallback eventListener) {
        RealTimeKeywordLayerFragment fragment = new RealTimeKeywordLayerFragment();
        fragment.setData(itemList, selectedCateIndex, selectedRank, "");
        fragment.setEventListener(eventListener);
        fragment.setArguments(BaseFragment.createBundle(displayMall));
        return fragment;
    }

    @Override
    public void updateView(Object... obj) {

    }


    @Override
    public void showDialogNoInventory(String message) {
        // Returns before hiding the loader when detached, since the dialog builder needs the
        // activity.
        if(getActivity() == null)
            return;

        hideLoadingView();
        new AlertDialogBuilder(getFragmentActivity())
                .setMessage(message)
                .setPositiveButton(StringResourceIds.ok, null)
                .show();
    }

    @Override
    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }


    public AppbarClickListener.AppbarClickAdapter appBarListener = new AppbarClickListener.AppbarClickAdapter() {
        @Override
        public void onAppbarTopClick() {
            keywordLayoutManager.scrollToPosition(0);
        }

        @Override
        public void onAppbarGoBackClick() {
            FragmentManagerUtils.back(getActivity());
        }
    };

    public SearchEventListener.EmptySearchEventListener cateListener = new SearchEventListener.EmptySearchEventListener() {
        @Override
        public void OnCateClick(int position, CateList data) {
            // A new category resets the expanded rank to "1", so the re-render selects that
            // category's first-ranked keyword and opens or loads its products.
            selectedCateIndex = position;
            selectedRank = "1";
            keywordLayoutManager.scrollToPosition(0);
            renderKeywordList();

            TrackingEvents.sendCategoryClickInFilter(data.getReactingDepth1(), data.getId(), data.getPrimaryReactingTailName());
        }

        @Override
        public void OnLayerKeyWordClick(RealTimeKeyword srchwdBest) {
            // Cached products are expanded immediately; otherwise the presenter fetches them and
            // the result arrives in updateRealTimeItem.
            selectedRank = srchwdBest.getBestRankg();
            keywordAdapter.setSelectRank(selectedRank);
            if (!openSelectedProducts()) {
                if (null != presenter) {
                    ((RealTimeKeywordPresenter)presenter).setReqData(srchwdBest);
                    presenter.loadData();
                }
            }

            TrackingEvents.sendClickEvent(srchwdBest);
        }

        @Override
        public void OnScrollMove(int position) {
            // Posted so the visible range is read after the pending layout pass. Example: first=2,
            // last=6 and position 8 scrolls on the next animation frame, while position 4 does
            // nothing.
            keywordList.post(new Runnable() {
                @Override
                public void run() {
                    int first = keywordLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int last = keywordLayoutManager.findLastCompletelyVisibleItemPosition();

                    if ( (first <= position) && (position <= last) ) {
                        //do nothing
                    } else {
                        keywordLayoutManager.postOnAnimation(new Runnable() {
                            @Override
                            public void run() {
                                if(keywordLayoutManager != null) {
                                    keywordLayoutManager.scrollToPosition(position);
                                }
                            }
                        });
                    }
                }
            });
        }
    };

    public void setData(ItemList newData,int selectedCateIndex, String selectedRank, String reactingDepth1) {
        this.itemList = newData;
        this.selectedCateIndex = selectedCateIndex;
        this.selectedRank = selectedRank;
        this.reactingDepth1 = reactingDepth1;
    }

    public void setEventListener(BridgeCallback eventListener){
        this.eventListener = eventListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A new presenter is made on each view creation; later code casts it to
        // RealTimeKeywordPresenter for setReqData, so it must keep that type.
        presenter = new RealTimeKeywordPresenter<>(this, getDisplayMall(), new DataRepository());

        rootView = inflater.inflate(LayoutIds.fragment_ssg_realtime_layer, container, false);

        initView(rootView);

        return rootView;
    }


    public final void initView(View view) {
        topAppBar       = view.findViewById(ViewIds2.light_appbar_layout);
        topAppBar.setAppBarEventListener(appBarListener);
        backAppBar      = view.findViewById(ViewIds2.layout_back);
        backAppBar.setAppBarEventListener(appBarListener);

        loadingView     = view.findViewById(ViewIds2.progress_loading);
        loadingView.setVisibility(View.GONE);

        ((RelativeLayout) view.findViewById(ViewIds2.ly_title)).setOnClickListener(null);

        closeButton     = view.findViewById(ViewIds2.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManagerUtils.back(getActivity());
            }
        });

        horizontalList          = view.findViewById(ViewIds2.horizontal_list);
        horizontalAdapter       = new RealTimeKeywordCategoryAdapter(getContext());
        horizontalAdapter.setRealTimeKeywordEventListener(cateListener);
        horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        horizontalList.addItemDecoration(new SpacingItemDecoration2(5));
        horizontalList.setLayoutManager(horizontalLayoutManager);
        horizontalList.setAdapter(horizontalAdapter);

        keywordList    = view.findViewById(ViewIds2.keyword_list);
        keywordAdapter = new RealTimeKeywordAdapter(getContext(), getDisplayMall());
        keywordAdapter.setRealTimeKeywordEventListener(cateListener);
        keywordAdapter.setBridgeCallback(eventListener);
        keywordAdapter.setVideoEventListener(getPresenter5());

        keywordLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // Brings the initially selected category into view in the strip.
        horizontalLayoutManager.scrollToPosition(selectedCateIndex);

        keywordList.setLayoutManager(keywordLayoutManager);
        keywordList.setAdapter(keywordAdapter);

        keywordList.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Index 0 is the leading row added in renderKeywordList; while it is visible the
                // top bar hides and the back bar shows, and further down only the top bar is
                // shown.
                int pos = keywordLayoutManager.findFirstVisibleItemPosition();
                if (pos < 1) {
                    topAppBar.setVisibility(View.GONE);
                    backAppBar.setVisibility(View.VISIBLE);
                } else {
                    topAppBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Must run after both adapters and layout managers are assigned, because renderKeywordList
        // and openSelectedProducts use them.
        renderKeywordList();
    }


    public final void renderKeywordList() {
        ArrayList<CateList> cateLists = itemList != null ? itemList.getCateList() : new ArrayList<>();
        horizontalAdapter.setData(cateLists, 1, selectedCateIndex);

        keywordAdapter.clearData();

        ArrayList<ListItem2> listItems = new ArrayList<>();

        RealTimeKeyword selectedSrchwdBest = null;
        if (itemList != null) {
            // selectedCateIndex must be a valid index into the category list, or get throws.
            CateList cateInfo = itemList.getCateList().get(selectedCateIndex);
            // A first row with an empty payload precedes the keywords, so keyword rows start at
            // position 1.
            listItems.add(new ListItem2(11, ""));
            for(RealTimeKeyword srchwdBest : cateInfo.getRltimeSrchwdBestList()) {
                // Every render rewrites each keyword's select flag, so only keywords whose rank
                // string equals selectedRank stay selected; getBestRankg must be non-null.
                boolean isSelected = srchwdBest.getBestRankg().equals(selectedRank);
                srchwdBest.setSelect(isSelected);

                if (!TextUtils.isEmpty(srchwdBest.getVrbRankg())) {
                    try {
                        Pair<String, RankTrend> rankTrend = null;
                        // Example: "0" gives SAME, "9999" gives NEW, "3" gives UP with "3", and
                        // "-12" gives DOWN with "12". Non-numeric text throws, is swallowed, and
                        // leaves any earlier ranking info in place.
                        int iRankTrend = Integer.parseInt(srchwdBest.getVrbRankg());
                        if (iRankTrend == 0) {
                            rankTrend = new Pair<>("", RankTrend.SAME);
                        } else if (iRankTrend == 9999) {
                            rankTrend = new Pair<>("", RankTrend.NEW);
                        } else if (iRankTrend > 0) {
                            rankTrend = new Pair<>(StringUtils4.toCommaFormat(String.valueOf(iRankTrend)), RankTrend.UP);
                        } else if (iRankTrend < 0) {
                            rankTrend = new Pair<>(StringUtils4.toCommaFormat(String.valueOf(Math.abs(iRankTrend))), RankTrend.DOWN);
                        }

                        if (rankTrend != null) {
                            // The rank type is always empty here; only the trend pair carries
                            // data.
                            String rankType = "";
                            srchwdBest.setRankingDao(new KeywordRankInfo(rankType, rankTrend));
                        }
                    } catch (Exception ignore) {

                    }
                }

                listItems.add(new ListItem2(12, srchwdBest));

                if (srchwdBest.isSelect()) {
                    // If several keywords share the selected rank, the last one becomes the
                    // request target.
                    selectedSrchwdBest = srchwdBest;
                }
            }
        }

        keywordAdapter.setData(listItems);
        keywordAdapter.setReactingDepth1(reactingDepth1);

        // The render ends by either expanding cached products or asking the presenter for the
        // selected keyword. That keyword may be null if no rank matched, and it is passed on as
        // is.
        if (itemList != null) {
            if (openSelectedProducts()) {
                //do nothing
            } else {
                if (presenter != null) {
                    ((RealTimeKeywordPresenter) presenter).setReqData(selectedSrchwdBest);
                    presenter.loadData();
                }
            }
        }
    }

    public final boolean openSelectedProducts() {
        // Needs itemList non-null; the keyword click path calls this without checking. Returns
        // true on the first keyword with the selected rank and non-empty cached items, after
        // expanding them and hiding the loader. Returns false when no keyword matches or its items
        // are empty, which makes callers load through the presenter.
        CateList cateLists = itemList.getCateList().get(selectedCateIndex);
        for(RealTimeKeyword srchwdBest : cateLists.getRltimeSrchwdBestList()) {
            if (srchwdBest.getBestRankg().equals(selectedRank)) {
                ArrayList<ItemList> items = srchwdBest.getItems();
                if(items != null && items.size() > 0) {
                    keywordAdapter.setOpenProduct(items, srchwdBest.getBestRankg(), srchwdBest.getSrchwd());
                    loadingView.setVisibility(View.GONE);
                    return true;
                }
            }
        }
        return false;
    }


    public final void updateKeywordItems(ArrayList<ItemList> items, String bestRankg, String keyWord) { // 현재 카테고리에서 일치하는 키워드의 상품 목록을 갱신한다.
        try {
            // Any exception here, such as itemList being null or the index being out of range, is
            // swallowed, and nothing is cached.
            CateList cateLists = itemList.getCateList().get(selectedCateIndex);
            for (RealTimeKeyword srchwdBest : cateLists.getRltimeSrchwdBestList()) {
                // Requires both rank and keyword text to match, so a result for a keyword now at
                // another rank is not stored.
                if (srchwdBest.getBestRankg().equals(bestRankg) && srchwdBest.getSrchwd().equals(keyWord)) {
                    srchwdBest.setItems(items);
                }
            }
        } catch (Exception e){
            ;
        }
    }


    @Override
    public void updateRealTimeItem(ArrayList<ItemList> items, String bestRankg, String keyWord) {
        updateKeywordItems(items, bestRankg, keyWord);

        // A late response for a rank no longer selected is cached but not expanded; the loader is
        // hidden either way.
        if(bestRankg.equals(selectedRank)) {
            keywordAdapter.setOpenProduct(items, bestRankg, keyWord);
        }

        hideLoadingView();
    }
}
