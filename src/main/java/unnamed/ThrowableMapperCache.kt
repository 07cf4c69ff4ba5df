/*
 * Caches one mapper function for each throwable class, which ThrowableMapperFactory builds on the
 * first request.
 */
package unnamed

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal object ThrowableMapperCache : ThrowableConverter() {
    private val cacheLock = ReentrantReadWriteLock()
    private val mapperCache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

    public override fun get(clazz: Class<out Throwable>): ((Throwable) -> Throwable?) {
        val cachedMapper = cacheLock.read { mapperCache[clazz] }
        if (cachedMapper != null) {
            return cachedMapper
        }

        // getOrPut checks again under the write lock, so threads that both missed on the read
        // create the mapper only once.
        return cacheLock.write {
            mapperCache.getOrPut(clazz) { ThrowableMapperFactory.create(clazz) }
        }
    }
}
