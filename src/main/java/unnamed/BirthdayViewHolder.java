/*
 * Binds a chat row made of a message text view and a vertical list nested inside it. The
 * constructor finds both views and gives the list a LinearLayoutManager and its own
 * BirthdayAdapter; rows come only from the adapter's setDatas. Each entry becomes a full-width
 * TextView showing its link text, and tapping it opens its link through WebLauncher.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import java.util.ArrayList;

/**
 * Received birthday message (type 205): the sender header plus one link row per birthday friend.
 */
public class BirthdayViewHolder extends ChatBaseViewHolder {

    public TextView birthdayMessage;
    public RecyclerView birthdayList;
    public BirthdayAdapter birthDayAdapter;

    public BirthdayViewHolder(View v) {
        super(v);
        birthdayMessage = v.findViewById(ViewIds2.birthday_msg);
        birthdayList = v.findViewById(ViewIds2.birthday_list);
        birthdayList.setLayoutManager(new LinearLayoutManager(v.getContext()));
        birthdayList.setNestedScrollingEnabled(false);
        birthDayAdapter = new BirthdayAdapter();
        birthdayList.setAdapter(birthDayAdapter);
    }

    /**
     * One row per birthday entry, showing its link text; a click opens its link.
     */
    public static class BirthdayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<MessageData.BirthdayData> datas = new ArrayList<>();

        public void setDatas(ArrayList<MessageData.BirthdayData> datas) {
            // A null list is stored as an empty one, so getItemCount never sees null; a non-null
            // list is kept by reference, not copied, so later changes to it need another notify.
            this.datas = datas != null ? datas : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
            // TextView.
            return new RecyclerView.ViewHolder(textView) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MessageData.BirthdayData data = datas.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(data.getLink_text());
            // A new listener is set on every bind and replaces the one left by the row's previous
            // item, so a recycled row always opens its current entry's link.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty link makes the tap do nothing.
                    if (!TextUtils.isEmpty(data.getLink_url())) {
                        WebLauncher.get().loadUrl(data.getLink_url());
                    }
                }
            });
        }
    }
}
