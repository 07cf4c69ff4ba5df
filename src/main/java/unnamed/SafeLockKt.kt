/*
 * Unlocks the mutex only when it is locked, swallowing exceptions from unlock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex as MutexLock
fun MutexLock.safeUnlock(owner: Any? = null) {
    if (isLocked) {
        try {
            unlock(owner)
        } catch (e: Exception) {
        }
    }
}
