/*
 * Binds a product list in which view types 0 to 10 each map to one holder class and item type, and
 * any other view type is left to the base adapter for both creating and binding. Three swipe-style
 * holder classes each get one shared RecycledViewPool, so their inner lists reuse views across
 * rows. refreshViewType rewrites every body item to a single view type with a matching span, then
 * reloads the list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class BaseAdapter2 extends BaseDisplayAdapter implements ItemSpanProvider {

    /**
     * Shared by every ImageSwipeViewHolder this adapter creates.
     */
    public final RecyclerView.RecycledViewPool firstRecycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Shared by every ImageSwipeHolder this adapter creates.
     */
    public final RecyclerView.RecycledViewPool secondRecycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * Shared by every AdProductViewHolder2 this adapter creates.
     */
    public final RecyclerView.RecycledViewPool thirdRecycledViewPool = new RecyclerView.RecycledViewPool();



    public BaseAdapter2(DisplayMall displayMall) {
        super(displayMall);
    }

    // View types 0 to 10 take their span from the view type.
    public final SpanItemConfig createSpanItem(int viewType) {
        // For example, viewType 7 takes its span from getSpanCountFromViewType(7, true), while 11
        // or 40 keeps this UniversalSpanA default.
        SpanItemConfig spanItemConfig = new SpanItemConfig.UniversalSpanA();
        if(viewType < 11) {
            spanItemConfig = ItemBuilderKt.getSpanCountFromViewType(viewType, true);
        }
        return spanItemConfig;
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        Object item = getItem(position);

        // Null items are not bound at all, not even by the base adapter.
        if (item == null) return;

        // Each case casts both the holder and the item, so the holder must be the class
        // onCreateViewHolder made for that type and the item the type stored for it, or a
        // ClassCastException results; cases 7, 8 and 10 all take SwipeProductUnit.
        switch (viewType) {
            case 0:
                ((ProductUnitViewHolder) holder).setData((ProductItemUiData) item);
                break;
            case 1:
                ((ProductUnitTwinViewHolder) holder).setData((ProductItemUiData) item);
                break;
            case 2:
                ((VideoViewHolder6) holder).setData((ProductItemUiData) item);
                break;
            case 3:
                ((ContentsProductViewHolder) holder).setData((ItemDataWrapper) item);
                break;
            case 4:
                ((ProductUnitViewHolder3) holder).setData((ItemSummary) item);
                break;
            case 5:
                ((SpecialPriceHolder) holder).setData((DealItemUiUnit) item);
                break;
            case 6:
                ((SpecialDealViewHolder) holder).setData((SellingPointItem) item);
                break;
            case 7:
                ((ImageSwipeViewHolder) holder).setData((SwipeProductUnit) item);
                break;
            case 8:
                ((ReviewSwipeHolder) holder).setData((SwipeProductUnit) item);
                break;
            case 9:
                ((AdProductViewHolder2) holder).setData((AdProductUnit) item);
                break;
            case 10:
                ((ImageSwipeHolder) holder).setData((SwipeProductUnit) item);
                break;
            default:
                super.onBindVHolder(holder, position);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 0:
                // Each holder gets its own HolderProperty carrying the adapter's bridge callback
                // and video event listener as they are at creation time.
                viewHolder = new ProductUnitViewHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 1:
                viewHolder = new ProductUnitTwinViewHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 2:
                viewHolder = new VideoViewHolder6(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 3:
                viewHolder = new ContentsProductViewHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 4:
                viewHolder = new ProductUnitViewHolder3(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 5:
                viewHolder = new SpecialPriceHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 6:
                viewHolder = new SpecialDealViewHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 7:
                viewHolder = new ImageSwipeViewHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 8:
                viewHolder = new ReviewSwipeHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 9:
                viewHolder = new AdProductViewHolder2(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            case 10:
                viewHolder = new ImageSwipeHolder(parent, new AbstractReactingViewHolder.HolderProperty(getBridgeCallback(), getVideoEventListener()));
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
        }

        // Pools are attached by class rather than by view type, so a holder of one of these
        // classes gets its pool even if the base adapter created it.
        if (viewHolder instanceof ImageSwipeViewHolder) {
            ((ImageSwipeViewHolder) viewHolder).setRecycledViewPool(firstRecycledViewPool);
        }

        if (viewHolder instanceof ImageSwipeHolder) {
            ((ImageSwipeHolder) viewHolder).setRecycledViewPool(secondRecycledViewPool);
        }

        if (viewHolder instanceof AdProductViewHolder2) {
            ((AdProductViewHolder2) viewHolder).setRecycledViewPool(thirdRecycledViewPool);
        }

        return viewHolder;
    }

    public void refreshViewType(int viewType) {
        ArrayList<ListItem2> itemList = getBaseItemList();
        ArrayList<ListItem2> refreshedItems = new ArrayList<>();

        // Skips the last item when there is a footer and the first when there is a header; with 10
        // items and both, indices 1 to 8 are rewritten.
        int typeLength = hasFooter ? itemList.size() - 1 : itemList.size();

        for (int i = hasHeader ? 1 : 0; i < typeLength; i++) {
            ListItem2 listItem = itemList.get(i);
            // Items are changed in place, so the same objects are re-added below with the new type
            // and span.
            listItem.set("TAG_VIEW_TYPE", viewType);
            listItem.setSpanItem(createSpanItem(viewType));
            refreshedItems.add(listItem);
        }

        // refreshedItems holds only the body items, and the header and footer are not added back
        // here; notifyDataSetChanged then redraws every row because every type may have changed.
        clearItems();
        addItems(refreshedItems);
        notifyDataSetChanged();
    }
}
