/*
 * Header and All wrap their payloads in plain classes with no equals of their own, Unknown is a
 * singleton, and All may carry null data.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.SearchKeyInDiData

/**
 * What the key-in (search home) use case emits: the recent keywords shown as the header, the
 * key-in page data, or nothing usable.
 */
sealed class SearchKeyInResult {
    class Header(val data: List<RecentQuery>) : SearchKeyInResult()

    class All(val data: SearchKeyInDiData?) : SearchKeyInResult()

    object Unknown : SearchKeyInResult()
}
