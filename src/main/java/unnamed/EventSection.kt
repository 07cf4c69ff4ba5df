/*
 * Inserting a constant in the middle shifts every later ordinal, which changes those sections'
 * keys and their order on the page.
 */
package unnamed

/**
 * The sections of the event page. The ordinal is the section key, so the sections show in this
 * order; the category tab of the experience group comes right before that group.
 */
enum class EventSection {
    EVENT_HEADER,
    EVENT_CARD,
    EVENT_ONGOING,
    EVENT_CATEGORY_TAB,
    EVENT_EXPERIENCE,
    EVENT_HAPPYCHANCE,
    EVENT_ERROR
}
