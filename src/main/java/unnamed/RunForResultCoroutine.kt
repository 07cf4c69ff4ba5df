package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Runs the block on the SDK's own coroutine scope and waits for its result
internal suspend fun <T> CoroutineScope.runForResult(block: suspend CoroutineScope.() -> T): T =
    bo.app.x4.async { runForResultBlocking(block) }.await()
