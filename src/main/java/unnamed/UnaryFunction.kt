/*
 * Base for one-argument functions over untyped values; subclasses must implement invoke.
 */
package unnamed

abstract class UnaryFunction : AbstractFunction1() {
    abstract override fun invoke(arg: Any?): Any?
}
