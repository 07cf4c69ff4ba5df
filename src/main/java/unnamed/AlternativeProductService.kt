package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.frequently.Frequently

/*
    대체 완제품 관련 서버 통신
 */
interface AlternativeProductService : ApiTaskCanceller {
    /**
     *  대체 완제품 정보 요청 및 응답
     */
    suspend fun reqAlternativeProducts(displayMall: DisplayMall, params: RequestParams): Flow<Resource<Frequently>>
}
