/*
 * Reads both the category list and the checked position from one
 * CategoryIconRecSellerCategoryData, so the selection lives in the data, not in the adapter.
 * setCategoryData and selectCategoryItem each redraw every item. Item views are built in code as a
 * vertical icon-over-name layout. Each bind sets the name, the icon from the data's map and the
 * checked look.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.CategoryIconRecSellerCategoryData;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryData;

import java.util.ArrayList;
import java.util.Map;

/**
 * Horizontal seller-store category row of SellerCategoryView: each item is the category icon over
 * its name, and the item at the data's checked position is drawn selected. Taps are detected by
 * SellerCategoryView itself, which then calls selectCategoryItem.
 */
public class SellerCategoryAdapter extends RecyclerView.Adapter<SellerCategoryAdapter.CategoryViewHolder> {

    public Context context;
    public CategoryIconRecSellerCategoryData categoryData;

    public SellerCategoryAdapter(Context context) {
        this.context = context;
    }

    public void setCategoryData(CategoryIconRecSellerCategoryData categoryData) {
        // The adapter keeps a reference to the data, not a copy, so later changes to it show on
        // the next redraw.
        this.categoryData = categoryData;
        notifyDataSetChanged();
    }

    /**
     * Remembers the tapped position in the category data and redraws, so only that item shows as
     * selected.
     */
    public void selectCategoryItem(CategoryViewHolder holder, int position) {
        // No data, or a position from a holder that is no longer bound, changes nothing.
        if (categoryData == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // For example, tapping position 2 sets the checked position to 2, and the full redraw then
        // unchecks the previous item.
        categoryData.setCheckedPosition(position);
        notifyDataSetChanged();
    }

    public ArrayList<RecSellerCategoryData> getCategoryList() {
        // Null data gives a null list, which getItemCount counts as 0 rows.
        return categoryData == null ? null : categoryData.getCategoryDataList();
    }

    @Override
    public int getItemCount() {
        ArrayList<RecSellerCategoryData> list = getCategoryList();
        return list == null ? 0 : list.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item view is built here: the icon (view id talk_store_category_item_icon) over the
        // category name.
        LinearLayout itemLayout = new LinearLayout(parent.getContext());
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // RecyclerView.LayoutParams are used because the item's parent is the RecyclerView.
        // wrap_content lets each item size itself to its name.
        itemLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The icon is a fixed square whose side comes from 50 converted by DisplayUtils.dpToPx.
        int iconSize = DisplayUtils.dpToPx(parent.getContext(), 50);
        ImageView icon = new ImageView(parent.getContext());
        icon.setId(ViewIds2.talk_store_category_item_icon);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        itemLayout.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

        TextView name = new TextView(parent.getContext());
        name.setGravity(Gravity.CENTER_HORIZONTAL);
        // One line keeps the name from wrapping under the icon.
        name.setSingleLine(true);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = DisplayUtils.dpToPx(parent.getContext(), 4);
        itemLayout.addView(name, nameParams);

        return new CategoryViewHolder(itemLayout, icon, name);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // A position exists only when getItemCount found a non-null list, so the list here is not
        // null.
        RecSellerCategoryData category = getCategoryList().get(position);
        holder.nameText.setText(category.getName());

        // The icon map is keyed by category id (inferred: the map's only key is a String and the
        // category's only key is its id).
        Map<String, Bitmap> icons = categoryData.getIcons();
        // A missing map or missing entry sets a null bitmap, which clears the icon a recycled view
        // showed before.
        Bitmap icon = icons == null ? null : icons.get(category.getId());
        holder.iconImage.setImageBitmap(icon);

        // Recomputed on every bind, so the redraw after a selection moves the checked look.
        holder.setChecked(position == categoryData.getCheckedPosition());
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView nameText;

        public CategoryViewHolder(LinearLayout itemView, ImageView iconImage, TextView nameText) {
            super(itemView);
            this.iconImage = iconImage;
            this.nameText = nameText;
        }

        /**
         * The selected item keeps the selected state, which also makes its name bold.
         */
        public void setChecked(boolean isChecked) {
            // Both the item and its name get the selected state, so state-based drawables on
            // either follow the selection. The bold face is set in code.
            itemView.setSelected(isChecked);
            nameText.setSelected(isChecked);
            nameText.setTypeface(null, isChecked ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
}
