/*
 * Gives RandomAdapter a java.util.Random per thread, so threads do not share one instance.
 */
package unnamed

import java.util.Random

class PerThreadRandomHolder : RandomAdapter() {
    val storage: PerThreadRandomStorage = PerThreadRandomStorage()

    override fun getImpl(): Random {
        return storage.get()
    }

    class PerThreadRandomStorage : ThreadLocal<Random>() {
        /**
         * Runs on a thread's first get().
         */
        override fun initialValue(): Random {
            return Random()
        }
    }
}
