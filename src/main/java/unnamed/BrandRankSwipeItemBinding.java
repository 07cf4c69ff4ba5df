/*
 * Binds the views of the t_list_item_brand_rank_swipe layout to typed fields. Both inflate
 * overloads end in bind, and a caller that already holds the inflated view can call bind directly.
 * bind looks up seven required children by id in a fixed order and builds the binding only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first id that was not
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.base.presentation.common.widget.component.view.RankingView;

public final class BrandRankSwipeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final Space sBrandRank;

  @NonNull
  public final AppCompatTextView tvBrandNm;

  @NonNull
  public final AppCompatTextView tvNoProduct;

  @NonNull
  public final AppCompatTextView tvRanking;

  @NonNull
  public final RankingView vRanking;

  /**
   * Stores the views as passed; bind calls this only after every child has passed its null check.
   */
  public BrandRankSwipeItemBinding(@NonNull ConstraintLayout root, @NonNull LikeButton btnLike,
      @NonNull AppCompatImageView ivArrow, @NonNull Space sBrandRank,
      @NonNull AppCompatTextView tvBrandNm, @NonNull AppCompatTextView tvNoProduct,
      @NonNull AppCompatTextView tvRanking, @NonNull RankingView vRanking) {
    this.root = root;
    this.btnLike = btnLike;
    this.ivArrow = ivArrow;
    this.sBrandRank = sBrandRank;
    this.tvBrandNm = tvBrandNm;
    this.tvNoProduct = tvNoProduct;
    this.tvRanking = tvRanking;
    this.vRanking = vRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrandRankSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandRankSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added afterwards when requested. The
    // parent still shapes the layout params during inflation, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.t_list_item_brand_rank_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandRankSwipeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds2.btnLike;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = ViewIds2.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds2.sBrandRank;
      Space sBrandRank = ViewBindings.findChildViewById(rootView, id);
      if (sBrandRank == null) {
        break missingId;
      }

      id = ViewIds2.tvBrandNm;
      AppCompatTextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNm == null) {
        break missingId;
      }

      id = ViewIds2.tvNoProduct;
      AppCompatTextView tvNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct == null) {
        break missingId;
      }

      id = ViewIds2.tvRanking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = ViewIds2.vRanking;
      RankingView vRanking = ViewBindings.findChildViewById(rootView, id);
      if (vRanking == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error below.
      return new BrandRankSwipeItemBinding((ConstraintLayout) rootView, btnLike, ivArrow, sBrandRank,
          tvBrandNm, tvNoProduct, tvRanking, vRanking);
    }
    // Only a break reaches this point, so id holds the lookup that returned null. For example, if
    // btnLike is found but ivArrow is not, the message names ivArrow's resource and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
