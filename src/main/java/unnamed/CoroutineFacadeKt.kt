/*
 * Each function takes its scope, dispatcher or context as an ordinary parameter and passes every
 * argument unchanged to the builder of the same name.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch

// Plain-function entry points that forward to the kotlinx.coroutines builders.
fun <T> async(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> T): Deferred<T> {
    return scope.async(context, start, block)
}
/**
 * Suspends the caller, runs block on dispatcher and resumes with its result, the same as
 * withContext(dispatcher, block).
 */
suspend fun <T> invoke(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): T {
    return dispatcher.invoke(block)
}
fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch(context, start, block)
}
@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    return kotlinx.coroutines.runBlocking(context, block)
}
/**
 * Unlike launch and async, this suspends until block returns and gives back its value.
 */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    return kotlinx.coroutines.withContext(context, block)
}
