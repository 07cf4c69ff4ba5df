/*
 * Shared no-argument function object that does nothing and returns Unit.
 */
package unnamed

public object UnitSupplier2 : Function0<Unit> {
    override fun invoke() {}
}
