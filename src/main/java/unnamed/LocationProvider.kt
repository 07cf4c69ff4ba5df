package unnamed

/**
 * 위치 등 기타 정보 제공 interface
 * */
interface LocationProvider {
    /**
     * Returns null when no source is available.
     */
    val location: PlaybackSource?
}
