package unnamed

/**
 * A single shared instance whose lock and unlock return at once without blocking.
 */
object NoOpLock : Lock2 {
    override fun lock() {
        // Do nothing
    }

    override fun unlock() {
        // Do nothing
    }
}
