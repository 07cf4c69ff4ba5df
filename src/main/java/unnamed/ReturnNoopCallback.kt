package unnamed

/**
 * finish 후 받는 Callback을 무시
 */
object ReturnNoopCallback : () -> Unit {
    // noop
    override fun invoke() {}
}
