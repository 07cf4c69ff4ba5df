/*
 * A collection layer for products recommended from another mall; on top of the parent's list, it
 * may add a bottom bar that leads to a search in that mall. newInstance builds the bundle from the
 * query and the collection type and passes the collection's data list as the item units.
 * onViewCreated adds item spacing and then calls addMoreLayer. addMoreLayer reads the cross-mall
 * fields of mCollection; when the more flag is "Y", it inflates the bar, pins it to the bottom of
 * the body container and changes the back button's margins. Clicking the bar logs a reaction and
 * opens a search result for the collection's query in the other mall.
 */
package com.minolio.feature.search_old.presentation.result.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.widget.SpaceFirstLastItemDecoration;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search_old.data.entity.collection.BaseCollection;
import com.minolio.feature.search_old.data.entity.collection.CollectionItemCrossRecomList;

import java.util.ArrayList;

import unnamed.CollectionLayerType;
import unnamed.DisplayMall;
import unnamed.DisplayUtils;
import unnamed.BaseDisplayAdapter;
import unnamed.LayoutIds;
import unnamed.ReactingLogger;
import unnamed.ReactingParam;
import unnamed.SearchCollectionAdapter;
import unnamed.SearchNavigator2;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public class CrossRecomItemUnitLayerFragment extends CollectionItemUnitLayerFragment {
    /**
     * Title of the more bar; set only when addMoreLayer inflates it.
     */
    public TextView titleView;

    /**
     * collection must not be null, since its type and data list are read. reactingDepth2 becomes
     * the prefix followed by the type, or the bare prefix when the type is null.
     */
    public static CrossRecomItemUnitLayerFragment newInstance(DisplayMall display, String title, BaseCollection collection, String query) {

        CollectionLayerType collectionLayerType = collection.getCollectionType();
        Bundle bundle = BaseFragment.createBundle(display);
        bundle.putString("title", title);
        bundle.putString("reactingDepth1", query);
        bundle.putString("reactingDepth2", String.format("컬렉션_레이어_%s", (null != collectionLayerType ? collectionLayerType.getType() : "")));

        CrossRecomItemUnitLayerFragment fragment = new CrossRecomItemUnitLayerFragment();
        fragment.setArguments(bundle);
        // Raw cast, so the data list's elements are taken as item units without any check.
        fragment.setItemUnits((ArrayList) collection.getDataList());
        fragment.setCollection(collection);
        return fragment;
    }

    /**
     * 타몰상품더보기 레이어 추가
     */
    public final void addMoreLayer() {
        // Other collection types get no bar.
        if (!(mCollection instanceof CollectionItemCrossRecomList)) {
            return;
        }
        CollectionItemCrossRecomList itemCrossRecomList = (CollectionItemCrossRecomList) this.mCollection;
        String crossSiteTitle = itemCrossRecomList.getItemCrossMallTitle();
        String crossSiteNumber = itemCrossRecomList.getCrossSiteNo();
        // Only the exact string "Y" turns the bar on; null or any other value leaves it off.
        boolean crossMoreFalg = "Y".equals(itemCrossRecomList.getItemCrossDtlMore());

        // The depth values set by newInstance serve as the query and category of the click log.
        // Without arguments both become empty strings; a missing key gives null.
        final String query = getArguments() != null ? getArguments().getString("reactingDepth1") : "";
        final String ctg = getArguments() != null ? getArguments().getString("reactingDepth2") : "";

        if (crossMoreFalg) { // crossMoreFalg 상품더보기 레이어 추가
            // Inflated with no parent, so its size comes from the params given when it is added
            // below.
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.list_item_search_result_collection_more_ver2, null);

            titleView = (TextView) view.findViewById(ViewIds2.text_title);
            titleView.setText(crossSiteTitle + " " + SsgApplication.getContext().getString(StringResourceIds.search_result_item_cross_recom_layer_more_data));

            // The keyword is read from the collection at click time, while crossSiteNumber was
            // captured when the bar was built.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String keyword = itemCrossRecomList.getQuery();
                    ReactingLogger.sendReactingOld(query, ctg, "상품더보기_클릭", "", new ReactingParam.Builder().setQuery(keyword).toParam());

                    DisplayMall displayMall = new DisplayMall(crossSiteNumber);
                    SearchNavigator2.Companion.addSearchResultModuleFragment(displayMall, new SearchInfo(keyword, displayMall));
                }
            });

            // Full width and wrapped height, pinned to the bottom of the body container.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            getBodyContainerView().addView(view, lp);
            // 하단 뒤로가기 버튼 마진 조회
            ViewGroup.MarginLayoutParams buttonMarginParam = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
            buttonMarginParam.setMargins(DisplayUtils.dpToPx(getActivity(), 10), 0, 0, DisplayUtils.dpToPx(getActivity(), 50));
            // Setting the params again makes the new margins take effect; the cast above requires
            // backButton's params to be MarginLayoutParams.
            backButton.setLayoutParams(buttonMarginParam);
        }
    }

    @Override
    public BaseDisplayAdapter getRecyclerAdapter() {
        // Same adapter as the parent.
        return new SearchCollectionAdapter(getDisplayMall());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // addMoreLayer runs after super.onViewCreated, once the fragment's view exists, because it
        // adds to getBodyContainerView and changes backButton.
        recyclerHelper.addItemDecoration(new SpaceFirstLastItemDecoration(350, false, true));

        addMoreLayer();
    }
}
