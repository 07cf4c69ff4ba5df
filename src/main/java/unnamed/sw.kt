/*
 * Abstract class with a late-set atomicOp, declaring prepare and complete hooks for subclasses.
 */
package unnamed

abstract class sw {

    lateinit var atomicOp: vw<*>

    abstract fun prepare(op: vw<*>): Any?

    abstract fun complete(op: vw<*>, failure: Any?)
}
