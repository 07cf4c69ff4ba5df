/*
 * Binds the section holder to CollectionUnit and keeps special stores and seller homes in two
 * separate lists with their own string counts.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.SearchSellerHome;
import com.minolio.feature.search_old.data.entity.SearchSpecialStore;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUnit;

public class CollectionStoreList extends BaseCollection<CollectionUnit> {
    public ArrayList<SearchSpecialStore> specialStoreList;
    public ArrayList<SearchSellerHome> sellerHomeList;
    public String specialStoreCount;
    public String sellerHomeCount;

    /**
     * Builds a fresh raw list on every call, special stores first and then seller homes, skipping
     * either one that is null, so with both null it returns an empty list; the inherited dataList
     * field is not read.
     */
    @Override
    public List getDataList() {
        ArrayList list = new ArrayList();

        if (specialStoreList != null) {
            list.addAll(specialStoreList);
        }

        if (sellerHomeList != null) {
            list.addAll(sellerHomeList);
        }

        return list;
    }

    public ArrayList<SearchSellerHome> getSellerHomeList() {
        return sellerHomeList;
    }

    public ArrayList<SearchSpecialStore> getSpecialStoreList() {
        return specialStoreList;
    }
}
