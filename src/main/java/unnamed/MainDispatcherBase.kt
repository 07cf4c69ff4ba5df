/*
 * Base for main-thread dispatchers. It names itself by identity against Dispatchers.Main and its
 * immediate variant, and falls back to the class name and hex address.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

internal abstract class MainDispatcherBase() : CoroutineDispatcher() {

    fun describe(): String? {
        // The installed Main dispatcher need not extend this class.
        val main: CoroutineDispatcher = Dispatchers.Main

        if (this === main) {
            return "Dispatchers.Main"
        }

        // Main.immediate may throw UnsupportedOperationException; that case counts as no match, so
        // toString still works.
        val im: CoroutineDispatcher? = try {
            Dispatchers.Main.immediate
        } catch (e: UnsupportedOperationException) {
            null
        }

        return if (this === im) {
            "Dispatchers.Main.immediate"
        } else {
            null
        }
    }

    /**
     * Once checkParallelism accepts the value, this same dispatcher is returned unchanged,
     * whatever the limit.
     */
    @ExperimentalCoroutinesApi
    public override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        return this
    }

    override public fun toString(): String {
        val s = describe()

        return if (s != null) {
            s
        } else {
            getClassSimpleName(this) + "@" + getHexAddress(this)
        }
    }

    /**
     * Immediate variant of [Dispatchers.Main].
     */
    public abstract val immediate: MainDispatcherBase
}
