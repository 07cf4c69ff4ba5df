/*
 * Turns sub-tab entries into list items and picks the selected one; a null or empty list returns
 * null.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.unit.subtab.SsgTvSubTabItemDiData

fun getSsgTvSubTabUiData(
    subTabUnits: ArrayList<out SsgTvSubTabItemDiData?>?,
    dispVodcBrocId: String?
): SubTabData? {
    return subTabUnits
        ?.takeIf { it.isNotEmpty() }
        ?.let { units ->
            val items = ArrayList<ListItem2>()
            var selectedItemPosition = 0
            // index counts only non-null entries, so the selected position lines up with items
            // even when nulls are skipped; for example, [null, A] gives A position 0.
            var index = 0
            units.forEach { ssgTvSubTabItemDiData ->
                ssgTvSubTabItemDiData?.let {
                    items.add(
                        ListItem2(
                            200,
                            SubTabChannelUiData(it, it.redYn.isTrueY())
                        )
                    )
                    // the last matching tab wins
                    if (it.dispVodcBrocId == dispVodcBrocId || it.subTabTypeCd == "20") {
                        selectedItemPosition = index
                    }
                    index++
                }
            }

            SubTabData(items, selectedItemPosition)
        }
}
