/*
 * Holds direct references to the four child views of the together product item, so callers skip
 * repeated lookups. Either inflate overload ends in bind, which looks up every child by id and
 * then either builds the binding or throws. The constructor checks nothing, so a binding is only
 * as sound as the views passed to it.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.CartButton;

/**
 * View binding for together_product_item.
 */
public final class TogetherProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvImage;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvDispPrice;

  @NonNull
  public final CartButton btnCart;

  public TogetherProductItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvItemNm, @NonNull TextView tvDispPrice, @NonNull CartButton btnCart) {
    this.rootView = rootView;
    this.sdvImage = sdvImage;
    this.tvItemNm = tvItemNm;
    this.tvDispPrice = tvDispPrice;
    this.btnCart = btnCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.together_product_item, parent, false);
    // Passing parent to inflate still turns the root's layout_ attributes into LayoutParams for
    // that parent, and addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherProductItemBinding bind(@NonNull View rootView) {
    // Example: if tvItemNm is absent, id still holds R.id.tvItemNm when the block is left, so the
    // message names that view and the sdvImage already found is dropped.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.sdvImage;
      SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = R.id.tvDispPrice;
      TextView tvDispPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrice == null) {
        break missingId;
      }

      id = R.id.btnCart;
      CartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // when all four children are present.
      return new TogetherProductItemBinding((FrameLayout) rootView, sdvImage, tvItemNm, tvDispPrice, btnCart);
    }
    // getResourceName gives the package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
