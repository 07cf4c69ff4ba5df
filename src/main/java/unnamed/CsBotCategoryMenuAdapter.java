/*
 * Shows the chat bot's category menu as rows of tappable titles. A tap is reported to a
 * CategoryMenuClickListener together with the bot message it belongs to. setInitData supplies both
 * the categories and that message and redraws the list. getView binds each row from categories,
 * and the adapter itself is the click listener of every title. A click finds its category through
 * the position kept on the title's tag, so categories must still be the list shown when the tap
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;

import java.util.ArrayList;

/**
 * getCount reads categories directly, so setInitData must supply a list before the adapter is
 * queried.
 */
public class CsBotCategoryMenuAdapter extends ArrayAdapter<String> implements View.OnClickListener {
    /**
     * Replaced wholesale by setInitData. getCount and getView read it instead of ArrayAdapter's
     * own item list, which the constructor leaves empty.
     */
    public ArrayList<CSBotCategoryMenuListData> categories;
    public Context context;
    public CSBotItem csbotItem;
    public CategoryMenuClickListener listener;

    public class ViewHolder {
        public ImageView divider;
        public TextView title;
    }

    public CsBotCategoryMenuAdapter(Context context) {
        // Resource 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's.
        super(context, 0);
        this.context = context;
    }

    public void setInitData(ArrayList<CSBotCategoryMenuListData> mCategoryArr, CSBotItem csbotItem) {
        this.categories = mCategoryArr;
        this.csbotItem = csbotItem;
        // Makes the list query getCount again and redraw, so a new list or message shows at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindCategoryView(LayoutIds.list_item_csbot_category_sub_item, position, convertView, parent);
    }

    @NonNull
    public final View bindCategoryView(int layoutResourceId, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored in the row's tag so a recycled row skips the findViewById lookups.
        if (convertView == null) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) rowView.findViewById(ViewIds2.category_text);
            holder.divider = (ImageView) rowView.findViewById(ViewIds2.divider);
            rowView.setTag(holder);
            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CSBotCategoryMenuListData csbotCategoryMenuItem = this.categories.get(position);
        // The position is stored on the title so onClick can find its category. It is set on every
        // bind because recycled rows carry an old position.
        holder.title.setTag(Integer.valueOf(position));
        holder.title.setOnClickListener(this);
        holder.title.setText(csbotCategoryMenuItem.getTitle());
        // Only the last row hides its divider.
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // A content description is set only when the title is non-empty.
        if (!TextUtils.isEmpty(csbotCategoryMenuItem.getTitle())) {
            AccessibilityUtils.setContentDescription(holder.title, csbotCategoryMenuItem.getTitle() + " " + SsgApplication.getContext().getString(StringResourceIds.gnb_rplc_selection));
        }
        return convertView;
    }

    public void setOnCsbotCategoryMessageListener(CategoryMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks from other views and clicks made while no listener is set.
        if (view.getId() != ViewIds2.category_text || this.listener == null) {
            return;
        }
        // bindCategoryView always stores an Integer in this tag, so the cast holds for any title
        // this adapter bound.
        int position = ((Integer) view.getTag()).intValue();
        // The category is looked up again at click time, so it comes from categories as they are
        // now.
        this.listener.onClickCategoryButton(this.csbotItem, this.categories.get(position), position);
    }
}
