/*
 * Declares suspending requests for the main feed, endless scroll pages, category list and
 * sub-tabs, each taking a display mall and request params and returning a Flow of Resource2
 * results.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.ssgtv.SsgTvCategory
import com.minolio.base.data.entity.ssgtv.SsgTvDiData

/**
 * Task cancellation comes from ApiTaskCanceller.
 */
interface SsgTvApi : ApiTaskCanceller {
    /**
     * 메인 API
     */
    suspend fun reqSsgTvMain(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SsgTvDiData>>

    /**
     * 무한 스크롤 API
     */
    suspend fun reqSsgTvEndless(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SsgTvDiData>>

    /**
     * 카테고리 API
     */
    suspend fun reqSsgTvCtgList(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SsgTvCategory>>

    /**
     * 서브 탭 API
     */
    suspend fun reqSsgTvSubTab(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<SsgTvDiData>>
}
