/*
 * Binds the views of one brand ranking row so callers reach them as typed fields instead of
 * repeated lookups. The inflate overloads create the layout and hand its root to bind. bind looks
 * up each required child by id, stops at the first one that is absent and throws; otherwise it
 * wraps the root and the children in a new instance. An instance only holds these references and
 * keeps no other state.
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

/**
 * View binding for brand_rank_item.
 */
public final class BrandRankItemBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind assumes the layout's root is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnLike;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvBrandNm;

  @NonNull
  public final TextView tvNoProduct;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final View vRanking;

  public BrandRankItemBinding(@NonNull FrameLayout rootView, @NonNull View btnLike, @NonNull ImageView ivArrow, @NonNull TextView tvBrandNm, @NonNull TextView tvNoProduct, @NonNull TextView tvRanking, @NonNull View vRanking) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.ivArrow = ivArrow;
    this.tvBrandNm = tvBrandNm;
    this.tvNoProduct = tvNoProduct;
    this.tvRanking = tvRanking;
    this.vRanking = vRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_ attributes, and the row is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_rank_item, parent, false);
    // The view is added only after inflating, so the parent still supplies the root's layout
    // parameters while attaching stays the caller's choice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandRankItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Checks run in field order: if btnLike and ivArrow are both missing, only btnLike's name
      // reaches the exception.
      id = ViewIds.btnLike;
      View btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = ViewIds2.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds2.tvBrandNm;
      TextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNm == null) {
        break missingId;
      }

      id = ViewIds2.tvNoProduct;
      TextView tvNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct == null) {
        break missingId;
      }

      id = ViewIds2.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = ViewIds2.vRanking;
      View vRanking = ViewBindings.findChildViewById(rootView, id);
      if (vRanking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of any other view type.
      return new BrandRankItemBinding((FrameLayout) rootView, btnLike, ivArrow, tvBrandNm, tvNoProduct, tvRanking, vRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
