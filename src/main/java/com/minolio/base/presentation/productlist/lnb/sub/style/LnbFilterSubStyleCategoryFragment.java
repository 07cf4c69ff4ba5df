/*
 * Shows the style filter options of one chosen style category in a two-column grid within the
 * left-side filter panel. Once the view exists, populateItems builds a flat list. That list starts
 * with a row of category chips, followed, for the matching StyleFilterCtg only, by a style title
 * and its labels and then a length title and its labels. The list is handed to
 * LnbFilterSubStyleAdapter. Picking a chip tells the StyleFilterListener and rebuilds the list for
 * that category. Toggling a label flips its FilterItem4 selection and reports it. newInstance must
 * supply filterSource, because onViewCreated reads it right away.
 */
package com.minolio.base.presentation.productlist.lnb.sub.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.productlist.lnb.BaseLnbFilterFragment;
import com.minolio.feature.search_old.data.entity.StyleFilterCtg;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayMall;
import unnamed.FilterItem4;
import unnamed.LayoutIds;
import unnamed.LnbSearchListener;
import unnamed.FragmentManagerUtils;
import unnamed.SearchFilterManager;
import unnamed.FilterHelper;
import unnamed.StringResourceIds;
import unnamed.StyleFilterListener;
import unnamed.ViewIds2;

/**
 * LNB 필터 (style filter 카테고리 리스트 fragment)
 */
public class LnbFilterSubStyleCategoryFragment extends BaseLnbFilterFragment {

    public LnbFilterSubStyleAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * May be null. With no listener, onItemClick does nothing, so labels cannot be toggled.
     */
    public StyleFilterListener listener;

    @Override
    public View getLnbBodyContainerView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(LayoutIds.fragment_search_lnb_margin, container, false);
    }

    @Override
    public String getTitle() {
        return SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_style_category);
    }

    @Override
    public void initLnbBodyView(View bodyView) {
        // The body layout's root view must itself be a RecyclerView, or this cast throws.
        recyclerView = (RecyclerView) bodyView;

        adapter = new LnbFilterSubStyleAdapter(getActivity());
        adapter.setFrom(from);

        // Two columns: label rows, given span 1 in populateItems, sit two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(bodyView.getContext(), 2));

        // row layout
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // span count
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // Each entry's span must lie between 1 and 2 here, since GridLayoutManager rejects
                // a span larger than its column count.
                return adapter.getSpanCount(position);
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LnbFilterSubStyleAdapter.ItemClickListener() {
            @Override
            public void onCtgItemClick(FilterItem4 styleFilterCtgItem) {
                // The payload must be a StyleFilterCtg. Its getImgrCtgId is both reported to the
                // listener and passed to populateItems, which compares it against each category's
                // getId.
                StyleFilterCtg filter = (StyleFilterCtg) styleFilterCtgItem.getItem();

                if (listener!= null)
                    listener.refreshStyleCategory(filter.getImgrCtgId());

                populateItems(filterSource.getStyleFilterCtgList(), filter.getImgrCtgId());
            }

            @Override
            public void onItemClick(View view, int position) {
                if (listener!= null) {
                    FilterItem4 item = adapter.getItem(position);
                    // Flips the model flag to match the view flag the adapter already flipped.
                    // notifyDataSetChanged then rebinds every row, and bindItem reapplies
                    // isSelected.
                    item.setSelected(!item.isSelected());
                    listener.refreshStyleCategoryItem(item);

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showTracking() {
    }

    @Override
    public void isSwipeShadowBackground(SwipeContainer swipeContainer) {
        swipeContainer.setShadowVisible(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Reset clears every filter value in filterSource, notifies the listener and tracker when
        // present, then leaves this screen.
        if (v.getId() == ViewIds2.text_reset) {
            filterSource.clearAll();
            if (listener != null ) listener.onResetButtonClicked();
            if (lnbTracker != null ) lnbTracker.onResetButtonClicked();

            FragmentManagerUtils.back(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeContainer.getShadowLayout().setAlpha(0);
        // A tap on the root container closes the panel: the close listener runs first, then the
        // back step on the application's activity context.
        getRootContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseEventListener != null) onCloseEventListener.onClose();
                FragmentManagerUtils.back(SsgApplication.sActivityContext);
            }
        });

        // The first list shows the category whose id matches the style category id stored in the
        // current selected filter.
        populateItems(filterSource.getStyleFilterCtgList(), filterSource.getSelectedFilter().getCategoryStyleId());
    }

    public final void populateItems(List<StyleFilterCtg> styleFilterCtgItems, String filterCtgId) {
        // A null or empty category list returns before the adapter or progress bar is touched.
        if ((styleFilterCtgItems == null || styleFilterCtgItems.size() < 1)) return;

        List<FilterItem4> items = new ArrayList<>();

        filterSource.setSelectedStyleCtgTitle();
        // The chip row always comes first, even when no category matches filterCtgId. Its payload
        // is the chip list that bindCategory casts to List<FilterItem4>.
        FilterItem4 titleItem = new FilterItem4(1510,
                LnbFilterSubStyleAdapter.TYPE_CATEGORY,
                filterSource.getTitleCtgItemList());
        items.add(titleItem);

        for (StyleFilterCtg ctgItem: styleFilterCtgItems) {
            // Only the first category whose id equals filterCtgId is used, and the break below
            // ends the loop after it. A category with a null id throws here.
            if (!ctgItem.getId().equals(filterCtgId)) continue;

            if ((ctgItem.getStyleFilterItemTagObjectList() != null) && (ctgItem.getStyleFilterItemTagObjectList().size() > 0)) {
                String title = SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_style);
                items.add(new FilterItem4(1510, LnbFilterSubStyleAdapter.TYPE_TITLE, title));
                for (int i = 0; i < ctgItem.getStyleFilterItemTagObjectList().size(); i++) {
                    FilterItem4 itemTag = ctgItem.getStyleFilterItemTagObjectList().get(i);
                    // These FilterItem4 objects belong to the category, so view type and span are
                    // changed in place. Span 1 places two labels per grid row.
                    itemTag.setViewType(LnbFilterSubStyleAdapter.TYPE_ITEM);
                    itemTag.setSpanCount(1);
                    items.add(itemTag);
                }
            }

            // Length labels follow the style labels in the same category, each group with its own
            // title only when it has entries.
            if ((ctgItem.getLengthFilterItemTagObjectList() != null) && (ctgItem.getLengthFilterItemTagObjectList().size() > 0)) {
                String title = SsgApplication.getContext().getResources().getString(StringResourceIds.search_lnb_length);
                items.add(new FilterItem4(1510, LnbFilterSubStyleAdapter.TYPE_TITLE, title));
                for (int i = 0; i < ctgItem.getLengthFilterItemTagObjectList().size(); i++) {
                    FilterItem4 itemTag = ctgItem.getLengthFilterItemTagObjectList().get(i);
                    itemTag.setViewType(LnbFilterSubStyleAdapter.TYPE_ITEM);
                    itemTag.setSpanCount(1);
                    items.add(itemTag);
                }
            }
            break;
        }

        adapter.setItemTagObjectList(items);

        // The progress bar is hidden only after a list was built; the early return above leaves it
        // as it was.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Only mall and from go into the arguments Bundle. The manager, filter state, listener and
     * tracker are plain field assignments held by this instance.
     */
    public static LnbFilterSubStyleCategoryFragment newInstance(SearchFilterManager manager, DisplayMall mall, String from, FilterHelper filterState, StyleFilterListener listener, LnbSearchListener tracker) {
        LnbFilterSubStyleCategoryFragment fragment = new LnbFilterSubStyleCategoryFragment();
        Bundle args = BaseFragment.createBundle(mall);
        args.putString("from", from);
        fragment.setArguments(args);
        fragment.filterSource = manager;
        fragment.filterState = filterState;
        fragment.listener = listener;
        fragment.lnbTracker = tracker;

        return fragment;
    }
}
