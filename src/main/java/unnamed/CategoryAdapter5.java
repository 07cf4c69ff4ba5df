/*
 * Shows category tree entries as a three-column grid whose cells draw their own divider lines. The
 * showAll flag caps the grid at 6 cells; moreClick clears it so every category plus dummyCnt blank
 * cells appear. Positions past the list bind as empty cells and ignore clicks. setCtgList does not
 * refresh the view, so callers must notify afterwards, and the click listener must be set before
 * holders are created because each holder keeps the one it was built with.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.specialstore.CtgTree;

import java.util.ArrayList;

public class CategoryAdapter5 extends RecyclerView.Adapter<CategoryAdapter5.CategoryViewHolder> {
    public static final int COLUMN_NUM = 3;
    public static final int DEF_SHOW_NUM = 6;
    public Context context;
    public OnCategoryClickListener itemClickListener;
    /**
     * When true, getItemCount returns 6 whatever the list size, so a shorter list is padded with
     * empty cells and a longer one is cut off.
     */
    public boolean showAll = true;
    public ArrayList<CtgTree> ctgList = new ArrayList<>();
    /**
     * Blank cells appended after the categories, counted only when showAll is false; for example
     * 10 categories and 2 dummies fill four full rows of 3.
     */
    public int dummyCnt = 0;
    public final int columnCount = 3;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View bottomLine;
        public TextView categoryText;

        public OnCategoryClickListener listener;
        public View rightLine;
        public View topLine;

        public CategoryViewHolder(View view, OnCategoryClickListener onCategoryClickListener) {
            super(view);
            this.topLine = view.findViewById(ViewIds2.topLine);
            this.categoryText = (TextView) view.findViewById(ViewIds2.textCategory);
            this.rightLine = view.findViewById(ViewIds2.rightLine);
            this.bottomLine = view.findViewById(ViewIds2.bottomLine);
            this.listener = onCategoryClickListener;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View clickedView) {
                    // NO_POSITION means the holder is no longer bound to an adapter position, so
                    // the click is dropped.
                    if (CategoryViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Dummy and padding cells lie beyond the list, so this keeps ctgList.get from
                    // going out of range.
                    if (CategoryViewHolder.this.getAdapterPosition() >= CategoryAdapter5.this.ctgList.size()) {
                        return;
                    }
                    if (CategoryViewHolder.this.listener != null) {
                        CategoryViewHolder.this.listener.onClickCategoryItem(CategoryViewHolder.this.categoryText, CategoryAdapter5.this.ctgList.get(CategoryViewHolder.this.getAdapterPosition()));
                    }
                }
            });
        }
    }

    public interface OnCategoryClickListener {
        void onClickCategoryItem(View view, CtgTree ctgTree);
    }

    public CategoryAdapter5(Context context) {
        this.context = context;
    }

    public void moreClick() {
        this.showAll = false;
        notifyDataSetChanged();
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the passed list are
     * not seen; no notify is issued here.
     */
    public void setCtgList(ArrayList<CtgTree> list, boolean showAll) {
        this.ctgList.clear();
        this.ctgList.addAll(list);
        this.showAll = showAll;
    }

    public void setDummyCnt(int dummyCnt) {
        this.dummyCnt = dummyCnt;
    }

    /**
     * Only holders created after this call get the listener, since onCreateViewHolder passes it
     * into each holder once.
     */
    public void setOnItemClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.itemClickListener = onCategoryClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, int position) {
        // The first row, positions 0 to 2, hides its top divider; INVISIBLE keeps the space.
        if (position < 3) {
            categoryViewHolder.topLine.setVisibility(View.INVISIBLE);
        } else {
            categoryViewHolder.topLine.setVisibility(View.VISIBLE);
        }
        // Positions past the list are dummy or padding cells and get blank text.
        if (position >= this.ctgList.size()) {
            categoryViewHolder.categoryText.setText("");
            categoryViewHolder.categoryText.setClickable(true);
        } else if (this.ctgList.get(position).getDispCtgNm() != null) {
            categoryViewHolder.categoryText.setText(this.ctgList.get(position).getDispCtgNm());
            categoryViewHolder.categoryText.setClickable(false);
        }
        // The last column (positions 2, 5, 8...) hides its right divider.
        categoryViewHolder.rightLine.setVisibility(position % 3 == 2 ? View.GONE : View.VISIBLE);
        // Only the last three cells show a bottom line; with 9 items, positions 6 to 8 show it and
        // 0 to 5 hide it.
        categoryViewHolder.bottomLine.setVisibility(position < getItemCount() - 3 ? View.GONE : View.VISIBLE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // With showAll false, 10 categories and 2 dummies give 12; with showAll true the result is
        // 6 regardless.
        int size = this.ctgList.size() + this.dummyCnt;
        if (this.showAll) {
            return 6;
        }
        return size;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.item_root_productlist_category, viewGroup, false), this.itemClickListener);
    }
}
