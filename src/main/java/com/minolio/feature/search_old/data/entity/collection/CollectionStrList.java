package com.minolio.feature.search_old.data.entity.collection;

/**
 * A collection whose entries are plain strings.
 */
public class CollectionStrList extends BaseCollection<String> {
}
