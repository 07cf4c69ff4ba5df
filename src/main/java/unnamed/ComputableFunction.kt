package unnamed

/// 파라미터별 계산 여부를 확인할 수 있는 함수 Interface
///
interface ComputableFunction<P, R> : UnaryCallback<P, R> {
    /// 해당 파라미터에 대한 계산 여부
    fun isComputed(`in`: P): Boolean
    /// 실행
    override operator fun invoke(`in`: P): R
}
