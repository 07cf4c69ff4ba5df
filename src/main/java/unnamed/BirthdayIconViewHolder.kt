/*
 * Text banner holder that changes only the left icon: a birthday vector becomes the icon view's
 * background, tinted from the banner data.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.minolio.base.data.entity.BannerList

class BirthdayIconViewHolder(
    parent : ViewGroup,
    property : HolderProperty
) : TextBannerViewHolder( parent, property){

    override fun setLeftIcon(data: BannerList,iconView: SimpleDraweeView){
        val drawable = ContextCompat.getDrawable(iconView.context, DrawableIds2.svg_birthday)
        // The tint is subtitlNm1 parsed by toColorIntSafe; if the drawable lookup returns null, no
        // tint is applied.
        drawable?.setTint(data.subtitlNm1.toColorIntSafe())
        iconView.background = drawable
    }
}
