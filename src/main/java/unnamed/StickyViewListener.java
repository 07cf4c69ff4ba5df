package unnamed;

/**
 * 고정 뷰의 상태 변경 시 이벤트를 처리하는 리스너 등록 클래스
 *
 */
public interface StickyViewListener {

    /**
     * 고정뷰 상태에 대한 콜백 장치
     * @param state 현재 상태
     */
    void onStickyViewStateChanged(int state);
}
