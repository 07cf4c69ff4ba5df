package unnamed

/** Specifies the number of expected arguments of this function object. */
internal interface ArityFunction<out R> : Function<R> {
    /** The function object's number of expected arguments. */
    val arity: Int
}
