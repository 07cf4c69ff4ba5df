/*
 * A NullPointerException subtype; JvmOverloads also gives Java callers a no-argument constructor.
 */
package unnamed

open class NonNullException @JvmOverloads constructor(
    s: String? = null
) : NullPointerException(s)
