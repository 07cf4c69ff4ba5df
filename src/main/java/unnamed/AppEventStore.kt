/*
 * Keeps one AppEventState for each AccessTokenAppId in a map and routes incoming events to it.
 * Single and persisted events both go through getOrCreateStats, which builds a state only on first
 * use. Every public method holds the store's lock, and getOrCreateStats is re-entered under that
 * same lock.
 */
package unnamed

class AppEventStore {
    private val stateMap = HashMap<AccessTokenAppId, AppEventState>()

    @Synchronized
    fun getOrCreateStats(accessTokenAppId: AccessTokenAppId): AppEventState? {
        var stats: AppEventState? = stateMap[accessTokenAppId]
        if (stats == null) {
            val context = AppContextProvider.getApplicationContext()
            val attributionIdentifiers =
                AttributionIdentifiers.getAttributionIdentifiers(context)
            // Without attribution identifiers no state is built, so the caller's events for this
            // key are dropped.
            if (attributionIdentifiers != null) {
                stats = AppEventState(
                    attributionIdentifiers,
                    AppEventLogger.getAnonymousAppDeviceGUID(context)
                )
            }
        }

        if (stats == null) {
            return null
        }

        // Also runs for an existing entry, where it just stores the same object again.
        stateMap[accessTokenAppId] = stats
        return stats
    }

    @Synchronized
    fun addEvent(
        accessTokenAppIdPair: AccessTokenAppId,
        appEvent: AppEvent
    ) {
        val stats: AppEventState? = getOrCreateStats(accessTokenAppIdPair)
        stats?.addEvent(appEvent)
    }

    @Synchronized
    fun addPersistedEvents(events: PersistedEvents?) {
        if (events == null) {
            return
        }

        for ((key, value) in events.entries) {
            val state: AppEventState? = getOrCreateStats(key)
            // Events for a key whose state cannot be created are skipped.
            if (state == null) {
                continue
            }

            for (event in value) {
                state.addEvent(event)
            }
        }
    }

    @Synchronized
    operator fun get(accessTokenAppIdPair: AccessTokenAppId): AppEventState? {
        return stateMap[accessTokenAppIdPair]
    }

    @Synchronized
    fun keySet(): Set<AccessTokenAppId> {
        // This is the map's own key view, not a copy, so it reflects later additions.
        return stateMap.keys
    }

    @Synchronized
    fun getEventCount(): Int {
        // Sums the event counts of all states, giving 0 for an empty store.
        var count = 0
        for (state in stateMap.values) {
            count += state.getAccumulatedEventCount()
        }
        return count
    }
}
