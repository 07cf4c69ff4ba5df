package unnamed

/**
 * A function that does nothing, shared where a () -> Unit must be passed.
 */
object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
