/*
 * Runs a suspending block on the main dispatcher and returns its result to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> withContextMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
