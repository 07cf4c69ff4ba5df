/*
 * Row holder that shows root categories in a three-column grid inside a RecyclerView whose height
 * is set by hand. setCategoryList hands the list to a CategoryEvents adapter with a count of blank
 * cells that fills the last row, records the padded size, and posts refreshHeight, which sets the
 * height to rows times item height. The listener passed to setOnItemClickListener is stored here
 * and also given to the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.DispCtgList;

import java.util.ArrayList;

public class RootCategoryListViewHolder extends BaseAdViewHolder implements CategoryEvents.RootCategoryClickListener {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public CategoryEvents adapter;
    public Context context;
    public CategoryEvents.RootCategoryClickListener clickListener;
    public final int spanCount = 3;
    public int itemCount;
    /**
     * The 80 is replaced in the constructor by the category item dimension in pixels, truncated to
     * int.
     */
    public int itemHeight = 80;

    public RootCategoryListViewHolder(View view) {
        super(view);
        context = view.getContext();
        recyclerView = view.findViewById(ViewIds.recyclerView);
        recyclerView.setVisibility(View.GONE);
        itemHeight = (int)context.getResources().getDimension(ResDimen.category_item_height);

        adapter = new CategoryEvents(view.getContext());

        layoutManager = new GridLayoutManager(view.getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public final void refreshHeight(){
        // Ceiling division of the padded count by the span count; for example, 9 items give 3
        // rows, which is a height of 240 when itemHeight is 80.
        int margin = itemCount/spanCount;
        if(itemCount%spanCount != 0){
            margin ++;
        }
        margin *= itemHeight;
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = margin;
        recyclerView.setLayoutParams(params);
    }

    @Override
    public void onClickCategoryItem(View view, DispCtgList data) {
        if(clickListener!= null){
            clickListener.onClickCategoryItem(view, data);
        }
    }

    public void setCategoryList(ArrayList<DispCtgList> model) {
        if (model == null || model.size()<1) {
            recyclerView.setVisibility(View.GONE);
            return;
        }

        // Padding goes into a shallow copy, so the caller's list is left alone; the adapter still
        // receives the unpadded model.
        ArrayList<DispCtgList> temp = (ArrayList<DispCtgList>) model.clone();
        recyclerView.setVisibility(temp.size() >= 1 ? View.VISIBLE : View.GONE);
        int mod = temp.size() % spanCount;
        int addCnt = 0;
        if (mod != 0) {
            // With three columns, at most two blanks are needed: 7 items leave mod 1, so addCnt is
            // 2 and temp grows to 9.
            addCnt = spanCount - temp.size() % spanCount;
            temp.add(new DispCtgList());
            if (addCnt > 1) {
                temp.add(new DispCtgList());
            }
        }
        adapter.setCtgList(model);
        adapter.setDummyCnt(addCnt);
        adapter.notifyDataSetChanged();

        itemCount = temp.size();
        // Deferred through the view's queue, so the height is applied after this call returns.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                refreshHeight();
            }
        });
    }

    public void setOnItemClickListener(CategoryEvents.RootCategoryClickListener listener){
        clickListener = listener;
        adapter.setOnItemClickListener(listener);
    }
}
