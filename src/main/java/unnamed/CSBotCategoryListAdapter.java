/*
 * Shows a bot message's categories as a RecyclerView list whose first, middle and last rows use
 * separate layouts, chosen by position in getItemViewType and inflated in onCreateViewHolder.
 * setInitData supplies the list, the shared CSBotItem, the context and the time-hiding flag, then
 * redraws every row. It must run before the list is displayed, since categories starts unset.
 * Binding fills each row's title, icon and new badge, shows the message time only on the last row,
 * and forwards row clicks to the listener set by setCsbotCategoryListener. Partial rebinds with a
 * "like" or "dislike" payload play an animation instead of a full bind.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMainCategoryListData;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

import java.util.ArrayList;
import java.util.List;

public class CSBotCategoryListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. onCreateViewHolder passes them into each holder so onBindViewHolder can
     * tell the last row apart.
     */
    private static final int CSBOT_CATEGORY_MESSAGE_UNIT_FIRST = 101;
    private static final int CSBOT_CATEGORY_MESSAGE_UNIT = 102;
    private static final int CSBOT_CATEGORY_MESSAGE_UNIT_LAST = 103;

    /**
     * Holds the list exactly as passed to setInitData, so changes made to it elsewhere show up
     * here.
     */
    ArrayList<CSBotMainCategoryListData> categories;
    private MainCategoryClickListener listener;
    /**
     * Shared by all rows. Its created-at text labels the last row, and it is passed back on every
     * click.
     */
    private CSBotItem csbotItem;
    private Context context;
    /**
     * Set only through setInitData and read only when binding the last row.
     */
    private boolean hideMessageTime;

    @Nullable
    public CSBotMainCategoryListData getItem(int position) {
        return categories.get(position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        final CSBotMainCategoryListData item = getItem(position);

        // Position 0 is checked first, so a one-item list gets the first-row layout and shows no
        // time. With three items the types come out as 101, 102, 103.
        if (position == 0)
            return CSBOT_CATEGORY_MESSAGE_UNIT_FIRST;
        else if (position == getItemCount() - 1)
            return CSBOT_CATEGORY_MESSAGE_UNIT_LAST;
        else
            return CSBOT_CATEGORY_MESSAGE_UNIT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List payloads) {
        // An empty payload list means a full rebind of the row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else {
            // Only String payloads equal to "like" or "dislike" are acted on. Any other payload
            // leaves the row as it is, without a full rebind.
            for (Object payLoad : payloads) {
                if (payLoad instanceof String) {
                    String strPayLoad = (String) payLoad;

                    if (TextUtils.equals(strPayLoad, "like") || TextUtils.equals(strPayLoad, "dislike")) {
                        // Holders created here are always CSBotCategoryViewHolder, so this branch acts
                        // only if a holder of that other type is passed in.
                        if (holder instanceof ProductMoreViewHolder) {
                            View showLikeImageView = ((ProductMoreViewHolder) holder).getShowLikeImageView();
                            if (showLikeImageView != null && showLikeImageView instanceof ImageView) {
                                if (TextUtils.equals(strPayLoad, "like"))
                                    AnimationHelper.startLikeDisLikeAnim((ImageView) showLikeImageView, true);
                                else
                                    AnimationHelper.startLikeDisLikeAnim((ImageView) showLikeImageView, false);
                                // Stops after the first animation, so later payloads in the same
                                // batch are not looked at.
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CSBotMainCategoryListData item = getItem(position);

        if (holder instanceof CSBotCategoryViewHolder) {
            CSBotCategoryViewHolder ek = (CSBotCategoryViewHolder) holder;

            // 시간 표시
            if (ek.getViewType() == CSBOT_CATEGORY_MESSAGE_UNIT_LAST) {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift.
                if (hideMessageTime)
                    ek.getMessageTimeTextView().setVisibility(View.INVISIBLE);
                else {
                    // The time view is typed as a plain View, so its text is set only when it is
                    // one of these text view types. Its visibility is set either way.
                    if (ek.getMessageTimeTextView() instanceof LightTextView) {
                        ((LightTextView) ek.getMessageTimeTextView()).setText(csbotItem.getCreatedAtText());
                    } else if (ek.getMessageTimeTextView() instanceof TextView) {
                        ((TextView) ek.getMessageTimeTextView()).setText(csbotItem.getCreatedAtText());
                    }
                    ek.getMessageTimeTextView().setVisibility(View.VISIBLE);
                }
            }
            // 카테고리명
            ek.getCategoryText().setText(item.getTitle());
            // 아이콘
            GlideImageLoader.loadImage(new ImageLoadTag(CSBotCategoryMenuAdapter.class, "CSBotCategoryListAdapter"), 0, ek.getCategoryIcon(), item.getImgUrl());
            // Reset to GONE before the check because holders are recycled. Without the reset, a
            // badge shown for an earlier item would stay visible.
            ek.getNewIcon().setVisibility(View.GONE);
            if ("Y".equalsIgnoreCase(item.getNewYN()))
                ek.getNewIcon().setVisibility(View.VISIBLE);

            ek.getBodyRoot().setClickable(true);
            // The listener field is read at click time, so a listener set after binding still gets
            // clicks. The position is the one captured when the row was bound.
            ek.getBodyRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickCategory(position, getItem(position), csbotItem);
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is handed to the holder so onBindViewHolder can read it back through
        // getViewType.
        switch (viewType) {
            case CSBOT_CATEGORY_MESSAGE_UNIT_FIRST:
                return new CSBotCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talk_csbot_category_message_unit_first, parent, false), viewType);
            case CSBOT_CATEGORY_MESSAGE_UNIT:
                return new CSBotCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talk_csbot_category_message_unit, parent, false), viewType);
            case CSBOT_CATEGORY_MESSAGE_UNIT_LAST:
                return new CSBotCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talk_csbot_category_message_unit_last, parent, false), viewType);
        }
        // Unknown view types fall back to the middle-row layout.
        return new CSBotCategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talk_csbot_category_message_unit, parent, false), viewType);
    }

    public void setCsbotCategoryListener(MainCategoryClickListener listener){
        this.listener = listener;
    }

    public void setInitData(ArrayList<CSBotMainCategoryListData> categories, CSBotItem csbotItem, Context context, boolean hideMessageTime){
        this.categories = categories;
        this.csbotItem = csbotItem;
        this.context = context;
        this.hideMessageTime = hideMessageTime;
        // Redraws every row, since the list, the shared item and the time flag may all have
        // changed.
        notifyDataSetChanged();
    }

}
