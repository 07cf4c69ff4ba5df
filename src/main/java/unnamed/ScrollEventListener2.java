package unnamed;

/**
 * 스크롤 위치에 따른 이벤트 처리 인터페이스
 */
public interface ScrollEventListener2 {

    /**
     * isEdgeReached and isScrollUp describe the same change as scrollY.
     */
    void onScrollChanged(int scrollY, boolean isEdgeReached, boolean isScrollUp);

    /**
     * Receives the scroll mode when a touch ends or is cancelled.
     */
    void onUpOrCancelMotionEvent(ScrollMode2 scrollMode2);

    void onDownMotionEvent();

}
