/*
 * Adapts one PDHopeShppList entry to the select-box item contract. Its label is the formatted
 * date, with the holiday string appended on non-working days, and an entry flagged N is reported
 * as sold out. The id, price and option pairs carry no data, so callers get null or empty strings.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import com.minolio.feature.product.detail.data.entity.deal.DealItemOptionFrebieList;
import com.minolio.feature.product.detail.data.entity.detail.base.PDHopeShppList;

import java.util.ArrayList;

public class HopeShoppingSelectBoxItem extends SelectBoxItem {
    public PDHopeShppList hopeShpp;

    public HopeShoppingSelectBoxItem(Context context, DealOptionManager dealOptionManager, DealItemOptionFrebieList frebieList, PDHopeShppList hopeShppList){
        super(context, dealOptionManager);
        this.hopeShpp = hopeShppList;
    }
    @Override
    public DealOptType getType() {
        return DealOptType.CMPT_HOPE_SHPP;
    }

    @Override
    public String getSelectBoxItemId() {
        return null;
    }

    @Override
    public String getSelectBoxItemName() {
        // isSoldOut and isWorkingDay test different letters. A flag that is neither N nor Y, such
        // as an empty string, leaves the item selectable but still adds the holiday suffix.
        String holidayFlag = isWorkingDay()?  "" : context.getString(StringResourceIds.holiday);
        return hopeShpp.getFmtDt() + holidayFlag;
    }

    @Override
    public String getSelectBoxOnlyItemName() {
        return "";
    }

    @Override
    public String getSelectBoxPrice() {
        return "";
    }

    @Override
    public boolean isSoldOut() {
        return "N".equalsIgnoreCase(hopeShpp.getWorkingDayYn());
    }

    public boolean isWorkingDay() {
        return hopeShpp.getWorkingDayYn().equalsIgnoreCase("Y")? true : false;
    }

    @Override
    public ArrayList<Pair<String, String>> getOptionDataPair() {
        return null;
    }
}
