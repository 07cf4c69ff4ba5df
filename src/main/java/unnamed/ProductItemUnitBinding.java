/*
 * Binds the product_item_unit layout that ProductItemUnitViewHolder inflates: eight children below
 * a FrameLayout root, among them a delivery info view and an expandable cart button. inflate
 * produces the tree and hands it to bind. bind finds each child, throws on the first one that is
 * absent, and otherwise builds the binding. The holder then reaches every view through these final
 * fields without searching again on each bind.
 */
package unnamed;

import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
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
 * View binding for product_item_unit.
 */
public final class ProductItemUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The holder fills this view with the item data, its reacting callback and its log data.
   */
  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final SimpleDraweeView sdItemImg;

  @NonNull
  public final TextView tvDcRate;

  @NonNull
  public final TextView tvDisplayPrice;

  @NonNull
  public final TextView tvProductNm;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvStrikeOutPrice;

  /**
   * The holder passes this button its cart data together with the bridge callback from its
   * property.
   */
  @NonNull
  public final ExpandableCartButton vExpCart;

  public ProductItemUnitBinding(@NonNull FrameLayout rootView, @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull SimpleDraweeView sdItemImg, @NonNull TextView tvDcRate, @NonNull TextView tvDisplayPrice, @NonNull TextView tvProductNm, @NonNull TextView tvProductTitle, @NonNull TextView tvStrikeOutPrice, @NonNull ExpandableCartButton vExpCart) {
    this.rootView = rootView;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.sdItemImg = sdItemImg;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvProductNm = tvProductNm;
    this.tvProductTitle = tvProductTitle;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
    this.vExpCart = vExpCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The holder calls this with a parent and attachToParent false. The inflater still uses parent
   * to build the root's layout params, but attaching is left to the RecyclerView.
   */
  @NonNull
  public static ProductItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemUnitBinding bind(@NonNull View rootView) {
    // Lookup order follows field order. For instance, if pvDeliveryInfo is present and sdItemImg
    // is absent, id ends as ViewIds2.sdItemImg and the six later lookups are skipped.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds.pvDeliveryInfo;
      ProductDeliveryInfoView pvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvDeliveryInfo == null) {
        break missingId;
      }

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

      id = ViewIds2.tvProductNm;
      TextView tvProductNm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNm == null) {
        break missingId;
      }

      id = ViewIds2.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvStrikeOutPrice;
      TextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      id = ViewIds2.vExpCart;
      ExpandableCartButton vExpCart = ViewBindings.findChildViewById(rootView, id);
      if (vExpCart == null) {
        break missingId;
      }

      // The binding is built only after all eight lookups returned non-null, which is what makes
      // the @NonNull field annotations hold.
      return new ProductItemUnitBinding((FrameLayout) rootView, pvDeliveryInfo, sdItemImg, tvDcRate, tvDisplayPrice, tvProductNm, tvProductTitle, tvStrikeOutPrice, vExpCart);
    }
    // If id is not a valid resource, getResourceName itself throws Resources.NotFoundException
    // before the NullPointerException is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
