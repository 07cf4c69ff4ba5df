/*
 * Shows at most three ProductItemUiData entries from the base adapter's data as product rows. Each
 * row has an image, brand-and-name text, price, price unit and discount rate. onBindViewHolder
 * stores each entry as the row view's tag. The row's click listener reads the tag back and passes
 * the entry, the adapter's callback and log data built from its item unit to ProductActionHandler.
 * Each holder looks up its child views once, when onCreateViewHolder inflates the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class PlanShopAdapter extends BaseAdapter3<ProductItemUiData> {

    public final int maxItemCount;

    public class PlanShopViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView itemImage;

        public AppCompatTextView itemName;

        public TextView discountRate;

        public TextView itemPrice;

        public TextView itemPriceSub;

        public PlanShopViewHolder(@NonNull View view) {
            super(view);
            this.itemImage = (SimpleDraweeView) view.findViewById(ViewIds2.sdItemImg);
            this.itemName = (AppCompatTextView) view.findViewById(ViewIds2.tvItemNm);
            this.discountRate = (TextView) view.findViewById(ViewIds2.tvDiscountRate);
            this.itemPrice = (TextView) view.findViewById(ViewIds2.tvItemPrice);
            this.itemPriceSub = (TextView) view.findViewById(ViewIds2.tvItemPriceSub);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlanShopViewHolder.this.handleClick(view);
                }
            });
        }

        /**
         * onBindViewHolder reaches the holder's cached child views through these static accessors.
         */
        public static SimpleDraweeView getItemImage(PlanShopViewHolder viewHolder) {
            return viewHolder.itemImage;
        }

        public static TextView getDiscountRate(PlanShopViewHolder viewHolder) {
            return viewHolder.discountRate;
        }

        public static AppCompatTextView getItemName(PlanShopViewHolder viewHolder) {
            return viewHolder.itemName;
        }

        public static TextView getItemPrice(PlanShopViewHolder viewHolder) {
            return viewHolder.itemPrice;
        }

        public static TextView getItemPriceSub(PlanShopViewHolder viewHolder) {
            return viewHolder.itemPriceSub;
        }

        /**
         * The tag comes from onBindViewHolder. A view whose tag is anything else, including null,
         * ignores the click.
         */
        private void handleClick(View view) {
            Object tag = view.getTag();
            if (tag instanceof ProductItemUiData) {
                ProductItemUiData productItemUiData = (ProductItemUiData) tag;
                // Log data is built from the adapter's logContext and the clicked entry's item
                // unit at click time, not at bind time.
                ProductActionHandler.onActionClick(productItemUiData, PlanShopAdapter.this.callback, LogBuilders.ItemUnitBuilders.INSTANCE.getLogData(PlanShopAdapter.this.logContext, productItemUiData.getItemUnit()));
            }
        }
    }

    public PlanShopAdapter(@NonNull BridgeCallback bridgeCallback) {
        super(bridgeCallback);
        this.maxItemCount = 3;
    }

    @Override
    public int getItemCount() {
        // A null data list counts as empty. For example, 5 entries show 3 rows and 2 entries show
        // 2.
        int size = getDatas() == null ? 0 : getDatas().size();
        if (size > 3) {
            return 3;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PlanShopViewHolder planShopViewHolder = (PlanShopViewHolder) viewHolder;
        ProductItemUiData data = getData(i);
        // The tag has to be set here, because the click handler reads the entry from the view
        // rather than from the adapter position.
        planShopViewHolder.itemView.setTag(data);
        // The image request is tagged with this adapter class and the item's getReactingDepth1
        // value.
        FrescoImageLoader.loadImage(new ImageLoadTag(PlanShopAdapter.class, data.getItemUnit().getReactingDepth1()), 102, PlanShopViewHolder.getItemImage(planShopViewHolder), data.getItemUnit().getItemImgUrl(), null);
        // Brand name and item name are passed to StringUtils4.concatString with a single space as
        // the separator.
        String[] nameParts = {data.getItemUnit().getBrandNm(), data.getItemUnit().getItemNm()};
        PlanShopViewHolder.getItemName(planShopViewHolder).setText(StringUtils4.concatString(nameParts, " "));
        // Price, price unit and discount rate are set as given by the price data, with no
        // formatting here.
        PlanShopViewHolder.getItemPrice(planShopViewHolder).setText(data.getPriceData().getRawDispPrice());
        PlanShopViewHolder.getItemPriceSub(planShopViewHolder).setText(data.getPriceData().getRawDispPriceUnit());
        PlanShopViewHolder.getDiscountRate(planShopViewHolder).setText(data.getPriceData().getDcRate());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself, while
        // the parent still supplies layout params.
        return new PlanShopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.view_list_item_planshop, viewGroup, false));
    }
}
