/*
 * Holds references to the child views of one inflated banner item, so binding code can reach each
 * image, title, link text and row container without searching the view tree again. The constructor
 * passes the root view to the base holder, then resolves every looked-up field once by its id from
 * that same root. The views found are shared as public fields, and are valid only for the root
 * given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A view holder for the banner layout.
 */
public class BannerViewHolder extends BaseAdViewHolder {

    public SimpleDraweeView bannerimg;
    public TextView tvmainbanner;
    public TextView tvsubbanner;
    public SimpleDraweeView snsbanner1;
    public SimpleDraweeView snsbanner2;
    public SimpleDraweeView snsbanner3;
    public SimpleDraweeView snsbanner4;
    public SimpleDraweeView snsbanner5;
    public TextView bannerlnk31;
    public TextView bannerlnk32;
    public TextView bannerlnk33;
    public TextView bannerlnk21;
    public TextView bannerlnk22;
    public TextView bannerlnk11;
    public LinearLayout lv_banner1;
    public LinearLayout lv_banner2;
    public LinearLayout lv_banner3;
    public View bottomSpace;
    /**
     * The constructor does not assign this field or tvtitle, so both start as null.
     */
    public RelativeLayout rvcornertitle;
    public TextView tvtitle;

    /**
     * Creates a new instance of <tt>BannerViewHolder</tt>.
     *
     * @param itemView the root view
     */
    public BannerViewHolder(View itemView) {
        super(itemView);

        // findViewById searches the root and its descendants and returns null when the id is
        // absent, so a layout lacking one of these ids leaves that field null.
        bannerimg = itemView.findViewById(ViewIds.banner_img);
        tvmainbanner = itemView.findViewById(ViewIds.main_banner_title);
        tvsubbanner = itemView.findViewById(ViewIds.sub_banner_title);
        // The five image slots are filled in order from sns_img1 to sns_img5.
        snsbanner1 = itemView.findViewById(ViewIds.sns_img1);
        snsbanner2 = itemView.findViewById(ViewIds.sns_img2);
        snsbanner3 = itemView.findViewById(ViewIds.sns_img3);
        snsbanner4 = itemView.findViewById(ViewIds.sns_img4);
        snsbanner5 = itemView.findViewById(ViewIds.sns_img5);
        bannerlnk31 = itemView.findViewById(ViewIds.banner_lnk31);
        bannerlnk32 = itemView.findViewById(ViewIds.banner_lnk32);
        bannerlnk33 = itemView.findViewById(ViewIds.banner_lnk33);
        bannerlnk21 = itemView.findViewById(ViewIds.banner_lnk21);
        bannerlnk22 = itemView.findViewById(ViewIds.banner_lnk22);
        bannerlnk11 = itemView.findViewById(ViewIds.banner_lnk11);
        // The three containers are looked up the same way as the views inside them.
        lv_banner1 = itemView.findViewById(ViewIds.lv_banner1);
        lv_banner2 = itemView.findViewById(ViewIds.lv_banner2);
        lv_banner3 = itemView.findViewById(ViewIds.lv_banner3);
        bottomSpace = itemView.findViewById(ViewIds.bottomSpace);
    }

}
