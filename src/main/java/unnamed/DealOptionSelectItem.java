/*
 * Adapts one deal option item for a select box and reports its type as CMPT_OPTION. Its sold-out
 * flag, ID, alarm data and option pairs are read straight from the item, and display labels are
 * built from up to four option names. The full label also adds a remaining-quantity note and a
 * sold-out note, using a deal-level flag and the context's string resources; the plain label omits
 * both notes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.deal.DealUItemList;

import java.util.ArrayList;

public class DealOptionSelectItem extends SelectBoxItem{

    public final DealOptionInfo dealInfo;
    public final DealUItemList dealItem;

    public DealOptionSelectItem(Context context, DealOptionManager manager, DealOptionInfo info, DealUItemList item) {
        super(context, manager);
        this.dealInfo = info;
        this.dealItem = item;
    }

    @Override
    public DealOptType getType() {
        return DealOptType.CMPT_OPTION;
    }

    @Override
    public boolean isSoldOut() {
        // Only a Y flag, in any case, counts as sold out; any other value, including null, gives
        // false.
        return "Y".equalsIgnoreCase(dealItem.getSoldOutYn());
    }

    @Override
    public String getSelectBoxItemId() {
        return dealItem.getItemId();
    }

    @Override
    public String getSelectBoxItemName() {
        // Read on each call; the quantity note below needs this deal-level flag, the item's own
        // inventory flag and an item that is not sold out.
        boolean isReaminQty = "Y".equalsIgnoreCase(dealInfo.getDealCmptItemList().getInvQtyMarkgYn());

        StringBuilder sbOptionName = new StringBuilder();
        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm1())) {
            sbOptionName.append(dealItem.getUitemOptnNm1());
        }

        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm2())) {
            // Names two to four each get a preceding " / " only when non-empty, so names Red and L
            // with the rest empty give Red / L.
            sbOptionName.append(" / ");
            sbOptionName.append(dealItem.getUitemOptnNm2());
        }

        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm3())) {
            sbOptionName.append(" / ");
            sbOptionName.append(dealItem.getUitemOptnNm3());
        }

        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm4())) {
            sbOptionName.append(" / ");
            sbOptionName.append(dealItem.getUitemOptnNm4());
        }

        if("Y".equalsIgnoreCase(dealItem.getInvMngYn())) {
            if(!isSoldOut() && isReaminQty) {
                // Appends the remaining-quantity label, the usable quantity with comma grouping
                // and the unit label, all in one pair of parentheses; a sold-out item skips this
                // and gets the sold-out note below instead.
                sbOptionName.append(String.format(" (%s%s%s)", context.getString(StringResourceIds.remain_qty), StringUtils4.toCommaFormat(dealItem.getUsablInvQty()), context.getString(StringResourceIds.gae)));
            }
        }

        if(isSoldOut()) {
            sbOptionName.append(String.format(" (%s)", context.getString(StringResourceIds.pd_soldout)));
        }

        return sbOptionName.toString();
    }


    /** 판매완료 표시가 추가되지 않은 옵션 텍스트 */
    @Override
    public String getSelectBoxOnlyItemName() {
        StringBuilder sbOptionName = new StringBuilder();
        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm1())) {
            sbOptionName.append(dealItem.getUitemOptnNm1());
        }

        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm2())) {
            sbOptionName.append(" / ");
            sbOptionName.append(dealItem.getUitemOptnNm2());
        }

        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm3())) {
            sbOptionName.append(" / ");
            sbOptionName.append(dealItem.getUitemOptnNm3());
        }

        if (!StringUtils2.isEmpty(dealItem.getUitemOptnNm4())) {
            sbOptionName.append(" / ");
            sbOptionName.append(dealItem.getUitemOptnNm4());
        }

        return sbOptionName.toString();
    }

    @Override
    public boolean getAlarmTargetYn() {
        // True only when the exception flag is N, in any case, and an alarm URL is present;
        // TextUtils.isEmpty treats null and empty alike.
        return "N".equalsIgnoreCase(dealItem.getAlarmItemExcetionYn()) && !TextUtils.isEmpty(dealItem.getAlarmUrl());
    }

    @Override
    public String getAlarmUrl() {
        return dealItem.getAlarmUrl();
    }

    @Override
    public ArrayList<Pair<String,String>> getOptionDataPair() {
        return dealItem.getUitemOptnDataPair();
    }

}
