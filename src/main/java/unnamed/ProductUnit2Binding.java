/*
 * Gives typed access to the four child views of the product_unit2 layout: delivery info,
 * representative media, the product name text and the expandable cart button. Both inflate
 * overloads end in bind, so a binding made from a fresh inflation and one made from an existing
 * view pass the same checks. bind looks the children up in a fixed order and, at the first one
 * absent, throws a NullPointerException carrying that id's resource name, so no instance is built
 * with a missing view. getRoot exposes the root as a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for product_unit2.
 */
public final class ProductUnit2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final ProductMediaView pvRepMedia;

  @NonNull
  public final TextView tvProductNm;

  @NonNull
  public final ExpandableCartButton vExpCart;

  public ProductUnit2Binding(@NonNull FrameLayout rootView, @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia, @NonNull TextView tvProductNm, @NonNull ExpandableCartButton vExpCart) {
    this.rootView = rootView;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.pvRepMedia = pvRepMedia;
    this.tvProductNm = tvProductNm;
    this.vExpCart = vExpCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductUnit2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUnit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_unit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUnit2Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds.pvDeliveryInfo;
      ProductDeliveryInfoView pvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvDeliveryInfo == null) {
        break missingId;
      }

      id = ViewIds.pvRepMedia;
      ProductMediaView pvRepMedia = ViewBindings.findChildViewById(rootView, id);
      if (pvRepMedia == null) {
        break missingId;
      }

      id = ViewIds2.tvProductNm;
      TextView tvProductNm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNm == null) {
        break missingId;
      }

      id = ViewIds2.vExpCart;
      ExpandableCartButton vExpCart = ViewBindings.findChildViewById(rootView, id);
      if (vExpCart == null) {
        break missingId;
      }

      // Every child was found at this point; the cast assumes the layout's root is a FrameLayout
      // and throws ClassCastException otherwise.
      return new ProductUnit2Binding((FrameLayout) rootView, pvDeliveryInfo, pvRepMedia, tvProductNm, vExpCart);
    }
    // getResourceName gives the full package:type/name form of the failing id for the message, and
    // itself throws Resources.NotFoundException for an id that has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
