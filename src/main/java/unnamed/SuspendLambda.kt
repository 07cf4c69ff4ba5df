/*
 * Base for suspendable lambdas that record their arity; toString prints the lambda form when no
 * completion is attached, otherwise the continuation form.
 */
package unnamed

abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation2<Any?>?
) : ContinuationImpl(completion), ArityFunction<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
