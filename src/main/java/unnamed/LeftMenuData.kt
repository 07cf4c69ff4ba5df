package unnamed

import com.minolio.base.domain.entity.LnbColor

/**
 * Menu state with the category id to scroll to and its area code; the color may be absent.
 */
data class LeftMenuData(
    val lnbColor: LnbColor?,
    val itemList: List<ListItem>,
    val dispCtgIdToScroll: String,
    val tareaCd: String,
)
