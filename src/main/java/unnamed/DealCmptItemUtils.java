/*
 * Builds one merged display item for each deal component by walking the component item list and
 * the display component list in parallel by index. Each item gets its position, its two source
 * entries, a product unit filled by ProductUnitHelper, stock-alarm and replacement buttons,
 * quantity text, an option flag, a sold-out flag, a member-benefit flag and sticky anchor data.
 * hasMemberBenefit decides the member-benefit flag, and it requires a logged-in user.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.BenefitUnit;
import com.minolio.base.data.entity.globalset.GlobalUnitSet;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;
import com.minolio.feature.product.detail.data.entity.deal.DealDispDealCmptList;
import com.minolio.feature.product.detail.data.entity.deal.DealItem;
import com.minolio.feature.product.detail.data.entity.deal.DealItemBuyInfo;

import java.util.ArrayList;
import java.util.Locale;

public class DealCmptItemUtils {
    /**
     * 구성상품별로 병합 아이템 목록을 만들어 반환한다.
     */
    @NonNull
    public static ArrayList<DealCmptMergeItem> getDealCmptMergeItems(BridgeCallback callback, @NonNull ArrayList<DealCmptItemList> cmptItemLists,
                                                                     @NonNull ArrayList<DealDispDealCmptList> dispDealCmptLists,
                                                                     @NonNull DealItemBuyInfo dealInfo, @NonNull DealItem dealItem) {
        // The loop length comes from cmptItemLists, so dispDealCmptLists needs at least as many
        // entries or get(j) throws IndexOutOfBoundsException.
        int dealCmptSize = cmptItemLists.size();
        ArrayList<DealCmptMergeItem> dealMergeItems = new ArrayList<>(dealCmptSize);

        final String dealType = dealInfo.getType();

        for (int j = 0; j < dealCmptSize; j++) {
            DealCmptMergeItem dealMergeItem = new DealCmptMergeItem();
            dealMergeItems.add(dealMergeItem);
            dealMergeItem.setItemIndex(j);
            // Passes the 1-based position j+1 to the formatter with the Korean locale.
            dealMergeItem.setItemNum(String.format(Locale.KOREA, "", j + 1));

            DealCmptItemList cmptItemList = cmptItemLists.get(j);
            DealDispDealCmptList dispDealCmptList = dispDealCmptLists.get(j);
            dealMergeItem.setCmptItemList(cmptItemList);
            dealMergeItem.setDispDealCmptList(dispDealCmptList);

            // ProductUnit정보를 생성한다.
            ProductUnitHelper.setProductUnit(dealMergeItem, dispDealCmptList, callback, -1, GlobalUnitSet.BASIC);
            // ProductUnit >> RepMediaData >> AVVData >> videoUrl=""
            dealMergeItem.getProductUnit().getRepMediaData().getAvvData().setVideoUrl("");

            // 정보가 공란이면 입고알림 URL 유무에 따라 입고알림 버튼 노출 여부를 정한다
            if("".equals(dealItem.getDealWhinAlarmTargetYn()) &&
                    "".equals(dispDealCmptList.getArrivalNotiBtnDispYn())) {
                // Applies only when both the deal and the component carry the literal flag value;
                // otherwise the button state set by ProductUnitHelper stays as it was.
                dealMergeItem.getProductUnit().getRepMediaData().setInStockBtnDisplayable(!TextUtils.isEmpty(dispDealCmptList.getAlarmUrl()));
            }
            // 구성상품의 입고알림URL 저장
            dealMergeItem.getProductUnit().getRepMediaData().setInStockAlarmUrl(dispDealCmptList.getAlarmUrl());

            // 대체상품 존재 여부에따라 버튼 노출
            dealMergeItem.getProductUnit().getRepMediaData().setRplcBtnDisplayable(!TextUtils.isEmpty(dispDealCmptList.getReplaceDispUrl()));

            // 구성상품의 대체상품URL 저장
            dealMergeItem.getProductUnit().getRepMediaData().setRplcProductUrl(dispDealCmptList.getReplaceDispUrl());

            // Joins the order limit and the usable stock. For example, if both are present, the
            // result is the limit string, then " / ", then the remain string. If only the stock is
            // present, the result has no separator. If neither is present, it stays empty.
            String orderQuantity = "";
            boolean firstCome = false;
            String ordQty = dispDealCmptList.getCmptItemOrdQty();
            String usableQty = dispDealCmptList.getTotalUsablInvQty();
            if (!TextUtils.isEmpty(ordQty)) { // 주문제한
                firstCome = true;
                orderQuantity += SsgApplication.getContext().getString(R.string.deal_ord_qty, ordQty);
            }
            if (!TextUtils.isEmpty(usableQty)) {
                if (firstCome) {
                    orderQuantity += " / ";
                }
                // 재고수량를 보여줌
                String remain = SsgApplication.getContext().getString(R.string.deal_total_usabl_inv_qyt, usableQty);
                // Only the stock part is stored on its own, in addition to the joined text.
                dealMergeItem.setRemainedQuantity(remain);
                orderQuantity += remain;
            }
            dealMergeItem.setSellAndTotal(orderQuantity);

            // 옵션 아이템 유무
            dealMergeItem.setOption(TextUtils.equals(cmptItemList.getItemSellTypeCd(), "20"));

            boolean value;
            // Deal types "6" and "8" force the flag true and clear the sold-out and
            // stopped-selling values on both caller-owned entries, so later readers of those lists
            // see the cleared values.
            if (TextUtils.equals(dealType, "6") || TextUtils.equals(dealType, "8")) {
                value = true;
                dispDealCmptList.setSoldOutYn("");
                dispDealCmptList.setStoppedSellingYn("");

                cmptItemList.setSoldOutYn("");
                cmptItemList.setStoppedSellingYn("");
            } else {
                // For other deal types, the flag is true when either the sold-out or the
                // stopped-selling value equals the literal.
                value = TextUtils.equals(dispDealCmptList.getSoldOutYn(), "") || TextUtils.equals(dispDealCmptList.getStoppedSellingYn(), "");
            }
            // 품절 여부 설정
            dealMergeItem.getProductUnit().getRepMediaData().setSoldOut(value);

            // 마이 스토어 아이콘 유무
            dealMergeItem.setMyStoreYn(hasMemberBenefit(cmptItemList.getItemRegDivCd(), dispDealCmptList.getBenefitGrp2()));

            // 스티키
            dealMergeItem.setAnchorData(AnchorHelper.getStickyData(dealMergeItem));
        }

        return dealMergeItems;
    }

    /*
    로그인 상태이고 아이템등록구분코드가 "20"일 때 혜택 유형 90, 91, 100 중 하나가 있는지 확인한다.
     */
    public static boolean hasMemberBenefit(String itemRegDivCd, ArrayList<BenefitUnit> benefit2Group){
        // A logged-out user never gets the flag, whatever the code or benefits are.
        if(!AppCookieManager.isLogin()){
            return false;
        }
        boolean hasMemberBenefit = false;
        // itemRegDivCd must be non-null. For code "20", benefit2Group is iterated and must also be
        // non-null.
        if(itemRegDivCd.equals("20")){
            for (BenefitUnit benefit : benefit2Group){
                String type = benefit.getType();
                // Stops at the first benefit of type 90, 91 or 100, so duplicates or order do not
                // change the result.
                if("90".equals(type) || "91".equals(type) || "100".equals(type)){
                    hasMemberBenefit = true;
                    break;
                }
            }
        }
        return hasMemberBenefit;
    }
}
