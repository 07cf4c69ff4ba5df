package unnamed

/**
 * Tells an inner loop or iterator how to treat the item it has reached.
 */
enum class LoopControl {

    /** 지정된 항목을 건너 뜁니다. */
    SKIP,

    /** 지정된 항목에 도달하면 내부 루프/이터레이터를 종료합니다. */
    TERMINATE,

}
