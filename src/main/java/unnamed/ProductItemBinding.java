/*
 * Resolves the product_item layout into nine typed children below a FrameLayout root: two drawee
 * image views and seven text views. inflate creates the tree from the layout resource, optionally
 * adds it to a parent, and always finishes in bind. bind looks the children up in field order and
 * either constructs the binding or throws. The fields are final, so a holder that keeps this
 * binding keeps the same views for its whole lifetime.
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
 * View binding for product_item.
 */
public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final SimpleDraweeView sdItemImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscountRate;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceUnit;

  @NonNull
  public final TextView tvOptionNm;

  @NonNull
  public final TextView tvSoldOut;

  public ProductItemBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdImage, @NonNull SimpleDraweeView sdItemImg, @NonNull TextView tvCount, @NonNull TextView tvDiscountRate, @NonNull TextView tvItemNm, @NonNull TextView tvItemPrice, @NonNull TextView tvItemPriceUnit, @NonNull TextView tvOptionNm, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.sdImage = sdImage;
    this.sdItemImg = sdItemImg;
    this.tvCount = tvCount;
    this.tvDiscountRate = tvDiscountRate;
    this.tvItemNm = tvItemNm;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceUnit = tvItemPriceUnit;
    this.tvOptionNm = tvOptionNm;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment, the usual choice when the
    // caller will place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if a child is missing, the
    // exception comes after parent already contains the new view.
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Each of the nine lookups stores its id first. If, say, the first seven succeed and
    // tvOptionNm is absent, the block is left with id = ViewIds2.tvOptionNm and tvSoldOut is never
    // searched.
    int id;
    // id names the first child that is not found.
    missingId: {
      // findChildViewById searches only below rootView, so a root that itself carried one of these
      // ids would not satisfy the lookup.
      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.sdItemImg;
      SimpleDraweeView sdItemImg = ViewBindings.findChildViewById(rootView, id);
      if (sdItemImg == null) {
        break missingId;
      }

      id = ViewIds2.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = ViewIds2.tvOptionNm;
      TextView tvOptionNm = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionNm == null) {
        break missingId;
      }

      id = ViewIds2.tvSoldOut;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // Every argument is non-null at this point. The FrameLayout cast is the last check and fails
      // if the layout's root is some other ViewGroup.
      return new ProductItemBinding((FrameLayout) rootView, sdImage, sdItemImg, tvCount, tvDiscountRate, tvItemNm, tvItemPrice, tvItemPriceUnit, tvOptionNm, tvSoldOut);
    }
    // The exception is a NullPointerException that carries the resource name, not the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
