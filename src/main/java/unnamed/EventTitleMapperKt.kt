/*
 * Maps an event group type to title UI data plus the winner link.
 */
package unnamed

fun getEventTitleUiData(eventGroupType: EventGroupType): EventTitleUiData {
    return EventTitleUiData(eventGroupType.titleRes, eventGroupType.needWinner, getWinnerLink())
}
