/*
 * Lets a select block register a suspend handler per clause kind, plus a timeout.
 */
package unnamed

public interface SelectBuilder<in R> {
    public operator fun SelectClause0.invoke(block: suspend () -> R)
    public operator fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R)
    public operator fun <P, Q> SelectClause2<P, Q>.invoke(param: P, block: suspend (Q) -> R)
    /**
     * Forwards to the two-argument form with null as the parameter.
     */
    public operator fun <P, Q> SelectClause2<P, Q>.invoke(block: suspend (Q) -> R): Unit =
        invoke(null as P, block)

    public fun onTimeout(timeMillis: Long, block: suspend () -> R)
}
