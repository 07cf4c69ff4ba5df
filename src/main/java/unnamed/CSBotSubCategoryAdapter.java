/*
 * Shows a list of category menu entries as rows, each with a title and an image loaded through
 * GlideImageLoader, and reports row taps to a CategoryMenuClickListener. setInitData replaces both
 * the list and the CSBotItem that goes with it, then redraws every row. The listener is read when
 * a tap happens, so it can be set before or after the data.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;

import java.util.ArrayList;

public class CSBotSubCategoryAdapter extends RecyclerView.Adapter<CSBotSubCategoryViewHolder> {
    public ArrayList<CSBotCategoryMenuListData> categories;
    public CSBotItem item;
    public CategoryMenuClickListener listener;
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before setInitData
        // has been called.
        if (categories == null) return 0;
        return categories.size();
    }

    public void setInitData(ArrayList<CSBotCategoryMenuListData> categories, CSBotItem item) {
        this.categories = categories;
        this.item = item;

        // A full refresh is used because the whole list and the item are swapped at once.
        notifyDataSetChanged();
    }

    public void setmOnCsbotCategoryMessageListener(CategoryMenuClickListener l) {
        listener = l;
    }

    @Override
    public void onBindViewHolder(CSBotSubCategoryViewHolder holder, int pos) {
        CSBotCategoryMenuListData category = categories.get(pos);
        holder.getmMultiLinkTitle().setText(category.getTitle());
        GlideImageLoader.loadImage(new ImageLoadTag(CSBotSubCategoryAdapter.class, "onBindViewHolder"),
                0, holder.getmMultiLinkImg(), category.getUrl());

        holder.getmMultiLinkRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns NO_POSITION while the row is being removed or the
                // data has changed and layout has not yet run, so taps in that window are dropped.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position sent is the one current at tap time, not the bind-time pos.
                    listener.onClickCategoryButton(item, category, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public CSBotSubCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
         // attachToRoot is false because the RecyclerView adds row views to its parent itself.
         return new CSBotSubCategoryViewHolder(LayoutInflater.from(viewGroup.getContext())
                 .inflate(LayoutIds.talk_csbot_subcategory_unit, viewGroup, false));
    }
}
