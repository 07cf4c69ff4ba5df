/*
 * Shows a collection's item units as a recycler list inside a layer. newInstance puts the title,
 * the reacting depths, tarea_cd and unit_type into the argument bundle, and hands over the item
 * list and collection through setters. populateItems reads the bundle, turns each ItemUnit into
 * list items and passes them to recyclerHelper. When the collection is not a taste type, a product
 * with a like title is preceded by a title row. Subclasses share mCollection and either reuse
 * populateItems or replace it.
 */
package com.minolio.feature.search_old.presentation.result.collection;

import android.os.Bundle;
import android.text.TextUtils;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.layer.recycler.RecyclerItemUnitLayerFragment;
import com.minolio.feature.search_old.data.entity.collection.BaseCollection;

import java.util.ArrayList;

import unnamed.CollectionLayerType;
import unnamed.DisplayMall;
import unnamed.BaseDisplayAdapter;
import unnamed.ItemFactory2;
import unnamed.ListItem2;
import unnamed.ReactingParam;
import unnamed.SearchCollectionAdapter;
import unnamed.SearchTrackingKt;

/**
 * 컬렉션 상품 레이어
 */
public class CollectionItemUnitLayerFragment extends RecyclerItemUnitLayerFragment {
    /**
     * Source of the collection type and query; when null, populateItems treats the type as ETC and
     * the query as empty.
     */
    public BaseCollection mCollection;

    /**
     * tarea_cd and unit_type are stored, but populateItems here does not read them;
     * MyTasteItemUnitLayerFragment does.
     */
    public static CollectionItemUnitLayerFragment newInstance(DisplayMall display, String title, ArrayList<ItemUnit> itemUnits,
                                                              String tareaCd, String unitType, String reactDepth1, String reactDepth2,
                                                              BaseCollection collection) {
        Bundle bundle = BaseFragment.createBundle(display);
        bundle.putString("title", title);
        bundle.putString("reactingDepth1", reactDepth1);
        bundle.putString("reactingDepth2", reactDepth2);
        bundle.putString("tarea_cd", tareaCd);
        bundle.putString("unit_type", unitType);

        CollectionItemUnitLayerFragment fragment = new CollectionItemUnitLayerFragment();
        fragment.setArguments(bundle);
        fragment.setItemUnits(itemUnits);
        fragment.setCollection(collection);
        return fragment;
    }

    @Override
    public void populateItems() {
        // Without arguments nothing is shown, not even the title.
        Bundle bundle = getArguments();
        if (null != bundle) {
            setTitle(bundle.getString("title", ""));

            String reactingDepth1 = bundle.getString("reactingDepth1", "");
            String reactingDepth2 = bundle.getString("reactingDepth2", "");

            CollectionLayerType collectionType = mCollection != null ? mCollection.getCollectionType() : CollectionLayerType.ETC;
            // Taste collections skip the like title rows and request product items with a first
            // argument of 1 instead of 0.
            boolean isLikeChannel = collectionType == CollectionLayerType.TASTE || collectionType == CollectionLayerType.TASTE_LIST;

            // With null itemUnits, only the title is set.
            if (null != itemUnits) {
                ArrayList<ListItem2> items = new ArrayList<>();
                for (int i = 0; i < itemUnits.size(); i++) {
                    ItemUnit itemUnit = itemUnits.get(i);
                    // 타이틀 표시

                    if(!isLikeChannel) {
                        String likesTitle =  itemUnit.getLikeTitleDesc();
                        // A row created by ItemFactory2 with type 15 and the like title goes
                        // directly above its product, and only when that title is not empty.
                        if(!TextUtils.isEmpty(likesTitle)){
                            items.add(ItemFactory2.create(15, likesTitle));
                        }
                    }

                    items.add(SearchTrackingKt.getProductBaseItem(
                            isLikeChannel ? 1 : 0,
                            itemUnit, this, reactingDepth1,reactingDepth2,
                            new ReactingParam.Builder()
                                    .setQuery(mCollection != null ? mCollection.getQuery() : "")
                                    .toParam()
                    ));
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

    public void setCollection(BaseCollection collection) {
        this.mCollection = collection;
    }
}
