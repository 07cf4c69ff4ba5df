/*
 * Declares repository calls that stream Selverel data for a display mall, wrapped in Resource3.
 * One call is for makeup and one is for hair.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.selverel.Selverel
import kotlinx.coroutines.flow.Flow

interface SelverelRepository2 {
    fun getSelverelMakeUp(displayMall: DisplayMall,
                          params: RequestParams): Flow<Resource3<Selverel?>>


    fun getSelverelHair(displayMall: DisplayMall,
                        params: RequestParams): Flow<Resource3<Selverel?>>
}
