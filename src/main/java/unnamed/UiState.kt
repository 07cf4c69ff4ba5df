package unnamed

/**
 * Sealed so that callers handle both states exhaustively in a when.
 */
sealed class UiState {
    /**
     * 데이터를 조회 중인 상태
     */
    object Loading : UiState()

    /**
     * 데이터 조회가 완료된 상태
     */
    object Loaded : UiState()
}
