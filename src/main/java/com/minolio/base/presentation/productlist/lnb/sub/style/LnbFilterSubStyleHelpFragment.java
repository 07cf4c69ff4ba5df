/*
 * Shows a help list of style labels that have a description, one per row, through LnbStyleAdapter
 * within the left-side filter panel. What it shows depends on the lists newInstance received. With
 * itemList, it keeps each label whose getImgrLabelDesc is non-empty. Otherwise, with categoryList,
 * it adds a header per category, skips the category whose id is "all", and lists only labels
 * tagged with that category's id. The title is whatever string the caller passes. Reset clears
 * filterSource and notifies the reset listener and tracker before going back.
 */
package com.minolio.base.presentation.productlist.lnb.sub.style;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.productlist.lnb.BaseLnbFilterFragment;
import com.minolio.feature.search_old.data.entity.StyleFilterCtg;
import com.minolio.feature.search_old.data.entity.StyleFilterLabel;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayMall;
import unnamed.FilterItem4;
import unnamed.LayoutIds;
import unnamed.LnbSearchListener;
import unnamed.OptionFilterListener;
import unnamed.FragmentManagerUtils;
import unnamed.SearchFilterManager;
import unnamed.FilterHelper;
import unnamed.ViewIds2;

/**
 * LNB 스타일 필터 도움말
 */
public class LnbFilterSubStyleHelpFragment extends BaseLnbFilterFragment {
    public LnbStyleAdapter adapter;
    public RecyclerView recyclerView;

    public List<FilterItem4> itemList;
    public List<StyleFilterCtg> categoryList;

    public String title;
    /**
     * Optional; checked for null before the reset button notifies it.
     */
    public OptionFilterListener resetListener;

    @Override
    public View getLnbBodyContainerView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(LayoutIds.fragment_search_lnb_margin, container, false);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void initLnbBodyView(View bodyView) {
        // The body layout's root view must be a RecyclerView, or this cast throws.
        recyclerView = (RecyclerView) bodyView;

        adapter = new LnbStyleAdapter(getActivity());

        // A vertical list, so headers and labels each take a full row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void isSwipeShadowBackground(SwipeContainer swipeContainer) {
        swipeContainer.setShadowVisible(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == ViewIds2.btn_back) {
            FragmentManagerUtils.back(getActivity());
        } else if(v.getId() == ViewIds2.text_reset) {
            filterSource.clearAll();
            if (resetListener != null ) resetListener.onResetButtonClicked();

            if (lnbTracker != null ) lnbTracker.onResetButtonClicked();

            FragmentManagerUtils.back(getActivity());
        }
    }

    @Override
    public void showTracking() {
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeContainer.getShadowLayout().setAlpha(0);
        getRootContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseEventListener != null) onCloseEventListener.onClose();
                FragmentManagerUtils.back(SsgApplication.sActivityContext);
            }
        });

        List<FilterItem4> items = new ArrayList<>();

        // itemList takes priority: when it is non-null, categoryList is ignored. When both are
        // null, the adapter stays empty but the progress bar is still hidden.
        if (itemList != null) {
            for (FilterItem4 itemTag: itemList) {
                // Every entry must wrap a StyleFilterLabel, or this cast throws.
                StyleFilterLabel item = (StyleFilterLabel) itemTag.getItem();
                if (!TextUtils.isEmpty(item.getImgrLabelDesc())) {
                    // Labels get view type 1 and category headers get 0, set in place on the
                    // shared FilterItem4 objects.
                    itemTag.setViewType(1);
                    items.add(itemTag);
                }
            }
            adapter.setItemTagObjectList(items);
        }
        else if (categoryList != null) {
            for (StyleFilterCtg ctgItem: categoryList) {
                if ((ctgItem.getStyleFilterItemTagObjectList() != null) && (ctgItem.getStyleFilterItemTagObjectList().size() > 0) ) {
                    String ctgItemId = ctgItem.getId();
                    // A null category id throws on equals. The "all" category contributes no
                    // header or labels.
                    if (ctgItemId.equals("all")) continue;

                    // The header is added before its labels are filtered, so a category whose
                    // labels all fail the checks below still shows a header with nothing under it.
                    items.add(new FilterItem4(19, 0, ctgItem.getItemName()));
                    for (FilterItem4 itemTag : ctgItem.getStyleFilterItemTagObjectList()) {
                        StyleFilterLabel item = (StyleFilterLabel) itemTag.getItem();
                        // A label lists its categories in getImgrCtgIdLst and appears only under
                        // those. For example, a label whose list holds ids a and b, and which sits
                        // in the style lists of categories a and b, shows under both headers.
                        if ((item.getImgrCtgIdLst() != null) &&
                                (item.getImgrCtgIdLst().contains(ctgItemId)) &&
                                !TextUtils.isEmpty(item.getImgrLabelDesc())) {
                            itemTag.setViewType(1);
                            items.add(itemTag);
                        }
                    }
                }
            }
            adapter.setItemTagObjectList(items);
        }

        // Runs on every path, including when neither list was given.
        progressBar.setVisibility(View.GONE);
    }



    /**
     * Callers pass itemList or categoryList, and itemList wins when both are set. Only mall and
     * from go into the Bundle; everything else is held in fields of this instance.
     */
    public static LnbFilterSubStyleHelpFragment newInstance(SearchFilterManager manager,
                                                            String from, FilterHelper filterState,
                                                            List<FilterItem4> itemList,
                                                            List<StyleFilterCtg> categoryList,
                                                            DisplayMall mall, String title,
                                                            OptionFilterListener listener,
                                                            LnbSearchListener tracker) {
        LnbFilterSubStyleHelpFragment fragment = new LnbFilterSubStyleHelpFragment();
        Bundle args = BaseFragment.createBundle(mall);
        args.putString("from", from);
        fragment.setArguments(args);
        fragment.filterState = filterState;

        fragment.itemList = itemList;
        fragment.categoryList = categoryList;
        fragment.title = title;
        fragment.filterSource = manager;
        fragment.resetListener = listener;
        fragment.lnbTracker = tracker;

        return fragment;
    }
}
