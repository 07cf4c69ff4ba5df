package unnamed

import android.text.Spanned
import android.view.View

/**
 * 하단 문구 데이터 모델
 */
data class NoItemBottomData (
    // 제목1, 하단 문구
    var title1: Spanned ? = null,
    // 제목2, 하단 문구
    var title2: Spanned? = null,
    // 하단 문구 클릭 리스너
    var onClickListener: View.OnClickListener ? = null,
    // 하단 라인 표시 여부
    var hasBottomLine : Boolean = true

)
