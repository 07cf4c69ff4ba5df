package unnamed

/**
 * Reports the outcome of a save as either completion or failure.
 */
interface SaveCallback {
    /**
     * 저장 완료
     */
    fun saveComplete()

    /**
     * 저장 실패
     */
    fun saveFail()
}
