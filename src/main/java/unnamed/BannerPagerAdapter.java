/*
 * ViewPager adapter that turns each entry of the list given to addItems into an image banner page.
 * For each page it copies reactingDepth1 onto the entry, loads the image through BannerUtils at a
 * 4.6 aspect ratio with a fallback image, and shows the advertisement icon only for entries
 * flagged Y. Built views are added to the container and later removed by destroyItem.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.CornrCmptTgtList;
import com.minolio.base.presentation.common.banner.BannerUtils;
import com.tool.component.ad.AdIconView;

import java.util.ArrayList;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Copied onto every banner entry as its page is built, so it must be set before pages are
     * instantiated; pages already built keep the old value.
     */
    public String reactingDepth1 = "";
    public Context context;
    /**
     * Elements are read as BannerList in instantiateItem; null until addItems is called.
     */
    public ArrayList<CornrCmptTgtList> items;

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * True only for a non-null entry whose advert flag is Y in either case, e.g. "y" gives true
     * while "N", empty or missing gives false.
     */
    public final boolean isAdvertisement(@Nullable BannerList bannerList) {
        if (bannerList != null) {
            String advertYn = bannerList.getAdvertYn();
            if (!TextUtils.isEmpty(advertYn) && advertYn.equalsIgnoreCase("Y")) {
                return true;
            }
        }
        return false;
    }

    public void addItems(ArrayList<CornrCmptTgtList> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager builds none before addItems.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public String getReactingDepth1() {
        return this.reactingDepth1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the position into the list, e.g. 7 with 5 items gives entry 2; with getCount equal
        // to the size, positions already fall in range.
        int n = position %= this.items.size();
        BannerList bannerList = this.items.get(n);
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.layout_image_banner, null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(ViewIds2.item_img);
        // 4.6 is width over height, e.g. 460 px wide gives 100 px high; the same ratio is passed
        // to the image options.
        simpleDraweeView.setAspectRatio(4.6f);
        bannerList.setReactingDepth1(this.reactingDepth1);
        BannerUtils.setBannerUsingFresco(new ImageLoadTag(this.getClass(), "instantiateItem"), simpleDraweeView, bannerList, bannerList, 200, new BannerUtils.ImageOptions()
                                                                                                                                                         .setNoImage(DrawableIds2.e_a_ico_noimage05)
                                                                                                                                                         .setImageRatio(4.6f));
        AdIconView adIconView = (AdIconView) view.findViewById(ViewIds2.btn_advertise_icon);
        if (this.isAdvertisement(bannerList)) {
            // The label text is shown only for advertisement banners.
            adIconView.setVisibility(View.VISIBLE);
            adIconView.setData(SsgApplication.getContext().getString(StringResourceIds.account_advertise_box_banner_singleline));
        } else {
            // GONE, so non-ad banners leave no space for the icon.
            adIconView.setVisibility(View.GONE);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, as returned by instantiateItem.
        return view.equals(object);
    }

    public void setReactingDepth1(String reactingDepth1) {
        this.reactingDepth1 = reactingDepth1;
    }
}
