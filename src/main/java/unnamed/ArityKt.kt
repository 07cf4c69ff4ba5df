/*
 * The arity is the number of parameter types a FunctionLike reports.
 */
package unnamed

val FunctionLike<*>.arity: Int
  get() = parameterTypes.size
