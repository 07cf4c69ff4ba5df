package unnamed

import kotlin.coroutines.Continuation

/**
 * Every `select` clause registers with and completes through this interface.
 */
@PublishedApi
internal interface SelectInstance<in R> {
    /**
     * Returns completion continuation of this `select` invocation.
     */
    public val completion: Continuation<R>

    /**
     * Tries to modify the state of this `select` statement to indicate that the clause is selected.
     */
    public fun trySelect(): Boolean

    /**
     * Tries to select this instance as part of another pending operation.
     */
    public fun trySelectOther(otherOp: LockFreeLinkedListNode.PrepareOp?): Any?
    
    public fun isSelected(): Boolean

    /**
     * Returns Any? rather than Boolean, so the result is more than a plain success flag.
     */
    public fun performAtomicTrySelect(desc: AtomicDesc): Any?

    /**
     * Registers a handle to be disposed on selection.
     */
    public fun disposeOnSelect(handle: DisposableHandle)

    /**
     * Resumes this `select` statement with an exception.
     */
    public fun resumeSelectWithException(exception: Throwable)
}
