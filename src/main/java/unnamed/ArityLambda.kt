/*
 * Coroutine-backed lambda with a fixed arity; when it has no completion, toString renders it as a
 * lambda instead of the inherited text.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ArityLambda(override val arity: Int, completion: Continuation<Any?>?) :
    BaseContinuation(completion), ArityFunction<Any?> {
    /**
     * Convenience form that starts with no completion, so toString takes the lambda-rendering
     * branch.
     */
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null) LambdaRenderer.renderLambdaToString(this) else super.toString()
}
