/*
 * Abstract RecyclerView adapter for a selectable list that can be narrowed by text. allItems holds
 * the full list and displayItems holds what is shown; the Filter rebuilds displayItems from
 * allItems and then re-finds the selected item by equality. Null entries render as an empty row,
 * and when a filter matches nothing the list becomes a single null shown as a "no result" row.
 * Subclasses create the holders for ordinary rows and call the helpers here to highlight matches
 * and show option images or color chips.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public abstract class SelectBoxAdapter<T extends FilterableItem> extends RecyclerView.Adapter implements Filterable {
    /**
     * View types: 0 is an ordinary item, TYPE_EMPTY is a null entry, and 2 is the single "no
     * result" row.
     */
    public static final int TYPE_EMPTY = 1;

    /**
     * Kept as an object so that its index can be recomputed after each filtering.
     */
    public T selectedItem;
    /**
     * Index of the selection in the current list, or -1 when nothing is selected or the selection
     * is filtered out.
     */
    public int selectedItemIndex;
    /**
     * Passed to getFilterableText to choose which text of each item is matched.
     */
    public int selectedBoxIndex;
    public ArrayList<T> allItems = new ArrayList<>();
    public ArrayList<T> displayItems = new ArrayList<>();
    public final SelectBoxListener imageLoader;
    public ItemFilter filter;
    /**
     * Last published filter constraint; initData resets it to empty.
     */
    public String filterText;
    public final Context context;
    public ColorDrawable placeholderDrawable;
    public boolean noResult = false;

    public SelectBoxAdapter(@NonNull Context context, SelectBoxListener imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        placeholderDrawable = new ColorDrawable();
    }

    /**
     * Only the empty and no-result types are built here, and null is returned for type 0, so
     * subclasses must create ordinary rows and call super for types 1 and 2.
     */
    @CallSuper
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                View emptyView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.list_item_selectbox_item_empty, parent, false);
                return new RootViewHolder(emptyView);
            case 2:
                View noResultView = LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.list_item_selectbox_item_no_result, parent, false);
                return new RootViewHolder(noResultView);
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because the no-result row is also a null entry, and it must use the
        // no-result layout rather than the empty one.
        if (noResult) {
            return 2;
        } else if (getItem(position) == null) {
            return TYPE_EMPTY;
        }
        return 0;
    }

    @Nullable
    public T getItem(int position) {
        return displayItems.get(position);
    }

    public int getSelectedItemIndex() {
        return selectedItemIndex;
    }

    public int getSelectedBoxIndex() {
        return selectedBoxIndex;
    }

    /**
     * Returns the same value as getSelectedBoxIndex.
     */
    public int getSelectedBoxPosition() {
        return selectedBoxIndex;
    }

    public void setSelectedItemIndex(int selectedItemIndex) {
        this.selectedItemIndex = selectedItemIndex;
    }

    public void setGreyTextColor(TextView textView, TextView sunsetBoxImageLabelText) {
        textView.setTextColor(Color.parseColor("#969696"));
        sunsetBoxImageLabelText.setTextColor(Color.parseColor("#969696"));
    }

    /**
     * Removes both overlays and resets the chip placeholder to the no-color shape.
     */
    public void clearOverlays(SimpleDraweeView optionImage, SimpleDraweeView colorChip) {
        optionImage.getHierarchy().setOverlayImage(null);
        colorChip.getHierarchy().setOverlayImage(null);
        colorChip.getHierarchy().setPlaceholderImage(DrawableIds2.shape_select_box_no_colorchip);
    }

    public void setOverlays(SimpleDraweeView optionImage, SimpleDraweeView colorChip) {
        optionImage.getHierarchy().setOverlayImage(
                ContextCompat.getDrawable(context, DrawableIds2.white_alpha70));
        colorChip.getHierarchy().setOverlayImage(
                ContextCompat.getDrawable(context, DrawableIds2.white_alpha80));
    }

    @Override
    @NonNull
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter();
        }

        return filter;
    }

    /**
     * With text present, the filter runs again and publishResults redraws; otherwise this only
     * redraws the current list.
     */
    public void refreshFilter() {
        if (!TextUtils.isEmpty(filterText)) {
            getFilter().filter(filterText);
        } else {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Searches allItems, the unfiltered list, by equals; returns -1 for a null or absent item.
     */
    public int getFilteredSelectedItemIndex(T selectedItem) {
        int result = -1;
        if (selectedItem != null) {
            result = allItems.indexOf(selectedItem);
        }
        return result;
    }

    /**
     * selectedItemIndex must be -1 or a valid index into data, or get throws. Both lists are fresh
     * copies, and nothing is redrawn here.
     */
    public void initData(ArrayList<T> data, int selectedBoxIndex, int selectedItemIndex) {
        this.selectedItemIndex = selectedItemIndex;
        this.selectedBoxIndex = selectedBoxIndex;
        this.noResult = false;
        this.allItems = new ArrayList<T>(data);
        this.displayItems = new ArrayList<T>(data);

        if (selectedItemIndex != -1)
            this.selectedItem = data.get(selectedItemIndex);
        else
            this.selectedItem = null;
        this.filterText = "";
    }

    public void highlightMatch(TextView textView, String itemName) {
        // The match is case-insensitive: for itemName "Dark Blue" and filterText "blue", index is
        // 5 and characters 5 to 9 turn colored and bold.
        if (!TextUtils.isEmpty(filterText) && itemName.toLowerCase().contains(filterText.toLowerCase())) {

            int index = itemName.toLowerCase().indexOf(filterText.toLowerCase());

            if (index >= 0) {
                Spannable spannableString = new SpannableStringBuilder(itemName);
                spannableString.setSpan(new ForegroundColorSpan(
                        context.getResources().getColor(ColorRes2.color_ff5b59)), index, index + filterText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + filterText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(itemName);
            }
        } else {
            textView.setText(itemName);
        }
    }

    public void bindOptionImage(SimpleDraweeView optionImage, SimpleDraweeView colorChip, String type, String displayValue) {

        // If either the type or the value is empty, both views are hidden.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(displayValue)) {
            optionImage.setVisibility(View.GONE);
            colorChip.setVisibility(View.GONE);
        } else {
            switch (type) {
                case "30":
                    optionImage.setVisibility(View.GONE);
                    colorChip.setVisibility(View.VISIBLE);
                    // White gets its own chip shape instead of a plain color fill.
                    if (displayValue.toUpperCase().equalsIgnoreCase("#FFFFFF")) {
                        colorChip.getHierarchy().setPlaceholderImage(ResourcesCompat.getDrawable(context.getResources(),
                                DrawableIds2.shape_select_box_colorchip_white, null));
                    } else {
                        try {
                            // Spaces are removed before parsing, so "# FF 00 00" becomes
                            // "#FF0000"; a value that still won't parse makes parseColor throw,
                            // and the catch shows the no-color shape.
                            String cleanCode = displayValue.replaceAll(" ", "");
                            colorChip.getHierarchy().setPlaceholderImage(new ColorDrawable(Color.parseColor(cleanCode)));
                        } catch (Exception e) {
                            colorChip.getHierarchy().setPlaceholderImage(
                                    DrawableIds2.shape_select_box_no_colorchip);
                        }
                    }
                    break;
                case "40":
                    // Type "40" treats displayValue as an image source and loads it into
                    // optionImage.
                    optionImage.setVisibility(View.VISIBLE);
                    colorChip.setVisibility(View.GONE);
                    ImageLoadTag previewColorChipImage = new ImageLoadTag(getClass(), "setOptionImageOrColorChip");
                    FrescoImageLoader.loadImage(
                            previewColorChipImage,
                            700,
                            optionImage,
                            displayValue, null);
                    break;
                default:
                    optionImage.setVisibility(View.GONE);
                    colorChip.setVisibility(View.GONE);
                    break;
            }
        }
    }


    public class ItemFilter extends Filter {
        public ItemFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence filterString) {
            FilterResults filterResults = new FilterResults();

            if (TextUtils.isEmpty(filterString)) {
                filterResults.values = allItems;
                filterResults.count = allItems.size();
            } else {
                ArrayList<T> filteredItems = new ArrayList<>();

                for (T item : allItems) {
                    String name = item == null ? null : item.getFilterableText(selectedBoxIndex).toLowerCase();
                    if (name != null && name.contains(filterString.toString().toLowerCase())) {
                        filteredItems.add(item);
                    }
                }
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
            }

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the main thread, where displayItems can be swapped safely
            // before notifying.
            filterText = constraint.toString();
            if (results.values instanceof ArrayList) {
                displayItems = (ArrayList<T>) results.values;
            } else {
                displayItems = new ArrayList<T>();
            }

            if (selectedItem != null) {
                // If the selected item was filtered out, its index becomes -1.
                updateSelectedIndex();
            }
            if (hasNonNullItem()) {
                noResult = false;
            } else {
                // a single null entry backs the "no result" row
                noResult = true;
                displayItems.clear();
                displayItems.add(null);
            }
            notifyDataSetChanged();
        }
    }

    public final void updateSelectedIndex() {
        int index = -1;
        for (T item : displayItems) {
            if (item != null && item.equals(selectedItem)) {
                // indexOf returns the first equal element, which is the one just found.
                index = displayItems.indexOf(item);
                break;
            }
        }

        selectedItemIndex = index;
    }

    public final boolean hasNonNullItem() {
        for (T item : displayItems) {
            if (item != null) {
                return true;
            }
        }
        return false;
    }
}
