/*
 * Binds the special_deal layout: a FrameLayout root holding five typed child views whose ids come
 * from ViewIds, R.id and ViewIds2. inflate builds the tree with the given LayoutInflater and
 * passes it to bind. bind looks each child up in a fixed order and returns a binding only when all
 * five are found, otherwise it throws, so a binding from bind holds no null view.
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
 * View binding for special_deal.
 */
public final class SpecialDealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CartButton btnCart;

  @NonNull
  public final ProductSpecialPriceCmptView pvCmpt;

  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final ProductMediaView pvRepMedia;

  @NonNull
  public final TextView tvSellingPoint;

  /**
   * Public, but does no checking; bind is the path that verifies each view exists.
   */
  public SpecialDealBinding(@NonNull FrameLayout rootView, @NonNull CartButton btnCart, @NonNull ProductSpecialPriceCmptView pvCmpt, @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia, @NonNull TextView tvSellingPoint) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.pvCmpt = pvCmpt;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.pvRepMedia = pvRepMedia;
    this.tvSellingPoint = tvSellingPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.special_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialDealBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Order matters for the message: with btnCart and tvSellingPoint both absent, the exception
      // names btnCart.
      id = ViewIds.btnCart;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the root is not a ViewGroup, so this first lookup fails then.
      CartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.pvCmpt;
      ProductSpecialPriceCmptView pvCmpt = ViewBindings.findChildViewById(rootView, id);
      if (pvCmpt == null) {
        break missingId;
      }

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

      id = ViewIds2.tvSellingPoint;
      TextView tvSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPoint == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new SpecialDealBinding((FrameLayout) rootView, btnCart, pvCmpt, pvDeliveryInfo, pvRepMedia, tvSellingPoint);
    }
    // getResourceName gives the id's full package:type/entry name and throws
    // Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
