/*
 * A continuation that uses one atomic field to decide whether its result arrives before or after
 * the caller asks for it. getResult calls trySuspend; if that wins, the caller gets the value of
 * qu4.getCOROUTINE_SUSPENDED and a later M resumes the intercepted uCont. If M wins through
 * tryResume, getResult reads the state itself and returns it, throwing the cause when it is a wf1.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class ResumeDecisionContinuation<T>(context: sn1, uCont: tm1<in T>) : mr9<T>(context, uCont) {

    override fun M(state: Any?) {
        // If getResult has not asked yet, marking the decision resumed is enough; getResult will
        // read the state on its own.
        if (tryResume()) return
        // Reached only after trySuspend won, so the waiting continuation must be resumed here with
        // the recovered result.
        fc2.resumeCancellableWith(pu4.intercepted(uCont), ag1.recoverResult(state, uCont))
    }

    // _decision: 0 = undecided, 1 = suspended, 2 = resumed
    fun tryResume(): Boolean {
        // A failed compareAndSet means the other side changed _decision in the meantime, so the
        // loop reads it again.
        while (true) {
            when (_decision) {
                0 -> if (decisionUpdater.compareAndSet(this, 0, 2)) return true
                1 -> return false
                else -> error("Already resumed")
            }
        }
    }

    fun trySuspend(): Boolean {
        while (true) {
            when (_decision) {
                0 -> if (decisionUpdater.compareAndSet(this, 0, 1)) return true
                2 -> return false
                else -> error("Already suspended")
            }
        }
    }

    /**
     * c forwards to M, so both entry points share the same decision.
     */
    override fun c(state: Any?) = M(state)

    fun getResult(): Any? {
        // Wins when M has not run yet; the caller suspends and M later resumes it.
        if (trySuspend()) return qu4.getCOROUTINE_SUSPENDED()
        val state = xa5.unboxState(this.state)
        // Resumed with a cause -- throw the cause exception
        if (state is wf1) throw state.cause
        return state
    }


    companion object {
        /**
         * The updater needs _decision to stay a volatile Int field with exactly this name.
         */
        val decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(
            ResumeDecisionContinuation::class.java, "_decision")
    }
    /**
     * Starts at 0 and moves at most once, to 1 by trySuspend or to 2 by tryResume.
     */
    @Volatile
    private var _decision: Int = 0
}
