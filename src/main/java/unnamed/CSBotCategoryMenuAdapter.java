/*
 * Feeds a RecyclerView with category menu cells built from a list of CSBotCategoryMenuListData.
 * setInitData swaps in the list and its CSBotItem, then redraws every cell. The listener, set
 * separately, receives each click along with that CSBotItem, the clicked entry and its current
 * adapter position. A list with an odd number of entries gets one blank, non-clickable trailing
 * cell, so the cell count is always even.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;

import java.util.ArrayList;

public class CSBotCategoryMenuAdapter extends RecyclerView.Adapter<CSBotSubCategoryViewHolder> {

    public ArrayList<CSBotCategoryMenuListData> categoryList;

    public CSBotItem csBotItem;
    public CategoryMenuClickListener listener;

    @Override
    public int getItemCount() {
        // Before setInitData runs, or after it is given null, the adapter shows no cells.
        if (categoryList == null) {
            return 0;
        } else {
            // Example: 5 categories give 6 cells, with the blank filler at position 5, while 4
            // categories give exactly 4.
            if (categoryList.size() % 2 == 1) {
                // 홀수 개면 빈칸 하나 추가
                return categoryList.size() + 1;
            }
            return categoryList.size();
        }
    }

    public void setInitData(ArrayList<CSBotCategoryMenuListData> categoryList, CSBotItem csBotItem) {
        this.categoryList = categoryList;
        this.csBotItem = csBotItem;
        notifyDataSetChanged();
    }

    public void setOnCsbotCategoryMessageListener(CategoryMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final CSBotSubCategoryViewHolder holder, int position) {

        // A position equal to the list size can only be the filler cell that getItemCount adds for
        // odd lists.
        if (position == categoryList.size()) {
            holder.getmMultiLinkTitle().setText("");
            // Holders are recycled, so clickability must be set in both branches or a reused
            // holder keeps its old state.
            holder.getmMultiLinkRoot().setClickable(false);
        } else {
            final CSBotCategoryMenuListData data = categoryList.get(position);
            holder.getmMultiLinkTitle().setText(data.getTitle());
            GlideImageLoader.loadImage(new ImageLoadTag(CSBotCategoryMenuAdapter.class, "onBindViewHolder"), 0, holder.getmMultiLinkImg(), data.getUrl());
            holder.getmMultiLinkRoot().setClickable(true);
            holder.getmMultiLinkRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read again at click time, because it can shift or become
                    // NO_POSITION after binding.
                    if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onClickCategoryButton(csBotItem, data, holder.getAdapterPosition());
                    }
                }
            });

        }


    }


    @NonNull
    @Override
    public CSBotSubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.talk_csbot_category_link_unit, viewGroup, false);
        return new CSBotSubCategoryViewHolder(view);
    }

}
