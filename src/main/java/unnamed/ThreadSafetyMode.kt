/*
 * Public enum of three modes, with no fields or behaviour.
 */
package unnamed

public enum class ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
