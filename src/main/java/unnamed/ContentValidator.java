/*
 * Static null-safe checks that decide whether a product-detail content block has anything to show.
 * Each check returns false for a null argument. Otherwise it needs at least one non-empty text or
 * image field, or a non-empty list. TextUtils.isEmpty treats both null and "" as empty, so no
 * getter result needs its own null check.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Brand;
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail;
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Guide;
import com.minolio.feature.product.detail.data.entity.cmm.base.contents.SsgTips;

import java.util.ArrayList;

public class ContentValidator {
    public static boolean isValidBrand(Brand brand){
        return brand != null && (!TextUtils.isEmpty(brand.getBrandNm()) || !TextUtils.isEmpty((brand.getCntt())));
    }

    public static boolean isValidGuide(Guide guide){
        return guide != null && (!TextUtils.isEmpty(guide.getSizeImg()));
    }

    /**
     * Only the list itself is checked, not its entries, so a list holding a single null or empty
     * string still counts as valid.
     */
    public static boolean isValidBackLabel(Guide guide){
        return guide != null && guide.getLabelImgList() != null && guide.getLabelImgList().size() > 0;
    }

    public static boolean isValidDetailSetCntt(Detail.DetailSet cntt){
        return cntt != null && (!TextUtils.isEmpty(cntt.getImg()) || !TextUtils.isEmpty(cntt.getTitle()) || !TextUtils.isEmpty(cntt.getSubTitle()) || !TextUtils.isEmpty(cntt.getCntt()));
    }

    public static boolean isValidDetailSetImg(Detail.DetailSet cntt){
        return cntt != null && (!TextUtils.isEmpty(cntt.getImg1()) || !TextUtils.isEmpty(cntt.getImg2()) || !TextUtils.isEmpty(cntt.getImg3()));
    }

    public static boolean isValidDetailSetVod(Detail.DetailSet cntt){
        return cntt != null && (!TextUtils.isEmpty(cntt.getVod()) || !TextUtils.isEmpty(cntt.getVodThumbImg()));
    }

    /**
     * Unlike the other DetailSet checks, this one needs both a header and a non-empty content
     * list, so a header with no items is rejected.
     */
    public static boolean isValidDetailSetHeader(Detail.DetailSet cntt){
        return cntt != null && !TextUtils.isEmpty(cntt.getHeader()) && cntt.getCnttList() != null && cntt.getCnttList().size() > 0;
    }

    /**
     * Only the first element is inspected: a list whose first entry has no data returns false even
     * if later entries have some.
     */
    public static boolean isValidSsgTips(ArrayList<SsgTips> ssgTips){
        return ssgTips != null && ssgTips.size() > 0 && ssgTips.get(0) != null && ssgTips.get(0).getDataList() != null && ssgTips.get(0).getDataList().size() > 0;
    }
}
