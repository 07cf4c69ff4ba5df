/*
 * Holds a left menu's optional colour, items, dispCtgId and tareaCd.
 */
package unnamed

import com.minolio.base.domain.entity.LnbColor

data class LeftMenuData(
    val lnbColor: LnbColor?,
    val dataList: List<ListItem2>,
    val dispCtgId: String,
    val tareaCd: String,
)
