/*
 * Presents one component item of a deal as a select-box entry of type CMPT, reading its id, image,
 * name, price, alarm URL and yes/no flags from the wrapped DealCmptItemList on each call. The
 * shown label comes from the cmptName passed in, while getSelectBoxOnlyItemName returns the item's
 * own name, and the sold-out flag feeds into that label.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.cmm.optionbar.OptnBarInfo;
import com.minolio.feature.product.detail.data.entity.deal.DealCmptItemList;

import java.util.ArrayList;

public class CmptSelectBoxItem extends SelectBoxItem {
    public final DealCmptItemList cmptItem;
    public final String cmptName;

    public CmptSelectBoxItem(Context context, DealOptionManager optionManager, String cmptName, DealCmptItemList cmptItem) {
        super(context, optionManager);
        this.cmptItem = cmptItem;
        this.cmptName = cmptName;
    }

    @Override
    public DealOptType getType() {
        return DealOptType.CMPT;
    }

    @Override
    public boolean getAlarmTargetYn() {
        // TextUtils.isEmpty counts null as empty, so a null or empty URL means the item is not an
        // alarm target.
        return !TextUtils.isEmpty(cmptItem.getAlarmUrl());
    }

    @Override
    public String getAlarmUrl() {
        return cmptItem.getAlarmUrl();
    }

    @Override
    public String getSelectBoxItemId() {
        return cmptItem.getItemId();
    }

    @Override
    public String getSelectBoxItemImg() {
        return cmptItem.getImgUrl();
    }

    @Override
    public String getSelectBoxOnlyItemName() {
        return cmptItem.getItemNm();
    }

    @Override
    public String getSelectBoxItemName() {
        // cmptName must be non-null or the StringBuilder constructor throws. When the item is sold
        // out, a space and the sold-out string in parentheses are appended after the name.
        StringBuilder b = new StringBuilder(cmptName);
        if (isSoldOut()) {
            String formatString = " (%s)";
            b.append(String.format(formatString, context.getString(R.string.pd_soldout)));
        }
        return b.toString();
    }

    @Override
    public String getSelectBoxPrice() {
        return StringUtils4.toCommaFormat(cmptItem.getBestAmt(), context.getString(R.string.won));
    }

    @Override
    public boolean getFrebieInclYn() {
        // Flags match "Y" ignoring case, so "y" is true and null or any other value is false.
        return "Y".equalsIgnoreCase(cmptItem.getFrebieInclYn());
    }

    @Override
    public boolean isSoldOut() {
        return "Y".equalsIgnoreCase(cmptItem.getSoldOutYn());
    }

    @Override
    public ArrayList<Pair<String, String>> getOptionDataPair() {
        // Component items supply no option pairs, and callers receive null rather than an empty
        // list.
        return null;
    }

    public String getPurchProfitInfoPreTxt() {
        OptnBarInfo optnBarInfo = cmptItem.getOptnBarInfo();

        // Only the first promotion entry is checked, and only when its type is exactly
        // "purchProfit". Every other case, including a missing bar or an empty list, returns an
        // empty string.
        if (optnBarInfo != null && optnBarInfo.getPromInfoTxtList() != null && optnBarInfo.getPromInfoTxtList().size() > 0) {
            OptnBarInfo.PromInfoTxtItem promInfoTxtItem = optnBarInfo.getPromInfoTxtList().get(0);
            if (promInfoTxtItem != null && "purchProfit".equals(promInfoTxtItem.getType())) {
                return promInfoTxtItem.getPreInfoTxt();
            }
        }

        return "";
    }

}
