package unnamed

/**
 * 성공과 실패를 처리하는데 사용되는 sealed class
 */
sealed class Result5<out T> {

    companion object {
        /**
         * Both factories accept null, so a Success may carry no data.
         */
        fun <T> success(data: T?): Result5<T> = Success(data)
        fun <T> failure(error: T?): Result5<T> = Failure(error)
    }

    /**
     * 성공시 결과를 나타내는 data class
     */
    data class Success<T>(val data: T?) : Result5<T>()

    /**
     * 실패시 에러를 나타내는 data class
     */
    data class Failure<T>(val error: T?) : Result5<T>()
}
