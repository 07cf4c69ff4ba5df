/*
 * ListView adapter for a list of sibling categories with one row highlighted. setData and
 * setSelectPos only store the list and the index. getView then marks the row at selectedPos as
 * selected, shows its icon and hides the divider of the last row. Rows are recycled through the
 * ViewHolder kept in each view's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minolio.base.data.entity.category.SiblingCtg;

import java.util.ArrayList;

public class CategorySelectAdapter extends BaseAdapter {

    /**
     * Row drawn as selected and shown with the icon; the default of 0 highlights the first row.
     */
    public int selectedPos = 0;
    public ArrayList<SiblingCtg> categories;

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows before setData.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so it needs setData first and a position below getCount.
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the ViewHolder stored in the view tag instead of repeating
        // findViewById.
        if(convertView == null) {
            // The parent is passed so the row gets its layout params, but it is not attached, as
            // an adapter row must not be.
            convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_select_category_item, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SiblingCtg ctg = categories.get(position);

        // Example: with selectedPos 2, only row 2 is selected and shows its icon. Every other row
        // gets selected false and an icon set to GONE, so a recycled row never keeps an old
        // highlight.
        ViewHolder.getLayoutItem(holder).setSelected(position == selectedPos);
        ViewHolder.getTextName(holder).setText(ctg.getDispCtgNm());
        ViewHolder.getImgIcon(holder).setVisibility(position == selectedPos ? View.VISIBLE: View.GONE);
        // The last row hides its divider. INVISIBLE keeps the space, so row heights stay equal.
        ViewHolder.getBottomLine(holder).setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /**
     * Neither setter notifies observers; the list shows the change only after
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<SiblingCtg> data) {
        this.categories = data;
    }

    /**
     * Any int is accepted; a value outside 0 until getCount() highlights no row.
     */
    public void setSelectPos(int pos) {
        this.selectedPos = pos;
    }

    /**
     * Holds the four row views, found once per inflated row. The static getters only read its
     * fields.
     */
    public static class ViewHolder {
        public LinearLayout layoutItem;
        public TextView textName;
        public ImageView imgIcon;
        public View bottomLine;

        public ViewHolder(View viewRoot) {
            layoutItem = viewRoot.findViewById(ViewIds2.layoutItem);
            textName = viewRoot.findViewById(ViewIds2.textName);
            imgIcon = viewRoot.findViewById(ViewIds2.imgIcon);
            bottomLine = viewRoot.findViewById(ViewIds2.bottomLine);
        }

        public static LinearLayout getLayoutItem(ViewHolder holder) {
            return holder.layoutItem;
        }

        public static TextView getTextName(ViewHolder holder) {
            return holder.textName;
        }

        public static ImageView getImgIcon(ViewHolder holder) {
            return holder.imgIcon;
        }

        public static View getBottomLine(ViewHolder holder) {
            return holder.bottomLine;
        }
    }
}
