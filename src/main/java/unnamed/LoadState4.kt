package unnamed

/**
 * 완료 / 에러 / 로딩
 */
enum class LoadState4 {
    /**
     * Three states only; there is no idle state before loading begins.
     */
    SUCCESS, ERROR, LOADING
}
