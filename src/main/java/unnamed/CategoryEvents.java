/*
 * Lays out display categories as grid cells. getItemCount adds dummyCnt blank cells to the number
 * of categories, and onBindViewHolder picks each cell's divider lines from its position so the
 * grid draws as a closed table. Callers fill the adapter with setCtgList and setDummyCnt, then
 * notify it. A click on a real cell goes from the holder's item view to the
 * RootCategoryClickListener, together with the category at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.DispCtgList;

import java.util.ArrayList;

/**
 * Root category grid of three columns of the brand and product list screens (BrandDetailHeaderLayout,
 * RootCategoryListViewHolder); cells past the category list are blank dummy cells that pad out the
 * last row. The display categories' counterpart of CategoryAdapter5.
 */
public class CategoryEvents extends RecyclerView.Adapter<CategoryEvents.CategoryViewHolder> {
    /**
     * The column count the divider logic assumes. The lines only line up when the list's layout
     * manager uses the same span.
     */
    public static final int COLUMN_NUM = 3;
    public Context context;
    public RootCategoryClickListener itemClickListener;
    /**
     * Public and mutable. setCtgList clears and refills this same list instead of replacing it.
     */
    public ArrayList<DispCtgList> ctgList = new ArrayList<>();
    /**
     * Blank cells counted after the categories in getItemCount.
     */
    public int dummyCnt = 0;

    public interface RootCategoryClickListener {
        void onClickCategoryItem(View view, DispCtgList dispCtgList);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View bottomLine;
        public TextView categoryText;
        public View rightLine;
        public View topLine;

        public CategoryViewHolder(View view) {
            super(view);
            this.topLine = view.findViewById(ViewIds2.topLine);
            this.categoryText = (TextView) view.findViewById(ViewIds2.textCategory);
            this.rightLine = view.findViewById(ViewIds2.rightLine);
            this.bottomLine = view.findViewById(ViewIds2.bottomLine);
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder reports the cell it shows now.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Unbound holders and the dummy cells past the list report nothing.
                    if (position == RecyclerView.NO_POSITION || position >= ctgList.size()) {
                        return;
                    }
                    if (itemClickListener != null) {
                        // The text view, not the whole cell, is passed as the clicked view.
                        itemClickListener.onClickCategoryItem(categoryText, ctgList.get(position));
                    }
                }
            });
        }
    }

    public CategoryEvents(Context context) {
        // Used here only to get the inflater in onCreateViewHolder.
        this.context = context;
    }

    /**
     * The list is copied into the adapter's own list, and nothing is redrawn here; the caller
     * notifies the adapter.
     */
    public void setCtgList(ArrayList<DispCtgList> list) {
        this.ctgList.clear();
        // A null list leaves the adapter empty instead of throwing.
        if (list != null) {
            this.ctgList.addAll(list);
        }
    }

    /** The blank cells that fill the last row, e.g. 2 for 4 categories. */
    public void setDummyCnt(int dummyCnt) {
        this.dummyCnt = dummyCnt;
    }

    public void setOnItemClickListener(RootCategoryClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // The first row hides its top divider but keeps its space.
        holder.topLine.setVisibility(position < COLUMN_NUM ? View.INVISIBLE : View.VISIBLE);
        // A clickable blank text view takes the touch, so dummy cells do not react.
        if (position >= ctgList.size()) {
            holder.categoryText.setText("");
            holder.categoryText.setClickable(true);
        } else {
            // Real cells keep the text unclickable so the touch reaches the item view's click
            // listener.
            holder.categoryText.setText(ctgList.get(position).getDispCtgNm());
            holder.categoryText.setClickable(false);
        }
        // The last column hides its right divider; only the last row shows a bottom divider.
        holder.rightLine.setVisibility(position % COLUMN_NUM == COLUMN_NUM - 1 ? View.GONE : View.VISIBLE);
        // Example with 4 categories and 2 dummies, 6 cells: the right line is hidden at positions
        // 2 and 5, and positions 3 to 5 pass position >= 3 and show the bottom line.
        holder.bottomLine.setVisibility(position < getItemCount() - COLUMN_NUM ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The blank cells are counted here too. The bottom-line test treats the last COLUMN_NUM
        // positions as the last row only when this total is a multiple of COLUMN_NUM. With 5 cells
        // and no dummies, position 2 of the first row also shows a bottom line.
        return ctgList.size() + dummyCnt;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params apply, but not attached; the RecyclerView
        // attaches it.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.item_root_productlist_category, parent, false));
    }
}
