package unnamed

/**
 * 아무 동작도 하지 않는 콜백.
 */
object NoOpStringConsumer : Function1<String, Unit> {
    /**
     * Discards the value.
     */
    override fun invoke(it: String) {
    }
}
