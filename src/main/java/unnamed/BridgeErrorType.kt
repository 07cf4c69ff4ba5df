package unnamed

/**
 * 브릿지 에러 타입
 */
enum class BridgeErrorType {
    /**
     * 맵핑된 result code 정의 안된 경우
     */
    ResultError,
    /**
     * 서버 점검
     */
    Maintenance,
    /**
     * popup, event bridge echo 불일치
     */
    EchoBridgeMissMatch,

    /**
     * 필수 파라미터 누락
     */
    RequiredValueError,
}
