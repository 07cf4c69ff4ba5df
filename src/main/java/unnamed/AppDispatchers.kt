/*
 * Gives the app one place to get coroutine dispatchers. Each @JvmStatic property returns a
 * kotlinx.coroutines Dispatchers value (Default, Main, Unconfined or IO), and shutdown stops the
 * shared dispatchers.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Coroutine Dispatcher 관리
 */
object AppDispatchers {

    @JvmStatic
    val default: CoroutineDispatcher
        get() = defaultDispatcher

    /**
     * 메인 쓰레드에서 작업 수행
     */
    @JvmStatic
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main

    @JvmStatic
    val unconfined: CoroutineDispatcher
        get() = unconfinedDispatcher

    /**
     * 일반 IO성 작업을 수행하는 데에 사용.
     */
    @JvmStatic
    val IO: CoroutineDispatcher
        get() = ioDispatcher

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * unconfined 디스패처
     */
    private val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    /**
     * IO에 사용
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatchers.shutdown is a delicate API: once it runs, the built-in dispatchers returned by
     * these properties should no longer be used, so call it only when the process is finishing.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun shutdown() {
        Dispatchers.shutdown()
    }
}
