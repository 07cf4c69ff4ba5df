/*
 * Holds typed references to the views of a product-recommendation layout: a ConstraintLayout root,
 * a Space back panel, an item image, and text views for the discount rate, item name, price and
 * price unit. inflate creates the view from the layout resource and passes it to bind. bind
 * resolves every child by id before constructing the binding and throws, naming the first id it
 * cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class RecomContentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space sBackPanel;

  @NonNull
  public final SimpleDraweeView sdItemImg;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceUnit;

  public RecomContentsBinding(@NonNull ConstraintLayout root, @NonNull Space sBackPanel,
      @NonNull SimpleDraweeView sdItemImg, @NonNull TextView tvDiscountRate,
      @NonNull TextView tvItemNm, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPriceUnit) {
    this.root = root;
    this.sBackPanel = sBackPanel;
    this.sdItemImg = sdItemImg;
    this.tvDiscountRate = tvDiscountRate;
    this.tvItemNm = tvItemNm;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceUnit = tvItemPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecomContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate addView call, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.pd_view_recom_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and id is updated before each one, so the first miss exits the
    // block with that view's id. For example, a layout lacking tvItemPrice fails with
    // ViewIds2.tvItemPrice, and tvItemPriceUnit is never checked.
    missingId: {
      id = ViewIds2.sBackPanel;
      Space sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = ViewIds2.sdItemImg;
      SimpleDraweeView sdItemImg = ViewBindings.findChildViewById(rootView, id);
      if (sdItemImg == null) {
        break missingId;
      }

      id = ViewIds2.tvDiscountRate;
      TextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvItemPrice;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvItemPriceUnit;
      TextView tvItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceUnit == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecomContentsBinding((ConstraintLayout) rootView, sBackPanel, sdItemImg,
          tvDiscountRate, tvItemNm, tvItemPrice, tvItemPriceUnit);
    }
    // The numeric id from the break is turned into its resource name so that the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
