package unnamed

/**
 * PKCE Code Challenge Method 타입
 */
enum class PkceChallengeMethod(value: String) {

    /** S256 (SHA-256 해시값) */
    S256("S256"),

    /** plain - 인코딩 안 한 문자열 그대로 전송 */
    PLAIN("plain");
}
