/*
 * Wraps one mutable list of EventMainContent sections as a single value.
 */
package unnamed

import java.util.ArrayList

data class EventMainUiData(
    val eventSectionInfoList: ArrayList<EventMainContent>
)
