package app.core

/**
 * Event for a network request that succeeded.
 */
data class RequestNetworkSuccessEvent(val request: NetworkRequest)
