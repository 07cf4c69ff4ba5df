/*
 * Returns a new random UUID string on every read of randomUuid.
 */
package unnamed

import java.util.UUID

object UuidGenerator {

    @JvmStatic
    val randomUuid: String
        get() = UUID.randomUUID().toString()
}
