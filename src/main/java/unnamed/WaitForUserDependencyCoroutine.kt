/*
 * Only logs WaitForUserDependencyMessage without a priority argument; the function neither
 * suspends nor waits.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.BrazeLogger.brazelog

internal fun CoroutineScope.waitForUserDependency() {
    brazelog(message = WaitForUserDependencyMessage)
}
