/*
 * Supplies the closed view and the open-list rows of a spinner. A passed-in row is reused by
 * reading the holder stored in its tag, so it is not inflated again. The open-list path does more
 * than bind text: it sets the row's color selector and, when the parent is a DynamicSpinner,
 * copies the spinner's current selection into the inherited selectedPosition. On API 23 or later
 * it also gives a ListView parent its foreground and background drawables when either is missing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.minolio.base.presentation.common.filter.view.DynamicSpinner;

import java.util.ArrayList;

/**
 * Builds a spinner whose closed state uses a header layout and whose open list uses item rows.
 * Both bind text through bindTextView.
 */
public class CategorySpinnerAdapter<T> extends BaseSpinnerAdapter<T> {
    public final Context context;

    public class HeaderViewHolder {
        public TextView mCurrentCtgName;
    }

    public class ItemViewHolder {
        public TextView mCtgName;
    }

    public CategorySpinnerAdapter(Context context, ArrayList<T> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        View view;
        if (convertView == null) {
            view = inflater.inflate(LayoutIds.view_spinner_select_box_header, parent, false);
            holder = new HeaderViewHolder();
            holder.mCurrentCtgName = view.findViewById(ViewIds2.text_title);
            // The tag is how the else branch below gets the holder back, so a reused view must
            // have been built by this same method.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HeaderViewHolder) convertView.getTag();
        }
        bindTextView(holder.mCurrentCtgName, position);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemViewHolder holder;
        if (convertView == null) {
            ItemViewHolder newHolder = new ItemViewHolder();
            view = inflater.inflate(LayoutIds.view_spinner_select_box, parent, false);
            newHolder.mCtgName = view.findViewById(ViewIds2.text_name);
            view.setTag(newHolder);
            holder = newHolder;
        } else {
            view = convertView;
            holder = (ItemViewHolder) convertView.getTag();
        }
        bindTextView(holder.mCtgName, position);
        // Reapplied on every bind, so reused rows also get the selector colors.
        holder.mCtgName.setTextColor(this.context.getResources().getColorStateList(ColorRes2.selector_select_box_text_color));
        if (parent instanceof DynamicSpinner) {
            this.selectedPosition = ((DynamicSpinner) parent).getSelectedItemPosition();
        }
        // View.getForeground and setForeground exist only from API 23 (M), hence the version
        // check. Once both drawables are set the condition fails, so later rows skip this step.
        if ((parent instanceof ListView) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (parent.getForeground() == null | (parent.getBackground() == null))) {
            parent.setForeground(this.context.getResources().getDrawable(DrawableIds2.shape_common_select_box));
            parent.setBackground(this.context.getResources().getDrawable(DrawableIds2.shape_common_select_box_bg));
        }
        return view;
    }
}
