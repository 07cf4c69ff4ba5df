/*
 * Binds the special_price_item layout: five typed child views under a FrameLayout root, with the
 * media view's id taken from ViewIds and the rest from R.id. Both inflate overloads end in bind.
 * bind fetches the children in the order pvCmpt, pvRepMedia, btnCart, pvDeliveryInfo,
 * tvSellingPoint, and either builds the binding with all of them or throws naming the first one it
 * could not find.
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
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.presentation.common.widget.component.button.CartButton;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductSpecialPriceCmptView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for special_price_item.
 */
public final class SpecialPriceItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductSpecialPriceCmptView pvCmpt;

  @NonNull
  public final ProductMediaView pvRepMedia;

  @NonNull
  public final CartButton btnCart;

  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final TextView tvSellingPoint;

  /**
   * Stores the given views unchecked; the null checks live in bind.
   */
  public SpecialPriceItemBinding(@NonNull FrameLayout rootView, @NonNull ProductSpecialPriceCmptView pvCmpt, @NonNull ProductMediaView pvRepMedia, @NonNull CartButton btnCart, @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull TextView tvSellingPoint) {
    this.rootView = rootView;
    this.pvCmpt = pvCmpt;
    this.pvRepMedia = pvRepMedia;
    this.btnCart = btnCart;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.tvSellingPoint = tvSellingPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.special_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Example: if pvCmpt and btnCart are both absent, the block breaks at pvCmpt and the message
      // names it.
      id = R.id.pvCmpt;
      // Only descendants of the root are searched; a root that is not a ViewGroup yields null at
      // once.
      ProductSpecialPriceCmptView pvCmpt = ViewBindings.findChildViewById(rootView, id);
      if (pvCmpt == null) {
        break missingId;
      }

      id = ViewIds.pvRepMedia;
      ProductMediaView pvRepMedia = ViewBindings.findChildViewById(rootView, id);
      if (pvRepMedia == null) {
        break missingId;
      }

      id = R.id.btnCart;
      CartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.pvDeliveryInfo;
      ProductDeliveryInfoView pvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvSellingPoint;
      TextView tvSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPoint == null) {
        break missingId;
      }

      // All five were found; a root that is not a FrameLayout fails the cast with
      // ClassCastException.
      return new SpecialPriceItemBinding((FrameLayout) rootView, pvCmpt, pvRepMedia, btnCart, pvDeliveryInfo, tvSellingPoint);
    }
    // Turns the id into its full resource name for the message; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child is reported as NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
