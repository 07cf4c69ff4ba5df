/*
 * A RecyclerView adapter that adds five catalog row types, view types 15 to 19, to the ones
 * BaseDisplayAdapter already handles. Each type has a matching case in onCreateViewHolder and in
 * onBindVHolder, and any other type falls through to the superclass in both. Banner rows store
 * their item on the item view's tag, and their click listeners read it back later. The triple-item
 * and more/close rows share the visibility flag key TAG_TRIPLE_VISIBLE_VIEW.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.BannerList;
import com.minolio.base.data.entity.common.catalog.CatalogListItem;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.tool.component.ad.AdIconView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CatalogAdapter extends BaseDisplayAdapter {
   public static final int TYPE_LOGOUT = 19;
   public static final int TYPE_NO_CLIP = 18;
   public static final int TYPE_PLANSHOP_BANNER = 15;
   public static final int TYPE_PLANSHOP_ITEM = 16;
   public static final int TYPE_PLANSHOP_MORE_CLOSE = 17;
   /**
    * Key in a list entry's map that holds the Boolean read when a type-16 row is bound.
    */
   public static final String TAG_TRIPLE_VISIBLE_VIEW = "tag_visible_view";

   public CatalogAdapter(DisplayMall displayMall) {
      super(displayMall);
   }

   /**
    * Used by both the no-clip and logged-out rows, which share one layout and differ only in the
    * two strings passed here.
    */
   public final void bindAlternativeMessage(CatalogAdapter.AlternativeMessageViewHolder holder, String message1, String message2) {
      holder.tv01.setText(message1);
      holder.tv02.setText(message2);
   }

   /**
    * The cases use the raw numbers of the TYPE_ constants, 15 to 19, so changing a constant means
    * changing its case here and in onCreateViewHolder.
    */
   @Override
   public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
      int type = this.getItemViewType(position);
      Object item = this.getItem(position);
      switch(type) {
         case 15:
            ((CatalogAdapter.BannerViewHolder)holder).setRcmdType((CatalogListItem)item);
            break;
         case 16:
            // The list entry at this position must hold a Boolean under TAG_TRIPLE_VISIBLE_VIEW,
            // because the cast unboxes it directly.
            boolean visible = (Boolean)this.getBaseItemAtList(position).get(TAG_TRIPLE_VISIBLE_VIEW);
            ((TripleViewItemViewHolder)holder).setTripleViewItemsForItemUnit(this.getClass(), visible, (ArrayList)item, this.getBridgeCallback(), this.getDisplayMall());
            break;
         case 17:
            ((MoreCloseViewHolder)holder).setMoreCloseBtnForItemUnit(this, "tag_visible_view", (CatalogListItem)item, ((CatalogListItem)item).getItemList());
            break;
         case 18:
            this.bindAlternativeMessage((CatalogAdapter.AlternativeMessageViewHolder)holder, SsgApplication.getContext().getResources().getString(StringResourceIds.shop_catalog_no_clip_message_01), SsgApplication.getContext().getResources().getString(StringResourceIds.shop_catalog_no_clip_message_02));
            break;
         case 19:
            this.bindAlternativeMessage((CatalogAdapter.AlternativeMessageViewHolder)holder, SsgApplication.getContext().getResources().getString(StringResourceIds.shop_catalog_logout_message_01), SsgApplication.getContext().getResources().getString(StringResourceIds.shop_catalog_logout_message_02));
            break;
         default:
            super.onBindVHolder(holder, position);
      }

   }

   /**
    * Type 17 is configured in one expression with setTitleForDirectlyGo. Types 18 and 19 fill tv01
    * and tv02 by id lookup here, so bindAlternativeMessage can rely on both being set.
    */
   @Override
   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Object viewHolder;
      switch(viewType) {
         case 15:
            CatalogAdapter.BannerViewHolder holder = new CatalogAdapter.BannerViewHolder(parent);
            // The bridge callback is found from the parent's view tree when the holder is created,
            // not when it is bound.
            holder.setBridgeCallback(ViewExtensionsKt.findViewTreeBridgeCallback(parent));
            viewHolder = holder;
            break;
         case 16:
            viewHolder = new TripleViewItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_common_triple_view_item_layout, parent, false));
            break;
         case 17:
            viewHolder = (new MoreCloseViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_common_triple_view_more_close, parent, false))).setTitleForDirectlyGo(StringResourceIds.direct_catalog);
            break;
         case 18:
         case 19:
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_common_catalog_alternative_messsage, parent, false);
            CatalogAdapter.AlternativeMessageViewHolder holder1 = new CatalogAdapter.AlternativeMessageViewHolder(v);
            holder1.tv01 = (TextView)v.findViewById(ViewIds.tv_message_01);
            holder1.tv02 = (TextView)v.findViewById(ViewIds.tv_message_02);
            viewHolder = holder1;
            break;
         default:
            viewHolder = super.onCreateViewHolder(parent, viewType);
      }

      return (RecyclerView.ViewHolder)viewHolder;
   }

   /**
    * Only tv01 and tv02 are used, and both are assigned by onCreateViewHolder rather than by this
    * constructor.
    */
   public class AlternativeMessageViewHolder extends BaseAdViewHolder {
      public TextView tv01;
      public TextView tv02;

      public AlternativeMessageViewHolder(View itemView) {
         super(itemView);
      }
   }

   public class BannerViewHolder extends BaseAdViewHolder {
      public boolean isVisible = false;
      public AdIconView adIconView = null;
      public ImageView img;
      public TextView shopName;
      public LikeButton vClip;
      public TextView openText;

      /**
       * The item is stored as the view's tag so the click handlers can find the row's current item
       * after the holder is recycled. When getIsNewYn is empty, openText's visibility is left
       * unchanged. Likewise the ad icon is changed only when the view and the ad info both exist,
       * and it is shown only when both the account id and the bid id are non-empty.
       */
      public void setRcmdType(CatalogListItem catalogListItem) {
         this.itemView.setTag(catalogListItem);
         FrescoImageLoader.loadImage(new ImageLoadTag(this.getClass(), "setCatalogBanner"), 200, (SimpleDraweeView) this.img, catalogListItem.getImgFileNm(), null);
         if (!TextUtils.isEmpty(catalogListItem.getIsNewYn())) {
            if (catalogListItem.getIsNewYn().equals("Y")) {
               this.openText.setVisibility(View.VISIBLE);
            } else {
               this.openText.setVisibility(View.GONE);
            }
         }

         this.shopName.setText(catalogListItem.getSpcshopNm());
         LikeActionKt.updateLikeStatus(catalogListItem.getClipInfo(), this.vClip);
         if (adIconView != null && catalogListItem.getAdInfo() != null) {
            if (!TextUtils.isEmpty(catalogListItem.getAdInfo().getAdvertAcctId()) && !TextUtils.isEmpty(catalogListItem.getAdInfo().getAdvertBidId())) {
               adIconView.setVisibility(View.VISIBLE);
               adIconView.setData(SsgApplication.getContext().getString(StringResourceIds.account_advertise_box_banner_singleline));
            } else {
               adIconView.setVisibility(View.GONE);
            }
         }

         // The content description is set only when replacement text exists, so an empty value
         // leaves the description from an earlier bind in place.
         if (!TextUtils.isEmpty(catalogListItem.getBanrRplcTextNm())) {
            AccessibilityUtils.setContentDescription(img, catalogListItem.getBanrRplcTextNm());
         }


      }

      public BannerViewHolder(ViewGroup parent) {
         this(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_common_catalog_banner, parent, false));
      }

      /**
       * Looks up the child views by id and attaches the click listeners once. The listeners
       * resolve their item through the tag at click time, so rebinding needs no new listeners.
       */
      public BannerViewHolder(View view) {
         super(view);
         this.img = (SimpleDraweeView)view.findViewById(ViewIds.item_banner);
         this.shopName = (TextView)view.findViewById(ViewIds.tv_banner_title);
         this.vClip = (LikeButton)view.findViewById(ViewIds.iv_banner_clip);
         this.openText = (TextView)view.findViewById(ViewIds.tv_open_title);
         this.adIconView = (AdIconView)view.findViewById(ViewIds.vAdIcon);
         this.isVisible = false;
         final CatalogAdapter.BannerViewHolder holder = this;
         this.img.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
               holder.openBannerLink(view);
            }
         }));
         this.vClip.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
               holder.onClipButtonClick(view);
            }
         }));
      }

      /**
       * The instanceof check makes a click before the first bind, when the tag is still null, do
       * nothing. The reacting event is sent before the linked URL is loaded.
       */
      private void openBannerLink(View view) {
         Object item = this.itemView.getTag();
         if (item instanceof CatalogListItem) {
            BannerList catalogItem = (CatalogListItem) item;
            this.sendReactingNew("t00001");
            WebLauncher.get().loadUrl(catalogItem.getLnkdUrl());
         }
      }

      /**
       * Sends the reacting event with the shop name, then passes the clip info, the reacting
       * interface, the adapter's bridge callback and the button to LikeActionKt.onLikeClick.
       */
      private void onClipButtonClick(View view) {
         Object item = this.itemView.getTag();
         if (item instanceof CatalogListItem) {
            CatalogListItem catalogItem = (CatalogListItem) item;
            this.sendReactingNew("t00003", new UnitTextInfo("text", catalogItem.getSpcshopNm()));
            LikeActionKt.onLikeClick(catalogItem.getClipInfo(), this.getIReacting(), CatalogAdapter.this.getBridgeCallback(), this.vClip);
         }
      }
   }


}
