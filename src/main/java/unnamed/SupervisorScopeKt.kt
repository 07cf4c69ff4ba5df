/*
 * Supplies supervisor job factories and a supervisorScope builder that runs a block in a
 * SupervisorCoroutine created from the caller's context.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun SupervisorJob(parent: Job? = null): CompletableJob = SupervisorJobImpl(parent)

// Same supervisor job, exposed with the plain Job return type.
@JvmName("SupervisorJob")
fun supervisorJobAsJob(parent: Job? = null): Job = SupervisorJob(parent)

suspend fun <R> supervisorScope(
    block: suspend CoroutineScope.() -> R
): R = suspendCoroutineUninterceptedOrReturn { uCont ->
    val coroutine = SupervisorCoroutine(uCont.context, uCont)
    // Runs the block on the current thread and returns its result directly when it finishes
    // without suspending.
    coroutine.startUndispatchedOrReturn(coroutine, block)
}
