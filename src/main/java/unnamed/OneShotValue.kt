package unnamed

/**
 * 값을 타입은 T.
 * 이 값은 단 한번만 사용 가능 flag 를 true 로 전환한다.
 */
class OneShotValue<T>(private val value: T) {

    private var taken = false

    val isTaken get() = taken

    /**
     * Reads the value without marking it taken.
     */
    fun getValue() = value

    /**
     * Only the first call returns the value. Every later call returns null.
     */
    fun take(): T? {
        return if (taken) {
            null
        } else {
            taken = true
            value
        }
    }

}
