/*
 * View binding for a product tile built on a ConstraintLayout with eight child views: a cart
 * button, an image, four price-related texts, a main text and an ad icon. inflate inflates the
 * layout, optionally adds it to a parent, and always returns through bind. bind looks up every
 * child by id, in a fixed order, and builds the binding only when all eight exist. Otherwise it
 * throws a NullPointerException that names the first missing id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.CartButton;
import com.tool.component.ad.AdIconView;

public final class ItemEmTripleImgItemProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CartButton btnCart;

  @NonNull
  public final SimpleDraweeView sdvProduct;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRate;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRentalUnit;

  @NonNull
  public final AdIconView vAdIcon;

  public ItemEmTripleImgItemProductBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CartButton btnCart, @NonNull SimpleDraweeView sdvProduct,
      @NonNull TextView tvMainText, @NonNull TextView tvPrice, @NonNull TextView tvPriceRate,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvRentalUnit,
      @NonNull AdIconView vAdIcon) {
    this.rootLayout = rootLayout;
    this.btnCart = btnCart;
    this.sdvProduct = sdvProduct;
    this.tvMainText = tvMainText;
    this.tvPrice = tvPrice;
    this.tvPriceRate = tvPriceRate;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRentalUnit = tvRentalUnit;
    this.vAdIcon = vAdIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemEmTripleImgItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-supplied layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmTripleImgItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the XML layout params resolve against the
    // parent. The view is added manually below, and that step requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_em_triple_img_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmTripleImgItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing, id names that view. Because
    // lookups run in field order, the first missing child is the one reported, even if later ones
    // are missing too.
    missingId: {
      id = ViewIds2.btnCart;
      CartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = ViewIds2.sdvProduct;
      SimpleDraweeView sdvProduct = ViewBindings.findChildViewById(rootView, id);
      if (sdvProduct == null) {
        break missingId;
      }

      id = ViewIds2.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = ViewIds2.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvPriceRate;
      TextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRate == null) {
        break missingId;
      }

      id = ViewIds2.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = ViewIds2.tvRentalUnit;
      TextView tvRentalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalUnit == null) {
        break missingId;
      }

      id = ViewIds2.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new ItemEmTripleImgItemProductBinding((ConstraintLayout) rootView, btnCart, sdvProduct,
          tvMainText, tvPrice, tvPriceRate, tvPriceUnit, tvRentalUnit, vAdIcon);
    }
    // getResourceName turns the numeric id into its full resource name for the error text. That
    // call can itself throw if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
