package unnamed

import android.text.Spannable
import com.minolio.base.data.entity.ItemUnit

/**
 * Ratio and ad icon flag are mutable, so they can change after the item is built.
 */
data class TEmTripleImgItemProductUiData(
    val imgFileNm: String,
    val textNm: Spannable,
    val priceText: String?,
    val priceUnitText: String?,
    val dcRate: String?,
    val rentalUnit: String?,
    var ratio: ImageRatioType,
    var isAdIcon: Boolean,
    override val itemUnit: ItemUnit
) : AdItemSource
