/*
 * Lists a taste collection's item units as product items, each carrying its own log data.
 * newInstance stores the title, the query, a category chosen by collection type, tarea_cd and
 * unit_type, and hands over the collection and its data list. populateItems replaces the parent's
 * version: it adds no like title rows, and every product gets log data built from tarea_cd,
 * unit_type, the collection's query and the product's position in the list.
 */
package com.minolio.feature.search_old.presentation.result.collection;

import android.os.Bundle;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.feature.search_old.data.entity.collection.BaseCollection;

import java.util.ArrayList;

import unnamed.CollectionLayerType;
import unnamed.DisplayMall;
import unnamed.BaseDisplayAdapter;
import unnamed.ListItem2;
import unnamed.LogBuilders;
import unnamed.ProductUnitKt2;
import unnamed.ReactDivCode;
import unnamed.ReactingDepths;
import unnamed.SearchCollectionAdapter;
import unnamed.ShopLinkType;
import unnamed.ReactingLogData;

/**
 * 나와 비슷한 클러스터가 좋아요한 상품 더보기 레이어
 */

public class MyTasteItemUnitLayerFragment extends CollectionItemUnitLayerFragment {

    /**
     * reactingDepth2 is set only for TASTE_LIST and TASTE, each with its own prefix; for other
     * types it stays unset, and populateItems reads it as an empty string. collection must not be
     * null.
     */
    public static MyTasteItemUnitLayerFragment newInstance(DisplayMall display, String title, String tareaCd, String unitType, BaseCollection collection, String query) {

        CollectionLayerType collectionLayerType = collection.getCollectionType();
        Bundle bundle = BaseFragment.createBundle(display);
        bundle.putString("title", title);
        bundle.putString("reactingDepth1", query);
        if (collectionLayerType == CollectionLayerType.TASTE_LIST) {
            bundle.putString("reactingDepth2", "컬렉션_구좌_" + (null != collectionLayerType ? collectionLayerType.getType() : ""));
        } else if (collectionLayerType == CollectionLayerType.TASTE) {
            bundle.putString("reactingDepth2", String.format("컬렉션_레이어_%s", (null != collectionLayerType ? collectionLayerType.getType() : "")));
        }
        bundle.putString("tarea_cd", tareaCd);
        bundle.putString("unit_type", unitType);

        MyTasteItemUnitLayerFragment fragment = new MyTasteItemUnitLayerFragment();
        fragment.setArguments(bundle);
        fragment.setCollection(collection);
        fragment.setItemUnits((ArrayList) collection.getDataList());
        return fragment;
    }

    /**
     * mCollection must be set, as newInstance does, because its query is read for every item.
     */
    @Override
    public void populateItems() {

        Bundle bundle = getArguments();
        if (null != bundle) {
            setTitle(bundle.getString("title", ""));

            final String reactingDepth1 = bundle.getString("reactingDepth1", "");
            final String reactingDepth2 = bundle.getString("reactingDepth2", "");
            final String tareaCd = bundle.getString("tarea_cd", "");
            final String unitType = bundle.getString("unit_type", "");

            if (null != itemUnits) {
                ArrayList<ListItem2> items = new ArrayList<>();

                // Zero-based position of each product, used as the unit index in its log data;
                // e.g. the third product gets 2.
                int rank = 0;
                for (ItemUnit itemunit : itemUnits) {
                    // The first argument 1 matches the value the parent passes for taste
                    // collections.
                    ListItem2 li = ProductUnitKt2.getProductUnit(1, itemunit, this, reactingDepth1, reactingDepth2);
                    // The log data also carries the display mall's origin site, reaction division
                    // code _10, the impression flags and both depth values.
                    li.setLogData(
                            LogBuilders.createBuilder(this, tareaCd, ShopLinkType.SRCHWD, mCollection.getQuery(), new ReactingLogData.DtlInfo(unitType, itemunit.getItemId())
                                    .setUnitIndex(rank++)
                            )
                                    .setSiteNo(getDisplayMall().getOrigin())
                                    .setSrchRsvDivCd(ReactDivCode._10)
                                    .setImpression(false, true)
                                    .setTareaCdOld(new ReactingDepths(reactingDepth1, reactingDepth2))
                                    .get()
                    );
                    items.add(li);
                }

                // Items are added in one batch, and the adapter is notified once afterwards.
                recyclerHelper.addItems(items, false);
                recyclerHelper.notifyAdapter();
            }
        }
    }

    @Override
    public BaseDisplayAdapter getRecyclerAdapter() {
        return new SearchCollectionAdapter(getDisplayMall());
    }
}
