/*
 * Resolves the main coroutine dispatcher once, when the object initializes, by finding
 * MainDispatcherFactory implementations through FastServiceLoader or the standard ServiceLoader,
 * as chosen by a system property that defaults to true. When no factory exists or creation yields
 * null, createMissingDispatcher is used instead.
 */
package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.internal.MainDispatcherFactory

internal object MainDispatcherLoader {
    private val FAST_SERVICE_LOADER_ENABLED = systemProp("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val dispatcher: MainCoroutineDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainCoroutineDispatcher {
        return try {
            val factories = if (FAST_SERVICE_LOADER_ENABLED) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // The factory with the highest load priority wins
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Catching Throwable keeps object initialization from failing; the cause is handed to
            // the fallback.
            createMissingDispatcher(e)
        }
    }
}
