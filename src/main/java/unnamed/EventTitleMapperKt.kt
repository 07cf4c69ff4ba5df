package unnamed

/**
 * Winner link comes from getWinnerLink(), not from eventGroupType.
 */
fun getEventTitleUiData(eventGroupType: SiteEvent): EventTitleUiData {
    return EventTitleUiData(eventGroupType.titleRes, eventGroupType.needWinner, getWinnerLink())
}
