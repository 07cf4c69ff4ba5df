/*
 * Pairs an event section with the holder entries listed under it.
 */
package unnamed

import java.util.ArrayList

data class EventMainContentUiData(
    val eventHolderInfoList: ArrayList<HolderInfo>,
    val section: EventSection
)
