/*
 * Adapts one PDHopeShppList entry into a select-box product item. Its display name, which is also
 * its filter text, is the entry's formatted date, followed by a holiday string when the entry is
 * not a working day. Most other accessors return fixed placeholders (empty strings, 0, 1, true,
 * false or null), so the item carries no price, stock or option data of its own. isSoldOut and
 * isWorkingDay both read the entry's working-day flag.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.detail.base.PDHopeShppList;

import java.util.ArrayList;

public class HopeShipDateSelectBoxItem extends BaseProductItem {
    /**
     * Read without null checks by the name, sold-out and working-day methods, so it must be set
     * before any of them is called.
     */
    public PDHopeShppList hopeShipItem;

    public HopeShipDateSelectBoxItem(Context context, ProdStockAction prodStockAction, PDHopeShppList pDHopeShppList) {
        super(context, prodStockAction);
        this.hopeShipItem = pDHopeShppList;
    }

    @Override
    public int getBestAmt() {
        return 0;
    }

    @Override
    public String getFilterableText(int i) {
        return getSelectBoxItemName();
    }

    @Override
    public String getItemId() {
        return "";
    }

    @Override
    public int getMaxCount() {
        return 1;
    }

    @Override
    public int getMaxOnetOrdPsblQty() {
        return 0;
    }

    @Override
    public int getMinCount() {
        return 1;
    }

    @Override
    public int getMltSellQty() {
        return 1;
    }

    @Override
    public String getOnlyOptionName() {
        return "";
    }

    @Override
    public ArrayList<Pair<String, String>> getOptionDataPair() {
        // Returns null rather than an empty list, so callers must check the result before
        // iterating.
        return null;
    }

    @Override
    public String getSalestrNm() {
        return "";
    }

    @Override
    public String getSalestrNo() {
        return "";
    }

    @Override
    public String getSelectBoxItemName() {
        String fmtDt = this.hopeShipItem.getFmtDt();
        StringBuilder sb = new StringBuilder();
        sb.append(fmtDt);
        // A working day gets nothing appended. Otherwise the holiday resource string follows the
        // date directly, with no separator.
        sb.append(isWorkingDay() ? "" : this.context.getString(StringResourceIds.holiday));
        return sb.toString();
    }

    @Override
    public String getSelectBoxLastItemName() {
        return "";
    }

    @Override
    public String getSelectBoxPrice() {
        return "";
    }

    @Override
    public String getSelectedOptionItemName() {
        return "";
    }

    @Override
    public String getSiteNo() {
        return "";
    }

    @Override
    public String getSoldOutAlertMsg() {
        return "";
    }

    @Override
    public int getStockQty() {
        return 0;
    }

    @Override
    public long getTotalPrice(int i) {
        return 0;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getUItemId() {
        return "";
    }

    @Override
    public int getUsablInvQty() {
        return 1;
    }

    @Override
    public boolean isEnableDel() {
        return false;
    }

    /**
     * The item reports itself as the last select box, whatever the index passed.
     */
    @Override
    public boolean isLastSelectBox(int i) {
        return true;
    }

    @Override
    public boolean isSoldOut() {
        // A null flag gives false here, whereas isWorkingDay dereferences the flag. A flag that is
        // neither Y nor N, such as "X", is neither sold out nor a working day, so its name still
        // gets the holiday suffix.
        return "N".equalsIgnoreCase(this.hopeShipItem.getWorkingDayYn());
    }

    public boolean isWorkingDay() {
        return this.hopeShipItem.getWorkingDayYn().equalsIgnoreCase("Y");
    }
}
