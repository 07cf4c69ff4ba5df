package unnamed

/**
 * Each implementation fixes the message type it accepts through T.
 */
interface MessageTrigger<T> {

    /**
     * [message]를 전달하여 트리거합니다.
     */
    fun trigger(message: T)

}
