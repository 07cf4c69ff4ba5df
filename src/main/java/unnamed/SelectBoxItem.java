/*
 * Abstract base for an entry in a select box of deal options. It keeps a Context and a
 * DealOptionManager for subclasses to read. Subclasses must supply type, id, names, sold-out state
 * and option pairs. Image, price and alarm URL default to null, and the freebie and alarm flags
 * default to false, unless overridden.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Pair;

import java.util.ArrayList;

abstract public class SelectBoxItem implements FilterableItem {

    public Context context;
    public DealOptionManager itemData;

    public SelectBoxItem(Context context, DealOptionManager itemData) {
        this.context = context;
        this.itemData = itemData;
    }

    /*currentSelectItem의 기본정보(옵션명, 상품이미지...) 제공할 때 사용*/
    public abstract DealOptType getType();
    public abstract String getSelectBoxItemId();
    public abstract String getSelectBoxItemName();
    public abstract String getSelectBoxOnlyItemName();
    @Override
    public abstract boolean isSoldOut();
    abstract public ArrayList<Pair<String, String>> getOptionDataPair();

    public boolean getFrebieInclYn(){
        return false;
    }
    public String getSelectBoxItemImg(){
        return null;
    }
    public String getSelectBoxPrice(){
        return null;
    }
    @Override
    public String getFilterableText(int position) {
        // Filtering matches on the item name alone. The position argument is ignored, so an item
        // yields the same text at every position.
        return getSelectBoxOnlyItemName();
    }

    public String getAlarmUrl(){
        return null;
    }

    public boolean getAlarmTargetYn(){
        return false;
    }

}
