/*
 * Callback that receives the user's selected style labels to run a detailed filter search.
 */
package unnamed;

import com.minolio.base.data.entity.style.StyleLabel;

import java.util.ArrayList;

public interface StyleTracker {
    // 필터 상세 검색 실행
    public void executeFilterDetailSearch(ArrayList<StyleLabel> userSelectLabel);
}
