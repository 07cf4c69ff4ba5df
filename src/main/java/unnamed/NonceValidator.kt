package unnamed

object NonceValidator {

    /**
     * 검증하려는 nonce가 유효한 형태이면 {@code true}, 아니면 {@code false}를 반환합니다.
     * 다음 경우 nonce가 유효하지 않은 경우로 판단합니다.
     *
     * 1. {@code nonce}가 {@code null} 또는 빈 문자열인 경우
     * 2. {@code nonce}에 공백 문자(' ')가 포함된 경우
     *
     * @param nonce 검증할 nonce 문자열
     * @return 유효한 nonce이면 {@code true}, 아니면 {@code false}
     */
    @JvmStatic
    fun isValidNonce(nonce: String?): Boolean {
        if (nonce == null || nonce.length == 0) {
            return false
        }

        // Only the ASCII space is rejected. Tabs and newlines still pass, so "a\tb" counts as
        // valid.
        val isValid = nonce.indexOf(' ') < 0
        return isValid
    }
}
