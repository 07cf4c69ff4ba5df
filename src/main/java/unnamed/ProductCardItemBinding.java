/*
 * Gives typed access to the five views of the product_card_item layout under a FrameLayout root:
 * an image, the item name and three price texts. inflate creates the layout and passes its root to
 * bind, and bind can also wrap a root inflated elsewhere. Either the binding holds all five views
 * or bind throws, naming the first id that could not be found.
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

/**
 * View binding for product_card_item.
 */
public final class ProductCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdItemImg;

  @NonNull
  public final TextView tvDcRate;

  @NonNull
  public final TextView tvDisplayPrice;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvStrikeOutPrice;

  /**
   * Assigns without checks; build through bind so that every view is known to exist.
   */
  public ProductCardItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdItemImg, @NonNull TextView tvDcRate, @NonNull TextView tvDisplayPrice, @NonNull TextView tvItemNm, @NonNull TextView tvStrikeOutPrice) {
    this.rootView = rootView;
    this.sdItemImg = sdItemImg;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvItemNm = tvItemNm;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from its layout attributes; use the
    // three-argument overload when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout lacking tvDcRate and
      // tvItemNm reports tvDcRate.
      id = ViewIds2.sdItemImg;
      SimpleDraweeView sdItemImg = ViewBindings.findChildViewById(rootView, id);
      if (sdItemImg == null) {
        break missingId;
      }

      id = ViewIds2.tvDcRate;
      TextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      id = ViewIds2.tvDisplayPrice;
      TextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvStrikeOutPrice;
      TextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout. Any other root type fails here with
      // ClassCastException even when all children were found.
      return new ProductCardItemBinding((FrameLayout) rootView, sdItemImg, tvDcRate, tvDisplayPrice, tvItemNm, tvStrikeOutPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
