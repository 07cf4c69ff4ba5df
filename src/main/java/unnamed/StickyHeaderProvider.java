package unnamed;

import android.view.View;

/**
 * SectionSticky Header View 를 생성하고 표시할 데이터를 binding 하기 위한 interface
 */
public interface StickyHeaderProvider {

    /**
     * Sticky Header 를 표시하기 위한 View 를 생성/binding 한다.
     *
     * @param layoutResId Sticky 로 사용할 layout resource id
     * @param headerText  layout 에 바인딩할 header text 정보
     * @return 생성된 sticky layout view
     */
    View createStickyHeaderView(int layoutResId, String headerText);

    /**
     * 이미 생성된 Sticky Header View 를 refresh & bind 한다.
     *
     * @param headerCloneView 갱신할 Header View
     * @param layoutResId     Header View 의 layout id
     * @param headerText      layout 에 bind 할 header text 정보
     * @param objects         기타 추가 정보 반영을 위한 object 배열
     */
    void refreshStickyHeaderView(View headerCloneView, int layoutResId, String headerText, Object... objects);
}
