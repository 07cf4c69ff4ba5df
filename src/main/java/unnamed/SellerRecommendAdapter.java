/*
 * Shows recommended sellers in a RecyclerView, one row per ContactData, all using view type 11.
 * setDatas fills the contact list, and each bound row gets a SellerClickListener. The static
 * deliver methods let that listener's SellerRequestCallback return results here: a success goes to
 * dispatchStoreClick, which forwards the seller home to the StoreClickListener, and an error goes
 * to showSuspendPopup. Both the tracking format and the StoreClickListener come from
 * setStoreClickListener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.data.entity.ssgtalk.SellerHome;

import java.util.ArrayList;

public class SellerRecommendAdapter extends RecyclerView.Adapter {

    public ArrayList<ContactData> contacts = new ArrayList<>();
    public DisplayMall site;
    public StoreClickListener storeClickListener;
    /**
     * Tracking format read by SellerClickListener, which replaces a %s in it with the store name.
     */
    public String trackingFormat;
    public Context context;

    public SellerRecommendAdapter(Context context, DisplayMall site) {
        this.context = context;
        this.site = site;
    }

    /**
     * These static accessors give SellerClickListener and SellerRequestCallback the adapter's
     * fields and handlers.
     */
    public static String getTrackingFormat(SellerRecommendAdapter adapter) {
        return adapter.trackingFormat;
    }

    public static DisplayMall getSite(SellerRecommendAdapter adapter) {
        return adapter.site;
    }

    public static void deliverStoreClick(SellerRecommendAdapter adapter, View view, Object result) {
        adapter.handleStoreClick(view, result);
    }

    public static void deliverSuspendPopup(SellerRecommendAdapter adapter, Object result, String storeName) {
        adapter.showSuspendPopup(result, storeName);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    /**
     * Any view type other than 11 maps to layout id 0.
     */
    public int getItemLayout(int viewType) {
        switch (viewType) {
            case 11:
                return LayoutIds.list_item_ssg_recom_seller_item;
            default:
                return 0;
        }

    }

    public final void bindSellerItem(SellerViewHolder holder, final int position) {
        if(contacts == null || position >= contacts.size()) return;
        final int size = contacts.size();
        // Margins are set on every bind because holders are recycled. Each row gets a 4dp left
        // margin, only the last row gets a 6dp right margin, and the others are reset to 0.
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
        p.leftMargin = DisplayUtils.dpToPx(context, 4);

        if(position == size -1)
            p.rightMargin = DisplayUtils.dpToPx(context, 6);
        else
            p.rightMargin = 0;

        final ContactData data = contacts.get(position);
        // A null entry returns after the margins are set but before the click listener, name and
        // image are bound.
        if(data == null)  {
            return;
        }
        bindClickListener(holder.itemView, data.getId(), data.getNickName());
        holder.sellerName.setText(data.getNickName());
        // The profile URL is requested with a w parameter equal to 54dp in pixels.
        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "setItem"), 600, holder.sellerImage, data.getProfileUrl() + "&w=" + DisplayUtils.dpToPx(context, 54), HtmlUtils2.getProfileDefaultImage(data.getPhoneNumber()), 1);
    }

    public void bindClickListener(View view, String id, String storeName) {
        view.setOnClickListener(new SellerClickListener(this, id, view, storeName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(holder.getItemViewType()) {
            case 11:
                bindSellerItem((SellerViewHolder)holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(getItemLayout(viewType), parent, false);
        return new SellerViewHolder(v, viewType);
    }

    /**
     * The first element decides the type. A RecSellerData list is converted with the
     * SELLER_RECOMMEND group, and a ContactData list is kept as the same list object. A null,
     * empty or other list leaves the current contacts in place but still refreshes the view.
     */
    public void setDatas(ArrayList<?> datas) {
        if(datas != null && datas.size() > 0) {
            Object indata = datas.get(0);
            if(indata instanceof RecSellerData) {
                contacts = ContactData.getRecSellerToContactData((ArrayList<RecSellerData>)datas, ContactData.GROUP.SELLER_RECOMMEND);
            } else if(indata instanceof ContactData) {
                contacts = (ArrayList<ContactData>)datas;
            }
        }
        notifyDataSetChanged();
    }

    public void setStoreClickListener(StoreClickListener listener, String trackingFormat) {
        storeClickListener = listener;
        this.trackingFormat = trackingFormat;
    }

    public class SellerViewHolder extends RecyclerView.ViewHolder {
        public ImageView sellerImage;
        public TextView sellerName;

        public SellerViewHolder(View view, int viewType) {
            super(view);
            switch(viewType) {
                case 11:
                    sellerImage = view.findViewById(ViewIds2.imgSeller);
                    sellerName = view.findViewById(ViewIds2.textSellerName);
                    break;
            }
        }
    }

    public final void handleStoreClick(View v, Object result) {
        dispatchStoreClick(v, result, null);
    }

    public final void dispatchStoreClick(View view, Object result, Bundle extrasBundle) {
        // A null result returns before the view is enabled again.
        RecSellerHomeResult sellerHomeResult = (RecSellerHomeResult)result;
        if(sellerHomeResult == null) return;

        SellerHome sellerHome = sellerHomeResult.getSellerHome();
        if(sellerHome != null && storeClickListener != null) {
            storeClickListener.onStoreClick(sellerHome);
        }
        // Re-enables the row that SellerClickListener disabled when it sent the request.
        view.setEnabled(true);
    }

    public final void showSuspendPopup(Object result, String storeName) {
        RecSellerHomeResult sellerHomeResult = (RecSellerHomeResult)result;
        if(sellerHomeResult == null) return;
        // Only a result code of 7000 opens the suspend popup, which gets the store name and the
        // result's message.
        if("7000".equals(sellerHomeResult.getCode())) {
            Bundle extrasBundle = new Bundle();
            extrasBundle.putString("home_name", storeName);
            extrasBundle.putString("alert_text", sellerHomeResult.getMsg());
            TalkScreenNavigator.talkSellerSuspendPopupFragment(SsgApplication.sActivityContext, extrasBundle);
        }
    }

}
