package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal object DefaultDelayHolder {
    @JvmStatic
    val MAIN_DELAY_ENABLED: Boolean = SystemProps.systemProp("kotlinx.coroutines.main.delay", false)
    @JvmStatic
    val DefaultDelay: Delay = resolveDefaultDelay()

    // The main dispatcher serves as delay source only when enabled by the system property and it supports delays.
    private fun resolveDefaultDelay(): Delay {
        if (!MAIN_DELAY_ENABLED) {
            return ThreadExecutor
        }
        val main = Dispatchers.Main
        return if (!isMissing(main) && (main is Delay)) main else ThreadExecutor
    }
}
