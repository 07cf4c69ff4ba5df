/*
 * A function type from P to R whose implementers must define the invoke operator.
 */
package unnamed

interface ParamFunction<in P, out R> : (P) -> R {
    override operator fun invoke(param: P): R
}
