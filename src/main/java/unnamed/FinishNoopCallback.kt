package unnamed

/**
 * 취소할 경우 받는 Callback을 무시
 */
object FinishNoopCallback : () -> Unit {
    // noop
    override fun invoke() {}
}
