package unnamed

import android.text.Spannable
import com.minolio.base.data.entity.BrocItemUnit
import com.minolio.base.data.entity.ItemUnit

/**
 * 대방송 상품 UI 데이터
 */
data class TSsgLiveBigItemProductUiData(
    val productNm: Spannable,
    val priceData: PuPriceData,
    val isFestaItem: Boolean,
    val festaImgUrl: String,
    val origin: BrocItemUnit
) : AdItemSource {
    /**
     * Exposes the wrapped BrocItemUnit as the ItemUnit that AdItemSource callers read.
     */
    override fun getItemUnit(): ItemUnit {
        return origin
    }

}
