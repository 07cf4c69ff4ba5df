/*
 * Backs RandomAdapter with a java.util.Random and makes it Serializable.
 */
package unnamed

import java.io.Serializable
import java.util.Random

internal class JavaRandom(
    override val impl: Random
) : RandomAdapter(), Serializable {
    companion object {
        private const val serialVersionUID = 0L
    }
}
