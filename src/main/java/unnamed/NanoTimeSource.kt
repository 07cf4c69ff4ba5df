/*
 * One shared TimeSource that reads the monotonic System.nanoTime clock.
 */
package unnamed

object NanoTimeSource : TimeSource() {
    override fun nanoTime(): Long {
        return System.nanoTime()
    }
}
