package unnamed

import com.minolio.feature.search.home.keyin.module.domain.entity.RecentKeyword
import com.minolio.feature.search.home.keyin.module.domain.entity.RecentKeywordDto

/**
 * The stored recent keywords as the key-in request sends them (keyword and date).
 */
fun List<RecentQuery>.toDto(): RecentKeywordDto =
    RecentKeywordDto(mapTo(ArrayList()) { RecentKeyword(it.query.orEmpty(), it.date.orEmpty()) })
