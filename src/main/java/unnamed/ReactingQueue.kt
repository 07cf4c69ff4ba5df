/*
 * Queue that accepts reaction log entries, either as separate parts or as a prepared LogTask.
 */
package unnamed

interface ReactingQueue {
    fun enqueue(iReacting: IReacting?, depth3: String?, param: ReactingParam?)

    fun enqueue(logTask: LogTask?)
}
