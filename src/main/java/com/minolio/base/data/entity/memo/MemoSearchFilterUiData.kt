/*
 * Interface of read-only nullable properties; filterList reuses MemoSearchFilterList entries.
 */
package com.minolio.base.data.entity.memo

interface MemoSearchFilterUiData {

    val title: String?

    val key: String?

    val value: String?

    val dtlUrl: String?

    val filterList: List<MemoSearchFilterList>?

}
