/*
 * Suspends, then yields a Flow of Result5-wrapped MallMenu for the given params.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.domain.entity.MallMenu

interface MallMenuApi {
    suspend fun getMallMenuNew(
        params: RequestParams,
    ): Flow<Result5<MallMenu>>
}
