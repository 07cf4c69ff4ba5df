package unnamed

/**
 * 아무 동작도 하지 않는 콜백.
 */
object NoOpEventConsumer : Function1<CategoryTabItem2, Unit> {
    /**
     * Discards the event.
     */
    override fun invoke(categoryTabItem: CategoryTabItem2) {

    }
}
