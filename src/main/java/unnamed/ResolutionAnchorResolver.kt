package unnamed

/**
 * Resolution anchor를 결정하는 인터페이스
 */
interface ResolutionAnchorResolver {
    /**
     * 주어진 anchor에 대한 resolution anchor를 반환한다. 없으면 null.
     */
    fun getResolutionAnchor(anchor: CapabilityHolder): CapabilityHolder?
}
