/*
 * Holds typed references to the views of the price_info layout, whose root is a FrameLayout. Both
 * inflate overloads inflate the layout and hand its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind looks up fifteen child views by id in a fixed order. It either builds
 * the binding with all of them or throws at the first one it cannot find, so a binding never
 * exists with a view left out. The fields are final and set once in the constructor, and the class
 * keeps no other state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for price_info.
 */
public final class PriceInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so it is the same object
   * the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFstSellprcInfo;

  /**
   * gDispPrc, gSellPrc and grBrand are bound as plain View, so any view type with that id in the
   * layout satisfies bind.
   */
  @NonNull
  public final View gDispPrc;

  @NonNull
  public final View gSellPrc;

  @NonNull
  public final View grBrand;

  @NonNull
  public final TextView tvBadgeCoupon;

  @NonNull
  public final TextView tvBrandNm;

  @NonNull
  public final TextView tvDispPrc;

  @NonNull
  public final TextView tvFstSellprc;

  @NonNull
  public final TextView tvFstSellprcTitle;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvSellPrc;

  @NonNull
  public final TextView tvSellPrcPrefix;

  @NonNull
  public final TextView tvSellPrcSub;

  /**
   * Only stores its arguments and checks none of them; bind is the path that guarantees every one
   * was found.
   */
  public PriceInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFstSellprcInfo, @NonNull View gDispPrc, @NonNull View gSellPrc, @NonNull View grBrand, @NonNull TextView tvBadgeCoupon, @NonNull TextView tvBrandNm, @NonNull TextView tvDispPrc, @NonNull TextView tvFstSellprc, @NonNull TextView tvFstSellprcTitle, @NonNull TextView tvItemNm, @NonNull TextView tvMall, @NonNull TextView tvPriceInfo, @NonNull TextView tvSellPrc, @NonNull TextView tvSellPrcPrefix, @NonNull TextView tvSellPrcSub) {
    this.rootView = rootView;
    this.flFstSellprcInfo = flFstSellprcInfo;
    this.gDispPrc = gDispPrc;
    this.gSellPrc = gSellPrc;
    this.grBrand = grBrand;
    this.tvBadgeCoupon = tvBadgeCoupon;
    this.tvBrandNm = tvBrandNm;
    this.tvDispPrc = tvDispPrc;
    this.tvFstSellprc = tvFstSellprc;
    this.tvFstSellprcTitle = tvFstSellprcTitle;
    this.tvItemNm = tvItemNm;
    this.tvMall = tvMall;
    this.tvPriceInfo = tvPriceInfo;
    this.tvSellPrc = tvSellPrc;
    this.tvSellPrcPrefix = tvSellPrcPrefix;
    this.tvSellPrcSub = tvSellPrcSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for, so the root's
   * layout_width and layout_height attributes are not applied until the root is added somewhere.
   */
  @NonNull
  public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false still lets the inflater create layout params from the
   * root's layout attributes; attaching is then done by hand with addView.
   */
  @NonNull
  public static PriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView with ViewBindings.findChildViewById and leaves the labeled
   * block at the first null. With both tvMall and tvSellPrc absent, the exception names tvMall
   * because it is looked up first.
   */
  @NonNull
  public static PriceInfoBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.flFstSellprcInfo;
      FrameLayout flFstSellprcInfo = ViewBindings.findChildViewById(rootView, id);
      if (flFstSellprcInfo == null) {
        break missingId;
      }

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

      id = ViewIds2.grBrand;
      View grBrand = ViewBindings.findChildViewById(rootView, id);
      if (grBrand == null) {
        break missingId;
      }

      id = ViewIds2.tvBadgeCoupon;
      TextView tvBadgeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCoupon == null) {
        break missingId;
      }

      id = ViewIds2.tvBrandNm;
      TextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNm == null) {
        break missingId;
      }

      id = ViewIds2.tvDispPrc;
      TextView tvDispPrc = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrc == null) {
        break missingId;
      }

      id = ViewIds2.tvFstSellprc;
      TextView tvFstSellprc = ViewBindings.findChildViewById(rootView, id);
      if (tvFstSellprc == null) {
        break missingId;
      }

      id = ViewIds2.tvFstSellprcTitle;
      TextView tvFstSellprcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFstSellprcTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvMall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = ViewIds2.tvPriceInfo;
      TextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout, for example when bind is given a view from some other
      // layout.
      return new PriceInfoBinding((FrameLayout) rootView, flFstSellprcInfo, gDispPrc, gSellPrc, grBrand, tvBadgeCoupon, tvBrandNm, tvDispPrc, tvFstSellprc, tvFstSellprcTitle, tvItemNm, tvMall, tvPriceInfo, tvSellPrc, tvSellPrcPrefix, tvSellPrcSub);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
