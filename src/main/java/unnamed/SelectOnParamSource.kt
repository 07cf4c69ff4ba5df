package unnamed

// [EXPLAIN] Select를 clause로 등록
internal interface SelectOnParamSource<P, Q> {
    /**
     * Registers block to run with the Q result when the select picks this clause for param.
     */
    fun <R> registerSelectClause2(select: SelectInstance<R>, param: P, block: suspend (Q) -> R)
}
