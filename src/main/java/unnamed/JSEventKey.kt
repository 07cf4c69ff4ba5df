package unnamed

/**
 * The events that a screen sends to the page shown in its browser through
 * BrowserEventListener.onEvent, with the event's data as JSON.
 */
enum class JSEventKey {
    /** Reload one product view of the page (data: product_id, exposeorder). */
    REFRESH_VIEW,
}
