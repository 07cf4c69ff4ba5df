package unnamed

/**
 * 검색 모드 구분.
 */
enum class SearchMode {
    DEFAULT,
    AD,
    MODULE,
    SPCSHOP,
    /**
     * The trailing semicolon lets members be added after the entries.
     */
    ;
}
