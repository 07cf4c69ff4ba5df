package unnamed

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
        get() = MainDispatcherLoader.dispatcher

    @JvmStatic
    val unconfined: CoroutineDispatcher
        get() = unconfinedDispatcher

    /**
     * 일반 IO성 작업을 수행하는 데에 사용.
     */
    @JvmStatic
    val IO: CoroutineDispatcher
        get() = ioDispatcher

    /**
     * Backing fields fixed at object initialisation; the public getters always return these same
     * instances.
     */
    private val defaultDispatcher: CoroutineDispatcher = DefaultScheduler

    /**
     * unconfined 디스패처
     */
    private val unconfinedDispatcher: CoroutineDispatcher = UnconfinedDispatcher

    /**
     * IO에 사용
     */
    private val ioDispatcher: CoroutineDispatcher = IoScheduler

    /**
     * Shuts down the thread executor and the default scheduler; coroutines dispatched afterwards
     * on these dispatchers cannot run.
     */
    fun shutdown() {
        ThreadExecutor.shutdown()
        DefaultScheduler.shutdown()
    }
}
