/*
 * Binds the section holder to DayOffInfo entries and adds a flag that has a getter, no setter, and
 * defaults to false.
 */
package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.DayOffInfo;

public class CollectionDayOffList extends BaseCollection<DayOffInfo> {
    private boolean isStoreClosedKeyword;

    public boolean isStoreClosedKeyword() {
        return isStoreClosedKeyword;
    }
}
