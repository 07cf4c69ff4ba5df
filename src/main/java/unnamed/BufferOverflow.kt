/*
 * Declares three overflow strategies as plain enum constants without behavior.
 */
package unnamed

public enum class BufferOverflow {
    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST
}
