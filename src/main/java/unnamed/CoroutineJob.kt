package unnamed

/**
 * 코루틴의 기본 클래스
 */
internal abstract class CoroutineJob<K>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : StatefulJob(active), ResumableCallback<K>, CoroutineScope {
    /**
     * Continuation의 context
     */
    final override val context: CoroutineContext

    init {
        // Attaches to the Job in parentContext so cancellation passes between parent and this
        // coroutine; skipped when initParentJob is false.
        if (initParentJob) initParentJob(parentContext[Job])
        // Adding this replaces any Job in parentContext, so coroutines started in this scope get
        // this job as their parent.
        this.context = parentContext + this
    }

    /**
     * CoroutineScope의 context
     */
    override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive


    /**
     * 완료 처리 중 발생한 Exception Handling
     */
    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(this.context, exception)
    }

    /**
     * Coroutine의 이름 커스텀을 위한
     */
    override fun nameString(): String {
        val coroutineName = context.coroutineName ?: return super.nameString()
        // With coroutine name "load" this gives "\"load\":" followed by the default name.
        return "\"$coroutineName\":${super.nameString()}"
    }

    /**
     * Resumes this coroutine with the given [result].
     */
    final override fun resumeWith(result: Result<K>) {
        when (val state = makeCompletingOnce(result.toState())) {
            // Completion finishes only after the last child ends, so nothing is resumed yet.
            COMPLETING_WAITING_CHILDREN -> Unit
            else -> resumeWithState(state)
        }
    }

    /**
     * resumeWith에서 job의 상태 관리 함수
     */
    open fun resumeWithState(state: Any?) = complete(state)

    /**
     * 지정된 [start] 방식으로 [block] 실행
     */
    fun <R> start(
        start: CoroutineStartMode,
        receiver: R,
        block: TwoArgFunction<in R, in ResumableCallback<K>, out Any?>
    ) {
        start(block, receiver, this)
    }

    public override fun cancellationMessage(): String = "${this.classSimpleName} was cancelled"

    /**
     * job의 취소
     */
    open fun onCancelled(cause: Throwable, handled: Boolean) {}

    /**
     * job의 완료
     */
    open fun onCompleted(value: K) {}

    /**
     * 완료 상태에 따른 후처리
     */
    final override fun onStateChanged(state: Any?) {
        if (state is ExceptionalCompletion) onCancelled(state.cause, state.handled)
        else {
            // Unchecked cast: any state that is not exceptional is taken as the result value.
            state as K
            onCompleted(state)
        }
    }
}
