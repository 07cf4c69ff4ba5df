/*
 * View binding for the item_unit_image_swipe layout. inflate creates the view tree and hands its
 * root to bind, which looks up twelve required child views by id and wraps them, with the root
 * ConstraintLayout, in one immutable object. The fields then give typed access to those views
 * without repeated lookups. bind fails fast with a NullPointerException naming the first id it
 * could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.component.ProductBottomBenefitView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;

public final class ProductUnitBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final ProductMediaView pvRepMedia;

  @NonNull
  public final ProductStarView pvStar;

  @NonNull
  public final ProductBottomBenefitView rvBottomMark;

  @NonNull
  public final Space sBackPanel;

  @NonNull
  public final Space sMiddle;

  @NonNull
  public final AppCompatTextView tvBottomTextMark;

  @NonNull
  public final AppCompatTextView tvDcRate;

  @NonNull
  public final AppCompatTextView tvDisplayPrice;

  @NonNull
  public final AppCompatTextView tvProductNm;

  @NonNull
  public final AppCompatTextView tvStrikeOutPrice;

  @NonNull
  public final ExpandableCartButton vExpCart;

  /**
   * Stores views that are already resolved; bind reaches this only after every argument has been
   * found non-null.
   */
  public ProductUnitBinding(@NonNull ConstraintLayout root,
      @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia,
      @NonNull ProductStarView pvStar, @NonNull ProductBottomBenefitView rvBottomMark,
      @NonNull Space sBackPanel, @NonNull Space sMiddle,
      @NonNull AppCompatTextView tvBottomTextMark, @NonNull AppCompatTextView tvDcRate,
      @NonNull AppCompatTextView tvDisplayPrice, @NonNull AppCompatTextView tvProductNm,
      @NonNull AppCompatTextView tvStrikeOutPrice, @NonNull ExpandableCartButton vExpCart) {
    this.root = root;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.pvRepMedia = pvRepMedia;
    this.pvStar = pvStar;
    this.rvBottomMark = rvBottomMark;
    this.sBackPanel = sBackPanel;
    this.sMiddle = sMiddle;
    this.tvBottomTextMark = tvBottomTextMark;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvProductNm = tvProductNm;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
    this.vExpCart = vExpCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the parent only supplies layout params;
    // attaching is done explicitly below so bind always receives the layout's own root.
    View root = inflater.inflate(LayoutIds.item_unit_image_swipe, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUnitBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it identifies the one
    // that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path, so reaching the return means
    // all twelve views were found.
    missingId: {
      id = ViewIds2.pvDeliveryInfo;
      // findChildViewById searches rootView's descendants; lookups run in field order, so only the
      // first missing view is reported.
      ProductDeliveryInfoView pvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvDeliveryInfo == null) {
        break missingId;
      }

      id = ViewIds2.pvRepMedia;
      ProductMediaView pvRepMedia = ViewBindings.findChildViewById(rootView, id);
      if (pvRepMedia == null) {
        break missingId;
      }

      id = ViewIds2.pvStar;
      ProductStarView pvStar = ViewBindings.findChildViewById(rootView, id);
      if (pvStar == null) {
        break missingId;
      }

      id = ViewIds2.rvBottomMark;
      ProductBottomBenefitView rvBottomMark = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomMark == null) {
        break missingId;
      }

      id = ViewIds2.sBackPanel;
      Space sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = ViewIds2.sMiddle;
      Space sMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sMiddle == null) {
        break missingId;
      }

      id = ViewIds2.tvBottomTextMark;
      AppCompatTextView tvBottomTextMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTextMark == null) {
        break missingId;
      }

      id = ViewIds2.tvDcRate;
      AppCompatTextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      id = ViewIds2.tvDisplayPrice;
      AppCompatTextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvProductNm;
      AppCompatTextView tvProductNm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNm == null) {
        break missingId;
      }

      id = ViewIds2.tvStrikeOutPrice;
      AppCompatTextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      id = ViewIds2.vExpCart;
      ExpandableCartButton vExpCart = ViewBindings.findChildViewById(rootView, id);
      if (vExpCart == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new ProductUnitBinding((ConstraintLayout) rootView, pvDeliveryInfo, pvRepMedia,
          pvStar, rvBottomMark, sBackPanel, sMiddle, tvBottomTextMark, tvDcRate, tvDisplayPrice,
          tvProductNm, tvStrikeOutPrice, vExpCart);
    }
    // getResourceName turns the numeric id into a readable package:id/name string. For example, if
    // pvStar is absent, the lookup stops there and the message names pvStar without checking the
    // later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
