package unnamed

import com.minolio.feature.product.detail.data.entity.selverel.Selverel

interface SelverelRepository2 {
    /**
     * Both calls emit resources whose payload may be null.
     */
    fun getSelverelMakeUp(displayMall: DisplayMall,
                          params: RequestParams): Flow2<Resource3<Selverel?>?>


    fun getSelverelHair(displayMall: DisplayMall,
                        params: RequestParams): Flow2<Resource3<Selverel?>?>
}
