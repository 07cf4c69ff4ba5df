/*
 * Looks the banner image up once, when the row holder is created, so each bind reuses the field.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Event banner row of the talk chat list: one image that opens the banner's linked page.
 */
public class BannerHolder2 extends RecyclerView.ViewHolder {

    public SimpleDraweeView bannerImage;

    public BannerHolder2(View itemView) {
        super(itemView);
        // Throws ClassCastException if the view with that id is not a SimpleDraweeView.
        bannerImage = (SimpleDraweeView) itemView.findViewById(ViewIds2.banner_image);
    }
}
