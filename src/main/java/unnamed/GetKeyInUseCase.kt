/*
 * Each collection emits two values in order: first the header built from the stored recent items,
 * then either the page data or a failure.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.domain.entity.RecentKeywordDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The key-in (search home) page: first the stored recent keywords as the header, then the page
 * data requested with them. A failed request gives a failure carrying Unknown.
 */
class GetKeyInUseCase(private val repository: KeyInRepository) {

    class Params(
        val displayMall: DisplayMall,
        val metaYn: String?,
        val recentKeywordDto: RecentKeywordDto
    )

    operator fun invoke(params: Params): Flow<Result4<SearchKeyInResult>> = flow {
        emit(Result4.success(SearchKeyInResult.Header(repository.getRecentItems(params.displayMall))))

        val recentWordReqParams = repository.getRecentWordReqParams(params.recentKeywordDto.recentKeywordList)
        /**
         * Any result other than Success maps to the Unknown failure, so the cause of the failure
         * is not passed on to the collector.
         */
        when (val result = repository.getKeyInItems(params.displayMall, params.metaYn, recentWordReqParams)) {
            is Result4.Success -> emit(Result4.success(SearchKeyInResult.All(result.data)))
            else -> emit(Result4.failure(SearchKeyInResult.Unknown))
        }
    }
}
