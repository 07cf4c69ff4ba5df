package unnamed;

/**
 * 추출된 미디어 트랙과 탐색 맵의 출력입니다.
 */
public interface ExtractorOutput {

    /** 주어진 (id, type) 조합에 대한 {@link TrackOutput}을 반환합니다. */
    TrackOutput track(int id, int type);

    /** 모든 트랙이 생성되었음을 알립니다. */
    void endTracks();

    /** 탐색 맵을 전달합니다. */
    void seekMap(SeekMap seekMap);

    /** 모든 호출에서 UnsupportedOperationException을 던지는 자리표시 구현입니다. */
    ExtractorOutput PLACEHOLDER = new ExtractorOutput() {

        // Any use of the placeholder fails fast, so it should be replaced before extraction
        // starts.
        @Override
        public TrackOutput track(int id, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void endTracks() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            throw new UnsupportedOperationException();
        }

    };

}
