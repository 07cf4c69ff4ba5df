/*
 * Singleton function object taking no arguments that does nothing when invoked, usable wherever a
 * () -> Unit is needed.
 */
package unnamed

object UnitProvider : () -> Unit {

    override fun invoke() {

    }

}
