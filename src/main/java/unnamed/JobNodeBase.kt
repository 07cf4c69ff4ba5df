/*
 * Node kept in a NodeList. Disposing removes it from job, it always reports active, and it has no
 * list. Subclasses supply invoke.
 */
package unnamed

internal abstract class JobNodeBase : ThrowableCallback2(), Disposable3, ActiveListProvider {
    /**
     * Must be assigned before dispose or toString runs.
     */
    lateinit var job: NodeList
    override fun dispose() { job.removeNode(this) }
    override val isActive: Boolean get() = true
    override val list: ItemList3? get() = null
    override fun toString(): String = "${getClassSimpleName(this)}@${getHexAddress(this)}[job@${getHexAddress(job)}]"

    abstract override fun invoke(throwable: Throwable?)
}
