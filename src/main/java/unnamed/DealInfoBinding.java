/*
 * Holds typed references to the deal_info layout's views so callers skip repeated lookups. The
 * static inflate methods inflate the layout and hand the root to bind, which looks up each
 * required child in turn and either builds the binding or throws, naming the first absent id. The
 * nested mall view gets its own MallViewBinding. Every field is final and set once, so a binding
 * always matches the single view tree it was bound from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for deal_info.
 */
public final class DealInfoBinding implements ViewBinding {
  /**
   * The root as a FrameLayout; bind casts the inflated root to this type, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * gDispPrc, gSellPrc and gpSellingCopy are typed only as View, so anything beyond View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View gDispPrc;

  @NonNull
  public final View gSellPrc;

  @NonNull
  public final View gpSellingCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSellPrcInfo;

  @NonNull
  public final SimpleDraweeView ivSsgDayNSmileDay;

  @NonNull
  public final ImageView ivStyle;

  /**
   * A nested binding for the included mall layout, made while this one binds; its own views are
   * reached through it, not through fields here.
   */
  @NonNull
  public final MallViewBinding lyMall;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvBadgeCoupon;

  @NonNull
  public final TextView tvDispPrc;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvSellPrc;

  @NonNull
  public final TextView tvSellPrcPrefix;

  @NonNull
  public final TextView tvSellPrcSub;

  @NonNull
  public final TextView tvSellingCopy;

  /**
   * Only stores the views and checks nothing, so a binding built here directly relies on the
   * caller passing the right non-null children, which bind guarantees.
   */
  public DealInfoBinding(@NonNull FrameLayout rootView, @NonNull View gDispPrc, @NonNull View gSellPrc, @NonNull View gpSellingCopy, @NonNull ImageView ivBack, @NonNull ImageView ivSellPrcInfo, @NonNull SimpleDraweeView ivSsgDayNSmileDay, @NonNull ImageView ivStyle, @NonNull MallViewBinding lyMall, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvBadgeCoupon, @NonNull TextView tvDispPrc, @NonNull TextView tvItemNm, @NonNull TextView tvSellPrc, @NonNull TextView tvSellPrcPrefix, @NonNull TextView tvSellPrcSub, @NonNull TextView tvSellingCopy) {
    this.rootView = rootView;
    this.gDispPrc = gDispPrc;
    this.gSellPrc = gSellPrc;
    this.gpSellingCopy = gpSellingCopy;
    this.ivBack = ivBack;
    this.ivSellPrcInfo = ivSellPrcInfo;
    this.ivSsgDayNSmileDay = ivSsgDayNSmileDay;
    this.ivStyle = ivStyle;
    this.lyMall = lyMall;
    this.sdImage = sdImage;
    this.tvBadgeCoupon = tvBadgeCoupon;
    this.tvDispPrc = tvDispPrc;
    this.tvItemNm = tvItemNm;
    this.tvSellPrc = tvSellPrc;
    this.tvSellPrcPrefix = tvSellPrcPrefix;
    this.tvSellPrcSub = tvSellPrcSub;
    this.tvSellingCopy = tvSellingCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so its layout
    // attributes have nothing to apply to until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_info, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater built against parent, because parent was
      // passed to inflate.
      parent.addView(root);
    }
    // bind does the child lookups for both inflate paths, so a missing view fails the same way
    // however the binding is made.
    return bind(root);
  }

  @NonNull
  public static DealInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error code after the block can still read it.
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups stop at the first miss, so a layout missing several views reports only the
      // earliest one in this order.
      id = ViewIds2.gDispPrc;
      View gDispPrc = ViewBindings.findChildViewById(rootView, id);
      if (gDispPrc == null) {
        break missingId;
      }

      id = ViewIds2.gSellPrc;
      View gSellPrc = ViewBindings.findChildViewById(rootView, id);
      if (gSellPrc == null) {
        break missingId;
      }

      id = ViewIds2.gpSellingCopy;
      View gpSellingCopy = ViewBindings.findChildViewById(rootView, id);
      if (gpSellingCopy == null) {
        break missingId;
      }

      id = ViewIds2.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds2.ivSellPrcInfo;
      ImageView ivSellPrcInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSellPrcInfo == null) {
        break missingId;
      }

      id = ViewIds2.ivSsgDayNSmileDay;
      SimpleDraweeView ivSsgDayNSmileDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSsgDayNSmileDay == null) {
        break missingId;
      }

      id = ViewIds2.ivStyle;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      // This id comes from ViewIds, while the other lookups here use ViewIds2.
      id = ViewIds.lyMall;
      View lyMallView = ViewBindings.findChildViewById(rootView, id);
      if (lyMallView == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in its own binding before the remaining
      // lookups.
      MallViewBinding lyMall = MallViewBinding.bind(lyMallView);

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvBadgeCoupon;
      TextView tvBadgeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCoupon == null) {
        break missingId;
      }

      id = ViewIds2.tvDispPrc;
      TextView tvDispPrc = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrc == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvSellPrc;
      TextView tvSellPrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrc == null) {
        break missingId;
      }

      id = ViewIds2.tvSellPrcPrefix;
      TextView tvSellPrcPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrcPrefix == null) {
        break missingId;
      }

      id = ViewIds2.tvSellPrcSub;
      TextView tvSellPrcSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrcSub == null) {
        break missingId;
      }

      id = ViewIds2.tvSellingCopy;
      TextView tvSellingCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingCopy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DealInfoBinding((FrameLayout) rootView, gDispPrc, gSellPrc, gpSellingCopy, ivBack, ivSellPrcInfo, ivSsgDayNSmileDay, ivStyle, lyMall, sdImage, tvBadgeCoupon, tvDispPrc, tvItemNm, tvSellPrc, tvSellPrcPrefix, tvSellPrcSub, tvSellingCopy);
    }
    // getResourceName gives the id in package:type/entry form for the message, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it propagates out of both inflate
    // methods as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
