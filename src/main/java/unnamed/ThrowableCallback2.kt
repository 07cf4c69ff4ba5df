/*
 * Abstract callback taking a nullable Throwable; subclasses must implement invoke.
 */
package unnamed

abstract class ThrowableCallback2 : x26(), (Throwable?) -> Unit {

    abstract override fun invoke(cause: Throwable?)

}
