package unnamed

/**
 * An enum defining types of messages that are logged.
 */
enum class LoggingBehavior {
    REQUESTS,

    INCLUDE_ACCESS_TOKENS,

    INCLUDE_RAW_RESPONSES,

    CACHE,

    APP_EVENTS,

    DEVELOPER_ERRORS,

    GRAPH_API_DEBUG_WARNING,

    GRAPH_API_DEBUG_INFO
}
