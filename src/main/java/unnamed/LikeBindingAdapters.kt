/*
 * Data binding adapter that shows a like button only when its info carries a non-blank likeId,
 * then applies the like status.
 */
package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.base.presentation.common.widget.component.button.LikeButton

object LikeBindingAdapters {
    /**
     * 좋아요 버튼 정보 설정
     */
    @BindingAdapter(value = ["app:bindClipInfo"])
    @JvmStatic
    fun setClipInfo(btnLike: LikeButton, clipInfo: LikeInfo?) {
        if (clipInfo == null || clipInfo.likeId.isNullOrBlank()) {
            //likeId가 없으면 찜버튼 unable
            btnLike.visibility = View.GONE
            return
        } else {
            // Set explicitly so that a reused button hidden for earlier data shows again.
            btnLike.visibility = View.VISIBLE
        }

        //상태 업데이트
        updateLikeStatus(clipInfo, btnLike)
    }
}
