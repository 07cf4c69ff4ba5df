/*
 * Supplies, as a lambda, the log text for an interrupted wait on the serial work queue.
 */
package unnamed

internal val serialQueueWaitErrorMessage = { "Caught exception while waiting for previous tasks in serial work queue to finish." }
