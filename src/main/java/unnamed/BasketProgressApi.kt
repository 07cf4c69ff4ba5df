/*
 * Cancellable API for emptying basket entries by cart ID and loading progress-bar data per
 * shipping type, each returned as a Resource Flow.
 */
package unnamed

import com.minolio.base.data.entity.progressbar.ProgressBarDiData
import com.minolio.base.data.entity.result.PayResult
import kotlinx.coroutines.flow.Flow

/**
 * . 장바구니 비우기
 * . 진행체크 프로그래스바
 */
interface BasketProgressApi : ApiTaskCanceller {

    suspend fun reqEmptyBasket(cartIds: ArrayList<String>): Flow<Resource<PayResult?>>

    suspend fun reqProgressBar(
        shppType: ShppType,
    ): Flow<Resource<ProgressBarDiData?>>
}
