package unnamed;

/**
 * Animates the content view in and out, sized from the content and title heights.
 */
public interface ContentAnimator {

    /**
     * 애니메이션 인 콘텐츠입니다.
     *
     * @param contentHeight 컨텐츠 보기의 높이
     * @param titleHeight 제목 보기의 높이
     */
    public void animateContentIn(int contentHeight, int titleHeight);

    /**
     * 콘텐츠를 애니메이션 아웃합니다.
     *
     * @param contentHeight 컨텐츠 보기의 높이
     * @param titleHeight 제목 보기의 높이
     */
    public void animateContentOut(int contentHeight, int titleHeight);
}
