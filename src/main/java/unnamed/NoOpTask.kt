package unnamed

/**
 * Runnable whose run does nothing; only callbackId is kept.
 */
class NoOpTask(
    private val callbackId: String
) : Runnable {
    override fun run() {
        // 비어 있음 (no-op)
    }
}
