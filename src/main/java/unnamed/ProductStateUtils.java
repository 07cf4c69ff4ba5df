/*
 * Builds and refreshes the ItemInfo state of a product or deal detail screen from several sources:
 * navigation arguments in a Bundle, a merged deal component entry, or a loaded PDInfo or DealInfo
 * response. getPdState creates the first state from arguments, optionally backfilling site numbers
 * from a base state. The updateState overloads then overwrite ids and site numbers with server
 * values and mirror them into the request params through putSiteParams. hasSpecialBadge derives
 * the my-store flag from login state and badge codes.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.data.entity.deal.DealInfo;
import com.minolio.feature.product.detail.data.entity.deal.DealItem;
import com.minolio.feature.product.detail.data.entity.detail.PDInfo;
import com.minolio.feature.product.detail.data.entity.detail.base.IBadgeItem;
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ProductStateUtils {

   /**
    * Existing non-empty values in destParams win. A null from getString would throw, because
    * isEmpty is called on it directly.
    */
   public static void copyParamIfEmpty(String key, RequestParams destParams, RequestParams srcParams) {
      if (destParams.getString(key).isEmpty()) {
         destParams.put(key, srcParams.getString(key));
      }
   }

   /**
    * Example: a logged-in user with code "20" and badge types [10, 91] gives true, while code "10"
    * gives false whatever the badges are. itemRegDivCd must be non-null. A null badge type is fine
    * because the literal is the receiver of equals. The list is only iterated when the code is
    * "20".
    */
   public static boolean hasSpecialBadge(String itemRegDivCd, ArrayList<? extends IBadgeItem> rightBadgeList) {
      if (!AppCookieManager.isLogin()) {
         return false;
      }
      if (itemRegDivCd.equals("20")) {
         for (IBadgeItem b : rightBadgeList) {
            String t = b.getBadgeType();
            if ("90".equals(t) || "91".equals(t) || "100".equals(t)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Does nothing for null params, so callers need no check. Otherwise it overwrites all three
    * keys, including with null values.
    */
   public static void putSiteParams(RequestParams params, String siteNo, String salestrNo, String dispSiteNo) {
      if (params != null) {
         params.put("siteNo", siteNo);
         params.put("salestrNo", salestrNo);
         params.put("dispSiteNo", dispSiteNo);
      }
   }

   /**
    * Values parsed from the item link are preferred, with the ItemUnit's value passed as the
    * fallback for each id. Names, brand and review count come from the component item list
    * instead.
    */
   public static ItemInfo getInitPDState(DealCmptMergeItem cmptMergeItem, ItemInfo itemInfo) {

      ItemUnit itemUnit = cmptMergeItem.getDispDealCmptList();
      DealCmptItemList cmptItemList = cmptMergeItem.getCmptItemList();

      String lnkd = itemUnit.getItemLnkd();
      ItemInfo itemInfoTemp = new ItemInfo();
      RequestParams params = UriParamUtils.getParametersFromUrl(lnkd);
      // Forces the caller's display site into the parsed params, replacing whatever the link
      // carried.
      params.put("dispSiteNo", itemInfo.getDispSiteNo());
      itemInfoTemp.setParams(params);
      itemInfoTemp.setItemId(params.getString("itemId", itemUnit.getItemId()));
      itemInfoTemp.setSiteNo(params.getString("siteNo", itemUnit.getSiteNo()));
      itemInfoTemp.setSaleStrNo(params.getString("salestrNo", itemUnit.getSalestrNo()));
      itemInfoTemp.setAdvertBidId(params.getString("advertBidId", itemUnit.getAdvertBidId()));
      itemInfoTemp.setAdvertExtensTeryDivCd(params.getString("advertExtensTeryDivCd", itemUnit.getAdvertExtensTeryDivCd()));
      itemInfoTemp.setUrl(lnkd);

      // The item unit is set only when a product unit exists and is otherwise left at ItemInfo's
      // default.
      ProductItemUiData productUnit = cmptMergeItem.getProductUnit();
      if(productUnit != null) {
         itemInfoTemp.setItemUnit(productUnit.getItemUnit());
      }

      itemInfoTemp.setImageUrl(itemUnit.getItemImgUrl());
      itemInfoTemp.setTitle(cmptItemList.getItemNm());
      itemInfoTemp.setBrandNm(cmptItemList.getBrandNm());
      itemInfoTemp.setDispSiteNo(itemInfo.getDispSiteNo());
      itemInfoTemp.setSplVenId(cmptItemList.getSplVenId());
      itemInfoTemp.setItemRegDivCd(cmptItemList.getItemRegDivCd());
      itemInfoTemp.setReviewCount(cmptItemList.getRecomRegCnt());
      // True only for exactly "Y".
      itemInfoTemp.setStyle(!TextUtils.isEmpty(itemUnit.getImgSrchPsblYn()) && TextUtils.equals(itemUnit.getImgSrchPsblYn(), "Y"));
      itemInfoTemp.setMembershipOpenYn(itemInfo.isMembershipOpenYn());

      return itemInfoTemp;
   }

   /**
    * Passes no base state, so siteNo and salestrNo are never backfilled.
    */
   public static ItemInfo getPdState(Bundle args) {
      return getPdState(args, null);
   }

   public static void updateState(@NonNull ItemInfo itemInfo, @NonNull PDInfo pdInfo) {
      PDItem item = pdInfo.getItem();

      itemInfo.setItemMarktId(item.getOreItemId());
      // The URL is replaced only when the response has a non-empty view URL. Otherwise the
      // previous URL is kept.
      if (item.getWebUrl() != null && !TextUtils.isEmpty(item.getWebUrl().getItemViewUrl())) {
         itemInfo.setUrl(item.getWebUrl().getItemViewUrl());
      }

      String siteNo = item.getSiteNo();
      String salestrNo = item.getSalestrNo();
      String dispSiteNo = item.getDispSiteNo();
      // The request params are updated before the typed fields so both carry the server's site
      // numbers.
      putSiteParams(itemInfo.getParams(), siteNo, salestrNo, dispSiteNo);
      itemInfo.setItemId(item.getItemId());
      itemInfo.setSiteNo(siteNo);
      itemInfo.setSaleStrNo(salestrNo);
      itemInfo.setDispSiteNo(dispSiteNo);
      itemInfo.setSplVenId(item.getSplVenId());
      itemInfo.setItemRegDivCd(item.getItemRegDivCd());
      itemInfo.setTalkId(item.getSellerTalkId());
      // Recomputed on every update, so it follows the current login state.
      itemInfo.setMyStoreYn(hasSpecialBadge(item.getItemRegDivCd(), item.getRightBadgeList()));
      itemInfo.setReviewCount(item.getTotalRecomRegCont());
      itemInfo.setStyle(ShopTextUtils.getBottomEmblemType(item.getBottomEmblemList(), "ssgLense"));
      itemInfo.setMembershipOpenYn(pdInfo.getMembershipOpenYn());
   }

   /**
    * Only a HashMap under "params" is used. Any other type, or a missing entry, leaves the params
    * and the id fields untouched.
    */
   public static ItemInfo getPdState(Bundle args, @Nullable ItemInfo baseState) {
      ItemInfo itemInfo = new ItemInfo();
      HashMap map = null;
      Serializable extra = args.getSerializable("params");

      if (extra instanceof HashMap) {
         map = (HashMap) extra;

         itemInfo.setParams(MapParametersKt.toParameters(map));
         // Backfills only siteNo and salestrNo, and only into the params, not into the typed
         // fields set below.
         if (baseState != null) {
            copyParamIfEmpty("siteNo", itemInfo.getParams(), baseState.getParams());
            copyParamIfEmpty("salestrNo", itemInfo.getParams(), baseState.getParams());
         }
      }

      itemInfo.setUrl(args.getString("url", ""));
      final ItemUnit itemUnit = args.getParcelable("itemUnit");
      itemInfo.setItemUnit(itemUnit);
      itemInfo.setTitle(itemUnit != null ? itemUnit.getItemNm() : "");
      itemInfo.setImageUrl(itemUnit != null ? itemUnit.getItemImgUrl() : "");
      itemInfo.setBrandNm(itemUnit != null ? itemUnit.getBrandNm() : "");
      // With no unit the flag is the string "false", not a boolean.
      itemInfo.setAdultYn(itemUnit != null ? itemUnit.getNeedAdultCertification() : "false");
      itemInfo.setStyle(itemUnit != null && ("Y".equals(itemUnit.getImgSrchPsblYn())));
      itemInfo.setSelverel(itemUnit != null && ("Y".equals(itemUnit.getSelverelYn())));
      itemInfo.setFestaInfo(itemUnit != null ? itemUnit.getFestaInfo() : null);
      // These fields read the raw map, so backfilled values never reach them. Example: the map
      // lacks siteNo and the base params hold "A"; getParams then has siteNo "A" while getSiteNo()
      // returns "".
      if (map != null) {
         itemInfo.setSiteNo(MapUtils.getOrDefaultSafe(map, "siteNo", ""));
         itemInfo.setSaleStrNo(MapUtils.getOrDefaultSafe(map, "salestrNo", ""));
         itemInfo.setDispSiteNo(MapUtils.getOrDefaultSafe(map, "dispSiteNo", ""));
         itemInfo.setItemId(MapUtils.getOrDefaultSafe(map, "itemId", ""));
         itemInfo.setAdvertBidId(MapUtils.getOrDefaultSafe(map, "advertBidId", ""));
         itemInfo.setAdvertExtensTeryDivCd(MapUtils.getOrDefaultSafe(map, "advertExtensTeryDivCd", ""));
         itemInfo.setTlidSrchWd(MapUtils.getOrDefaultSafe(map, "tlidSrchWd", ""));
         itemInfo.setSrchPgNo(MapUtils.getOrDefaultSafe(map, "srchPgNo", ""));
      }

      // When the unit gave no image but an item id is known, an image URL is derived from the id.
      if (TextUtils.isEmpty(itemInfo.getImageUrl()) && !TextUtils.isEmpty(itemInfo.getItemId())) {
         itemInfo.setImageUrl(ProductImageUrls.getImageUrl(itemInfo.getItemId()));
      }

      return itemInfo;
   }

   /**
    * Unlike the PDInfo overload, this does not set the market id, supplier id, talk id or style,
    * so those keep their earlier values.
    */
   public static void updateState(@NonNull ItemInfo itemInfo, @NonNull DealInfo dealInfo) {
      DealItem item = dealInfo.getItem();

      if (!TextUtils.isEmpty(item.getDealItemViewUrl())) {
         itemInfo.setUrl(item.getDealItemViewUrl());
      }

      String siteNo = item.getSiteNo();
      String salestrNo = item.getSalestrNo();
      String dispSiteNo = item.getDispSiteNo();
      putSiteParams(itemInfo.getParams(), siteNo, salestrNo, dispSiteNo);
      itemInfo.setItemId(item.getItemId());
      itemInfo.setSiteNo(siteNo);
      itemInfo.setSaleStrNo(salestrNo);
      itemInfo.setDispSiteNo(dispSiteNo);
      itemInfo.setItemRegDivCd(item.getItemRegDivCd());
      itemInfo.setReviewCount(item.getTotalRecomRegCont());
      itemInfo.setMyStoreYn(hasSpecialBadge(item.getItemRegDivCd(), item.getRightBadgeList()));
      itemInfo.setMembershipOpenYn(dealInfo.getMembershipOpenYn());
   }
}
