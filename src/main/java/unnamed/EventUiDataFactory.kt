/*
 * Builds the event row from the module's events in list order, passing each one through the
 * caller's mapper before it is kept.
 */
package unnamed

import com.minolio.feature.search.home.keyin.module.data.entity.unit.event.Event
import com.minolio.feature.search.home.keyin.module.data.entity.unit.event.EventDiData

/**
 * Maps the key-in event module to its row. Each event becomes an EventItemUiData that the caller's
 * [itemMapper] finishes (it adds the log data) with the source event, its position and model info;
 * an item the mapper drops (null) is left out.
 */
object EventUiDataFactory {

    /**
     * Null when the module has no event left to show.
     */
    fun getEventUiData(
        data: EventDiData?,
        itemMapper: (diItem: Event, innerItem: EventItemUiData, position: Int, modelInfo: String?) -> EventItemUiData?
    ): EventUiData? {
        // A null module, a null list and an empty list all end here with null, before the mapper
        // is ever called.
        val events = data?.eventList?.takeIf { it.isNotEmpty() } ?: return null
        val items = ArrayList<EventItemUiData>()
        // The index passed on is the source position, so dropped events leave gaps: if the mapper
        // drops the second of three events, the kept items carry positions 0 and 2.
        events.forEachIndexed { index, event ->
            itemMapper(event, EventItemUiData(event.imgUrl, event.linkUrl, event.title), index, event.modelInfo)
                ?.let { items.add(it) }
        }
        return if (items.isEmpty()) null else EventUiData(data.title, items)
    }
}
