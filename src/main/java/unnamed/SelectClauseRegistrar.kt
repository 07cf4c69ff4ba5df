/*
 * Registers a select clause whose block receives a Q and yields R.
 */
package unnamed

public interface SelectClauseRegistrar<Q> {
    public fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (Q) -> R)
}
