/*
 * Binds the delivery icon and text that the product_delivery_info merge layout adds to a caller's
 * container. inflate attaches the views straight to parent, then bind treats that parent as the
 * binding's root and looks both views up inside it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for product_delivery_info (a merge layout: the views are added to the parent).
 */
public final class ProductDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView sdDeliveryIcon;

  @NonNull
  public final TextView tvBothShpp;

  public ProductDeliveryInfoBinding(@NonNull View rootView, @NonNull SimpleDraweeView sdDeliveryIcon, @NonNull TextView tvBothShpp) {
    this.rootView = rootView;
    this.sdDeliveryIcon = sdDeliveryIcon;
    this.tvBothShpp = tvBothShpp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout needs since it has no root
    // view of its own.
    inflater.inflate(R.layout.product_delivery_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdDeliveryIcon;
      SimpleDraweeView sdDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdDeliveryIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvBothShpp;
      TextView tvBothShpp = ViewBindings.findChildViewById(rootView, id);
      if (tvBothShpp == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, because the parent can be any view type.
      return new ProductDeliveryInfoBinding(rootView, sdDeliveryIcon, tvBothShpp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
