package unnamed

import com.minolio.base.data.entity.progressbar.ProgressBarItemDiData

/**
 * One product row of the floating delivery progress bar (PbProductViewHolder): image, name,
 * option name, ordered quantity and its sold-out / adult flags. origin is the server item, whose
 * itemDtlUrl a click opens.
 */
data class PbProductUiData(
    val imgUrl: String?,
    val itemNm: String?,
    val optnNm: String?,
    val ordQty: String?,
    val isSoldOut: Boolean,
    val isAdult: Boolean,
    val origin: ProgressBarItemDiData
)

/**
 * Maps a progress bar item to its row: sellPsblYn other than "Y" shows it sold out, adultItemYn "Y"
 * puts the adult filter on its image.
 */
fun ProgressBarItemDiData.getPBProductUiData(): PbProductUiData =
    PbProductUiData(
        imgUrl = itemImgUrl,
        itemNm = itemNm,
        optnNm = uitemNm,
        ordQty = itemOrdQty,
        isSoldOut = !sellPsblYn.isTrueY(),
        isAdult = adultItemYn.isTrueY(),
        origin = this
    )
