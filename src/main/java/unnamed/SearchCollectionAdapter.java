/*
 * RecyclerView adapter that adds five search-collection row types (15 to 19) on top of
 * BaseAdapter2. onCreateViewHolder inflates one layout per type, and onBindVHolder uses the same
 * type to pick a bind method; any other type goes to the superclass in both places. Most bind
 * methods first check the item's class, fill their views, and set a click handler. That handler
 * sends reacting logs when the row has reacting data and then opens the item's link through
 * WebLauncher. Seller store cards without a background image get a gradient chosen from the row
 * position.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.search_old.data.entity.SearchEventItem;
import com.minolio.feature.search_old.data.entity.SearchPnShop;
import com.minolio.feature.search_old.data.entity.SearchSellerHome;
import com.minolio.feature.search_old.data.entity.SearchSpecialStore;
import com.video.view.AutoVideoView;

public class SearchCollectionAdapter extends BaseAdapter2 {

    /**
     * These values are checked before the superclass in both switches, so a superclass view type
     * with the same number would be handled by this class instead.
     */
    public static final int TYPE_COLLECTION_SINGLE_TITLE = 15;
    public static final int TYPE_PLANSHOP_BANNER        = 16;
    public static final int TYPE_COLLECTION_EVENT          = 17;
    public static final int TYPE_COLLECTION_SPECIAL_STORE    = 18;
    public static final int TYPE_COLLECTION_SELLER_STORE     = 19;

    public SearchCollectionAdapter(DisplayMall unit) {
        super(unit);
    }

    public final int getGradientDrawableId(Context context, int position) {
        // Cycles through gradients 1 to 5. For example, position 7 gives 7 % 5 + 1 = 3, which is
        // "bg_gradient_seller_store3". getIdentifier returns 0 if no drawable has that name.
        int index = (position % 5) + 1;
        return context.getResources()
                .getIdentifier("bg_gradient_seller_store" + index, "drawable", context.getPackageName());
    }

    public final void bindEventItem(ListItem2 listItem, EventViewHolder holder) {
        // If the item is not a SearchEventItem, nothing is bound and the recycled holder keeps
        // whatever an earlier bind set.
        if (!(listItem.getItem() instanceof SearchEventItem)) return;

        SearchEventItem item = (SearchEventItem) listItem.getItem();

        IReacting reacting = listItem.getIReacting();

        GlideImageLoader.loadImage(new ImageLoadTag(SearchCollectionAdapter.class.getClass(),"setCollectionEvent"),
                102, holder.ivEventImage, item.getItemImgUrl());

        holder.tvEventType.setText(item.getEvntTypeNm());
        holder.tvEventDate.setText(item.getEventDate());
        holder.tvMainTitle.setText(item.getMaiTitleNm1());
        holder.tvSubTitle.setText(item.getSubtitlNm1());

        // The handler captures listItem and item. It reads the reacting data again at click time,
        // sends both logs only when that data is present, and opens the link either way.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IReacting reacting = listItem.getIReacting();
                if(reacting != null) {
                    String clickCode = item.getMaiTitleNm1();
                    // The old-style log uses the event's main title as its click code; the
                    // new-style log that follows is sent under its fixed event code.
                    ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), reacting.getReactingDepth3(), clickCode, reacting.getReactingParam());
                    ReactingLogger.sendReacting("t00052",listItem.getLogData(), (TrackingParams) null,reacting.getReactingDepth3());
                }
                WebLauncher.get().loadUrl(item.getLinkUrl());
            }
        });
    }

    public final void bindSellerStoreItem(ListItem2 listItem, SellerStoreViewHolder holder, int position) {
        if (!(listItem.getItem() instanceof SearchSellerHome)) return;

        SearchSellerHome item =  (SearchSellerHome) listItem.getItem();

        // TextUtils.isEmpty treats both null and "" as missing, and in that case the default
        // seller drawable is shown instead of a loaded image.
        if (!TextUtils.isEmpty(item.getRepImgUrl())) {
            GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(),"setCollectionSellerHome"), 700, holder.ivProfile, item.getRepImgUrl(),0,1);
        } else {
            holder.ivProfile.setImageResource(DrawableIds2.img_seller_default);
        }

        // With a background image, the dim overlay is shown over it. Without one, the
        // position-based gradient is used and the overlay is hidden.
        if(!TextUtils.isEmpty(item.getBakgrndImgUrl())) {
            GlideImageLoader.loadImage(new ImageLoadTag(getClass(),"setCollectionSellerHome"), 200, holder.ivBackground, item.getBakgrndImgUrl(),0,1);
            holder.dimBackground.setVisibility(View.VISIBLE);
        } else {
            Context context = holder.ivBackground.getContext();
            holder.ivBackground.setImageDrawable(ContextCompat.getDrawable(context, getGradientDrawableId(context, position)));
            holder.dimBackground.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(item.getSelrhTitleNm());

        setTextOrHide(holder.tvSubTitle, item.getSelrhSubtitlNm());
        setTextOrHide(holder.tvRank, item.getSelrhSalesRank());
        setTextOrHide(holder.tvVisitor, item.getCumulUvCnt());
        // The divider shows when at least one of rank and visitor count is present; for example,
        // rank "3" with no visitor count keeps it visible. It is hidden only when both are empty.
        holder.line.setVisibility( (TextUtils.isEmpty(item.getSelrhSalesRank()) && TextUtils.isEmpty(item.getCumulUvCnt())) ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IReacting reacting = listItem.getIReacting();
                if(reacting != null) {
                    String clickCode = item.getSelrhTitleNm();
                    ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), reacting.getReactingDepth3(), clickCode, reacting.getReactingParam());
                    // Unlike the event row, this new-style log also passes the seller title as an
                    // extra argument.
                    ReactingLogger.sendReacting("t00055",listItem.getLogData(), (TrackingParams) null,reacting.getReactingDepth3(),item.getSelrhTitleNm());
                }
                WebLauncher.get().loadUrl(item.getLinkUrl());
            }
        });
    }

    public final void bindSpecialStoreItem(ListItem2 listItem, SpecialStoreViewHolder holder) {
        if(!(listItem.getItem() instanceof SearchSpecialStore)) return;

        SearchSpecialStore item = (SearchSpecialStore) listItem.getItem();
        // The cast requires the layout's image view to be a SimpleDraweeView; any other view class
        // throws ClassCastException here.
        FrescoImageLoader.loadImage(new ImageLoadTag(getClass(),"setCollectionSpecialStore"), 200, (SimpleDraweeView) holder.img, item.getImgFileNm(), null);
        holder.shopName.setText(item.getSpcshopNm());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IReacting reacting = listItem.getIReacting();
                if(reacting != null) {
                    String clickCode = item.getSpcshopNm();
                    ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), reacting.getReactingDepth3(), clickCode, reacting.getReactingParam());
                    ReactingLogger.sendReacting("t00056",listItem.getLogData(), (TrackingParams) null,reacting.getReactingDepth3(),item.getSpcshopNm());
                }
                WebLauncher.get().loadUrl(item.getLinkUrl());
            }
        });
    }

    /**
     * Visibility is set on both branches because recycled views may have been hidden by an earlier
     * bind; null and "" both count as empty.
     */
    public final void setTextOrHide(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts the holder to the class that onCreateViewHolder builds for the same
        // type, so the two switches must stay in step.
        final int itemType = getItemViewType(position);
        ListItem2 listItem = getBaseItem(position);
        Object item = getItem(position);

        switch (itemType) {
            case TYPE_COLLECTION_EVENT:
                bindEventItem(listItem, (EventViewHolder) holder);
                break;

            case TYPE_COLLECTION_SELLER_STORE:
                bindSellerStoreItem(listItem, (SellerStoreViewHolder) holder, position);
                break;

            case TYPE_COLLECTION_SPECIAL_STORE:
                bindSpecialStoreItem(listItem, (SpecialStoreViewHolder) holder);
                break;

            // Single-title rows expect getItem to return a String; any other object throws
            // ClassCastException.
            case TYPE_COLLECTION_SINGLE_TITLE:
                ((MyLikeDescViewHolder) holder).setData((String) item);
                break;

            case TYPE_PLANSHOP_BANNER:
                bindPlanshopBannerItem(listItem, (PlanshopBannerViewHolder) holder, position);
                break;


            default:
                super.onBindVHolder(holder, position);
                break;
        }
    }

    public final void bindPlanshopBannerItem(ListItem2 listItem, PlanshopBannerViewHolder holder, int position) {
        // Like the other bind methods, it binds nothing when the item is of another class.
        if (!(listItem.getItem() instanceof SearchPnShop)) return;

        final SearchPnShop data = (SearchPnShop) listItem.getItem();
        // The sub text comes from getPlanShopSubTitle applied to the whole SearchPnShop, and the
        // link URL is copied onto the banner.
        PlanShopBanner banner = PlanShopBuilders.createBuilder(
                data.getImgFileNm(),
                data.getMaiTitleNm1(),
                data.getMaiTitleNm1(),
                data.getDispCmptId()
        ).setSubText(PlanShopBuilders.getPlanShopSubTitle(data)).setLinkUrl(data.getLinkUrl()).get();

        // A thumbnail tap listener is set only when the holder's video view is an AutoVideoView
        // that has a thumbnail view. That listener sends only the old-style log and does not open
        // a link itself.
        if(holder.getVideoView() instanceof AutoVideoView){
            AutoVideoView videoView =  (AutoVideoView)holder.getVideoView();
            if(videoView.getThumbnailImageView() != null) {
                videoView.getThumbnailImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IReacting reacting = listItem.getIReacting();
                        if (reacting != null) {
                            String clickCode = data.getMaiTitleNm1();
                            ReactingLogger.sendReactingOld(reacting.getReactingDepth1(), reacting.getReactingDepth2(), reacting.getReactingDepth3(), clickCode, reacting.getReactingParam());
                        }

                    }
                });
            }
        }

        // The position goes to the holder along with the banner, even when no thumbnail listener
        // was set.
        holder.setPlanshop(position, banner);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_COLLECTION_EVENT:
                // Every layout is inflated with attachToRoot false, because RecyclerView attaches
                // item views itself.
                return new EventViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.list_item_search_result_collection_event, parent, false));

            case TYPE_COLLECTION_SELLER_STORE:
                return new SellerStoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.list_item_search_result_collection_seller_store, parent, false));

            case TYPE_COLLECTION_SPECIAL_STORE:
                return new SpecialStoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.list_item_search_result_collection_special_store, parent, false));

            case TYPE_COLLECTION_SINGLE_TITLE:
                return new MyLikeDescViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.list_item_my_collection_title, parent, false));

            case TYPE_PLANSHOP_BANNER:
                // Only the banner holder takes the adapter's bridge callback and video event
                // listener, which it passes on to BaseVideoViewHolder.
                return new PlanshopBannerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.list_item_search_result_collection_banner, parent, false),
                        getBridgeCallback(), getVideoEventListener());

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    // seller store
    public class SellerStoreViewHolder extends BaseAdViewHolder {
        public ImageView ivBackground;
        public View dimBackground;
        public ImageView ivProfile;
        public TextView tvTitle;
        public TextView tvSubTitle;
        public TextView tvRank;
        public TextView tvVisitor;
        public TextView tvMore;
        public View line;

        /**
         * Views are looked up once per holder, and the bind methods reuse these references each
         * time the holder is recycled. As a non-static inner class, the holder also keeps a
         * reference to its adapter.
         */
        public SellerStoreViewHolder(View itemView) {
            super(itemView);
            ivBackground = itemView.findViewById(ViewIds2.iv_background);
            dimBackground = itemView.findViewById(ViewIds2.dim_background);
            ivProfile = itemView.findViewById(ViewIds2.iv_seller_profile);
            tvTitle = itemView.findViewById(ViewIds2.tv_seller_store_title);
            tvSubTitle = itemView.findViewById(ViewIds2.tv_seller_store_subtitle);
            tvRank = itemView.findViewById(ViewIds2.tv_seller_store_rank);
            tvVisitor = itemView.findViewById(ViewIds2.tv_seller_store_visitor);
            tvMore = itemView.findViewById(ViewIds2.tv_more_store);
            line = itemView.findViewById(ViewIds2.line);
        }
    }

    // special store
    public class SpecialStoreViewHolder extends BaseAdViewHolder {
        public ImageView img;
        public TextView shopName;
        /**
         * img must resolve to a SimpleDraweeView, because bindSpecialStoreItem casts it to one.
         */
        public SpecialStoreViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(ViewIds2.item_banner);
            shopName = itemView.findViewById(ViewIds2.tv_banner_title);
        }
    }

    public class PlanshopBannerViewHolder extends BaseVideoViewHolder {
        public PlanshopBannerViewHolder(View itemView, BridgeCallback callback, VideoEventListener videoAadListener) {
            super(itemView, callback, videoAadListener);
        }

        @Override
        public BaseAdapter3<ItemUnit> getAdapter() {
            return null;
        }

        @Override
        public void onErrorVideo(VideoItemConfig videoItem) {
            // Both video error and completion are handed to VideoEventHelper together with this
            // holder.
            VideoEventHelper.handleError(this, videoItem);
        }

        @Override
        public void onVideoCompleted(VideoItemConfig videoItem) {
            VideoEventHelper.handleCompleted(this, videoItem);
        }
    }
}
