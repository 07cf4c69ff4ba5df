/*
 * Version numbers with a compatibility check against the fixed INSTANCE version. The constructor
 * copies the given array, so later changes to it have no effect.
 */
package unnamed

/**
 * A version that can be checked for compatibility against [INSTANCE].
 */
class VersionNumber(versionArray: IntArray, private val strict: Boolean) :
    AbstractVersion(versionArray.copyOf()) {

    companion object {
        @JvmField
        val INSTANCE = VersionNumber(1, 7, 1)

        @JvmField
        val INVALID_VERSION = VersionNumber()
    }

    constructor(vararg numbers: Int) : this(numbers, false)

    val isCompatible: Boolean
        get() {
            // Version 1.0 is rejected in both modes before any other check.
            if (major == 1 && minor == 0) {
                return false
            }

            return if (strict) {
                isCompatibleTo(INSTANCE)
            } else {
                // With INSTANCE at 1.7.1, 1.8 passes, while 1.9 and 2.7 fail.
                major == INSTANCE.major && minor <= INSTANCE.minor + 1
            }
        }
}
