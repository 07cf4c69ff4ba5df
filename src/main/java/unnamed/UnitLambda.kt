/*
 * Singleton zero-argument lambda that does nothing and returns Unit.
 */
package unnamed

internal object UnitLambda : Function0<Unit>, LambdaBase(0) {
    override operator fun invoke(): Unit = kotlin.Unit
}
