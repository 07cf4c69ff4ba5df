/*
 * Runs the suspend block with runBlocking, which blocks the calling thread until the block returns
 * its value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

internal fun <T> runForResultBlocking(block: suspend CoroutineScope.() -> T): T = runBlocking { block() }
