/*
 * Caches one ClassLoaderModule per class loader through weak references, so a module can be
 * garbage collected. Entries whose referent has been cleared are removed and replaced on the next
 * lookup, even when several threads race.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

private val moduleCache: ConcurrentMap<ClassLoaderKey, WeakReference<ClassLoaderModule>> = ConcurrentHashMap()

fun clearModuleByClassLoaderCache() = moduleCache.clear()

internal fun Class<*>.getOrCreateModule(): ClassLoaderModule {
    val classLoader = ClassLoaderUtil.getSafeClassLoader(this)
    val key = ClassLoaderKey(classLoader)
    val moduleRef = moduleCache[key]
    if (moduleRef != null) {
        val cached = moduleRef.get()
        if (cached != null) {
            return cached
        }
        // 참조가 해제된 항목 제거
        moduleCache.remove(key, moduleRef)
    }
    val module = ClassLoaderModule.create(classLoader)
    try {
        // putIfAbsent returning null means our module was stored. A live existing entry wins over
        // ours. A cleared entry is removed with a conditional remove, and the insert is retried.
        while (true) {
            val cachedModule =
                moduleCache.putIfAbsent(key, WeakReference(module)) ?: return module
            val cachedModuleObj = cachedModule.get()
            if (cachedModuleObj != null) {
                return cachedModuleObj // 다른 스레드가 먼저 캐시 해둠.
            }
            // 참조가 해제된 항목 제거 후 재시도
            moduleCache.remove(key, cachedModule)
        }
    } finally {
        // Runs on every exit path, including each return, clearing the key's temporary strong
        // reference.
        key.setTemporaryStrongRef(null)
    }
}
