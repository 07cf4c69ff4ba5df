/*
 * Holds the nullable store fields for a menu bar, along with a hand-written text form of them.
 */
package unnamed

import com.minolio.base.data.entity.ShareInfo
import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.base.data.entity.specialstore.CtgTree

data class StoreMenuBarData(
    val storeId: String?,
    val storeName: String?,
    val iconColor: String?,
    val bgColor: String?,
    val logoImage: String?,
    val menuList: CtgTree?,
    val likeInfo: LikeInfo?,
    val shareInfo: ShareInfo?,
) {
    /**
     * Joins the text by string concatenation, so any null field prints as "null". Every field
     * appears in declaration order, after a fixed label.
     */
    override fun toString(): String =
        "SCMenuBarData(storeId=" + storeId +
            ", storeName=" + storeName +
            ", iconColor=" + iconColor +
            ", bgColor=" + bgColor +
            ", logoImage=" + logoImage +
            ", menuList=" + menuList +
            ", likeInfo=" + likeInfo +
            ", shareInfo=" + shareInfo + ")"
}
