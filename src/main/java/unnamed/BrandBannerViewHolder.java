/*
 * Shows one brand banner: the constructor looks up the image and text views in the row, and
 * setCommonImageBanner loads the banner picture through Fresco and then fills the text view with
 * the banner's description.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.presentation.common.banner.BannerUtils;

public class BrandBannerViewHolder extends BaseAdViewHolder {

    public SimpleDraweeView ivImage;
    public TextView tvDesc;

    public BrandBannerViewHolder(View itemView) {
        super(itemView);
        ivImage = itemView.findViewById(ViewIds2.brand_top_img);
        tvDesc = itemView.findViewById(ViewIds2.brand_top_txt);
    }

    public void setCommonImageBanner(BannerList banner) {
        // When the banner gives no image height, the view is forced to 120 dp, converted to pixels
        // for the screen; otherwise its layout height is left as it is.
        if (TextUtils.isEmpty(banner.getImgHeight())) {
            ivImage.getLayoutParams().height = DisplayUtils.dpToPx(ivImage.getContext(), 120);
        }
        // Click handling is switched off in the image options, and the load tag records this class
        // and method name.
        BannerUtils.setBannerUsingFresco(new ImageLoadTag(getClass(), "setCommonImageBanner"), ivImage, banner, banner, 200, new BannerUtils.ImageOptions().isClickEventEnabled(false));
        tvDesc.setText(banner.getBanrDesc());
    }
}
