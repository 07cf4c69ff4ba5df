/*
 * Shows group channels in a RecyclerView for the user to pick one. Each row shows the members'
 * display names and profile image, and tapping the profile area passes the row's position and
 * channel to the OnItemSelectListener. Callers change the rows through add, remove and refresh,
 * which update the backing list and then send the matching RecyclerView notifications. add also
 * scrolls the stored RecyclerView to the new row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.GroupChannel;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.view.widget.ProfileImageView;

import java.util.ArrayList;

public class ChannelSelectAdapter extends RecyclerView.Adapter<ChannelSelectAdapter.PreviewViewHolder> {

    /**
     * Backing list for the rows; a row's position is its index here.
     */
    public ArrayList<SsgGroupChannel> channels = new ArrayList<>();

    public final Context context;
    /**
     * Kept only so add can scroll to a newly inserted row.
     */
    public RecyclerView recyclerView;
    public OnItemSelectListener listener;

    public static class PreviewViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout profileContainer;
        public ProfileImageView profileImage;
        public TextView nameView;
        public ImageView loginStatusIcon;
        public ImageView deleteIcon;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            profileContainer = (RelativeLayout) itemView.findViewById(ViewIds2.profile_container);
            profileImage = (ProfileImageView) itemView.findViewById(ViewIds2.profile);
            nameView = (TextView) itemView.findViewById(ViewIds2.name);
            loginStatusIcon = (ImageView) itemView.findViewById(ViewIds2.login_status);
            deleteIcon = (ImageView) itemView.findViewById(ViewIds2.delete);

            // The mask background is set once when the holder is created, not on each bind.
            ImageView mask = (ImageView) itemView.findViewById(ViewIds2.mask);
            mask.setBackgroundResource(DrawableIds2.a_ssgtalk_chat_list_mask_bottom);
        }
    }

    public ChannelSelectAdapter(Context context, RecyclerView recyclerView, OnItemSelectListener listener) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public void add(SsgGroupChannel channel) {
        if (channels == null) return;

        channels.add(channel);
        // indexOf returns the first equal entry, so a new channel gets the last index; e.g. a list
        // of size 4 after the add gives index 3.
        int index = channels.indexOf(channel);
        notifyItemInserted(index);
        recyclerView.scrollToPosition(index);
    }

    public SsgGroupChannel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the public list field has been set to null.
        return channels != null ? channels.size() : 0;
    }

    public void refresh() {
        // Empties every row and redraws the whole list; nothing is loaded again here.
        channels.clear();
        notifyDataSetChanged();
    }

    public void remove(SsgGroupChannel channel) {

        if (channels == null) return;

        // The index is taken before removal because the channel can no longer be found afterwards.
        int index = channels.indexOf(channel);
        channels.remove(channel);
        notifyItemRemoved(index);
        // Rows after the removed one move up by one, so they are rebound and each click listener
        // picks up its new position.
        notifyItemRangeChanged(index, getItemCount());

        // Once the last row is gone, a full redraw is requested.
        if (getItemCount() == 0) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        final SsgGroupChannel channel = channels.get(position);
        GroupChannel groupChannel = channel.getGroupChannel();

        holder.nameView.setText(HtmlUtils2.getDisplayMemberNames(context, groupChannel, false));
        // Any exception while setting member images is ignored, so the row still shows its names.
        try {
            holder.profileImage.setMembers(groupChannel);
        } catch (Exception e) {
        }

        holder.profileContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position passed to this bind, with false as the third argument for
                // every row.
                listener.onSelect(position, channel, false);
            }
        });
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        return new PreviewViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.list_item_ssgtalk_chatlist_select_preview, parent, false));
    }

}
