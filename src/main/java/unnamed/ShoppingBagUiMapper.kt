/*
 * Maps a possibly null DeptShoppingBag to ShoppingBagUiData. It returns null when the receiver or
 * its title is null or empty, and turns other null fields into empty strings.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.info.DeptShoppingBag

fun DeptShoppingBag?.getShoppingBagUiData(): ShoppingBagUiData? = takeIf { data -> !data?.title.isNullOrEmpty() }?.run {
    ShoppingBagUiData(
        title = title.orEmpty(),
        imageUrl = imgUrl.orEmpty(),
        layerUrl = url.orEmpty(),
        desc = htmlMsg.orEmpty(),
    )
}
