/*
 * Holds the banner image and bottom space of one holiday banner row, found once at construction so
 * that binding code can reuse them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder of the special store's holiday promotion banner (list_item_special_holiday_banner): one
 * image and the space under it that SpecialStoreAdapter2.bindHolidayBanner shows or hides.
 */
public class HolidayBannerViewHolder extends BaseAdViewHolder {
    public SimpleDraweeView banner_img;
    public View bottomSpace;

    public HolidayBannerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once here; a layout without these IDs leaves the fields null instead of
        // failing.
        banner_img = itemView.findViewById(R.id.banner_img);
        bottomSpace = itemView.findViewById(R.id.bottomSpace);
    }
}
