/*
 * Holds store menu bar data: branding colors, logo, category tree, like and share info.
 */
package unnamed

import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.base.data.entity.specialstore.CtgTree

data class MenuItemData(
    val storeId: String?,
    val storeName: String?,
    val iconColor: String?,
    val bgColor: String?,
    val logoImage: String?,
    val menuList: CtgTree?,
    val likeInfo: LikeInfo?,
    val shareInfo: ShareInfo?,
    val origin: ShareInfo2?
) {

    /**
     * This field and type sit outside the constructor, so equals and hashCode ignore them, and
     * copy resets them to their defaults.
     */
    var isSubPage: Boolean = false

    /**
     * Each instance starts with its own new Normal value.
     */
    var type: BrandStoreType = BrandStoreType.Normal()

    override fun toString(): String {
        return "MenuBarData(storeId=$storeId, storeName=$storeName, iconColor=$iconColor, bgColor=$bgColor, logoImage=$logoImage, menuList=$menuList, likeInfo=$likeInfo, shareInfo=$shareInfo, origin=$origin)"
    }
}
