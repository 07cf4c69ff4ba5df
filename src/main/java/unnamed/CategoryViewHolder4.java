/*
 * Holds a horizontal category list inside a sender-message row: the constructor finds the inner
 * RecyclerView and sets it up once, and callers reach it through InnerRecyclerHost and the
 * getters.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryViewHolder4 extends SenderMessageViewHolder implements InnerRecyclerHost {
    public Context context;
    public LinearLayoutManager layoutManager;
    public RecyclerView categoryList;
    public CategoryViewHolder4(View view, Context context, DisplayMall displayFlag) {
        super(view);
        this.context = context;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps normal item order;
        // getSenderLayoutManager returns this same instance.
        this.layoutManager = new LinearLayoutManager(context, 0, false);
        this.categoryList = (RecyclerView) view.findViewById(ViewIds2.csbot_category_recycler_view);
        this.categoryList.setItemAnimator(null);
        this.categoryList.setNestedScrollingEnabled(false);
        this.categoryList.setLayoutManager(this.layoutManager);
        this.categoryList.setAdapter(new CSBotCategoryListAdapter());
    }
    public RecyclerView getCategoryList() {
        return this.categoryList;
    }
    @Override // unnamed.InnerRecyclerHost
    public RecyclerView getInnerRecyclerView() {
        return getCategoryList();
    }
    public LinearLayoutManager getSenderLayoutManager() {
        return this.layoutManager;
    }
    /**
     * Only the stored view is swapped: the layout manager and adapter set in the constructor are
     * not applied to the new one, and getInnerRecyclerView returns it from then on.
     */
    public void setCategoryList(RecyclerView categoryList) {
        this.categoryList = categoryList;
    }
}
