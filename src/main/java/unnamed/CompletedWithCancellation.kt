package unnamed

/**
 * 작업 결과와, Cancellation 이 발생하면 호출될 콜백을 포함한다.
 */
internal data class CompletedWithCancellation(
    // 작업 결과
    @JvmField val result: Any?,
    // 취소 콜백
    @JvmField val onCancellation: UnaryCallback<Throwable?, Unit>
)
