/*
 * Declares a hook that registers a select clause running a suspending block.
 */
package unnamed

public interface SelectClauseRegistry {
    public fun <R> registerSelectClause0(select: SelectInstance<R>, block: suspend () -> R)
}
