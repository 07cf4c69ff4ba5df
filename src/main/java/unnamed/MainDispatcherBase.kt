package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

internal abstract class MainDispatcherBase() : CoroutineDispatcher() {

    fun describe(): String? {
        // The cast assumes the installed Main dispatcher extends this class.
        val main: MainDispatcherBase = Dispatchers.Main as MainDispatcherBase

        if (this === main) {
            return "Dispatchers.Main"
        }

        // Main dispatchers may not support an immediate variant; that case yields null instead of
        // an exception.
        val im = try {
            main.immediate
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
     * Main is single-threaded, so any valid parallelism returns this dispatcher unchanged after
     * checking it.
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
            // Falls back to the simple class name plus hex identity when this is neither Main nor
            // its immediate variant.
            getClassSimpleName(this) + "@" + getHexAddress(this)
        }
    }

    /**
     * Immediate variant of [Dispatchers.Main].
     */
    public abstract val immediate: MainDispatcherBase
}
