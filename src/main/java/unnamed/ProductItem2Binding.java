/*
 * Gives typed access to the product_item2 layout. inflate builds the view tree from the layout
 * resource, and bind resolves five children below the FrameLayout root and stores them in final
 * public fields. The lookup is generic, so a child that has the right id but a different class
 * fails with ClassCastException when it is assigned to the CartButton, LikeButton or drawee field.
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
import com.minolio.base.presentation.common.widget.component.button.CartButton;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for product_item2.
 */
public final class ProductItem2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CartButton btnCart;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvItemPrice;

  public ProductItem2Binding(@NonNull FrameLayout rootView, @NonNull CartButton btnCart, @NonNull LikeButton btnLike, @NonNull SimpleDraweeView sdvBanner, @NonNull TextView tvItemNm, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.btnLike = btnLike;
    this.sdvBanner = sdvBanner;
    this.tvItemNm = tvItemNm;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for callers with no parent at hand. The root comes back detached, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item2, parent, false);
    // attachToParent only controls the explicit addView here. The inflater itself always gets
    // false, so the root is attached at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItem2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it holds the id that failed. With
    // btnCart and btnLike present but sdvBanner absent, the thrown message names the resource of
    // ViewIds2.sdvBanner and the two text lookups are skipped.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds.btnCart;
      CartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = ViewIds.btnLike;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = ViewIds2.sdvBanner;
      SimpleDraweeView sdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdvBanner == null) {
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

      return new ProductItem2Binding((FrameLayout) rootView, btnCart, btnLike, sdvBanner, tvItemNm, tvItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
