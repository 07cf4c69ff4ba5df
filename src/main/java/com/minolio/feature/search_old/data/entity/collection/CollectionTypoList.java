package com.minolio.feature.search_old.data.entity.collection;

import com.minolio.feature.search_old.data.entity.TypoData;

/**
 * A collection of TypoData entries. It adds nothing to the base.
 */
public class CollectionTypoList extends BaseCollection<TypoData> {
}
