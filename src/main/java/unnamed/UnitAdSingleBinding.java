/*
 * Binds the views of an ad product card layout into typed fields, so callers do not have to repeat
 * view lookups. inflate builds the layout from LayoutIds.item_unit_ad_single, attaches it to the
 * parent if asked, and hands the root to bind. bind looks up each of eight child views by id in a
 * fixed order and builds the binding only when all of them are found. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;

public final class UnitAdSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier brItemInfo;

  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final ProductMediaView pvRepMedia;

  @NonNull
  public final ProductStarView pvStar;

  @NonNull
  public final AppCompatTextView tvDcRate;

  @NonNull
  public final AppCompatTextView tvDisplayPrice;

  @NonNull
  public final AppCompatTextView tvProductNm;

  @NonNull
  public final ExpandableCartButton vExpCart;

  /**
   * Stores the given views as they are and performs no lookup, so bind or inflate is the usual way
   * to create an instance.
   */
  public UnitAdSingleBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brItemInfo,
      @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia,
      @NonNull ProductStarView pvStar, @NonNull AppCompatTextView tvDcRate,
      @NonNull AppCompatTextView tvDisplayPrice, @NonNull AppCompatTextView tvProductNm,
      @NonNull ExpandableCartButton vExpCart) {
    this.rootView = rootView;
    this.brItemInfo = brItemInfo;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.pvRepMedia = pvRepMedia;
    this.pvStar = pvStar;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvProductNm = tvProductNm;
    this.vExpCart = vExpCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitAdSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitAdSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned root is the layout itself,
    // never the parent, and any attaching happens separately below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.item_unit_ad_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitAdSingleBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Any null lookup breaks out of it with id still holding the failing
    // view's id, which skips the return below.
    missingId: {
      id = ViewIds.brItemInfo;
      Barrier brItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (brItemInfo == null) {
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

      id = ViewIds.pvStar;
      ProductStarView pvStar = ViewBindings.findChildViewById(rootView, id);
      if (pvStar == null) {
        break missingId;
      }

      id = ViewIds.tvDcRate;
      AppCompatTextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      id = ViewIds.tvDisplayPrice;
      AppCompatTextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = ViewIds.tvProductNm;
      AppCompatTextView tvProductNm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNm == null) {
        break missingId;
      }

      id = ViewIds.vExpCart;
      ExpandableCartButton vExpCart = ViewBindings.findChildViewById(rootView, id);
      if (vExpCart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new UnitAdSingleBinding((ConstraintLayout) rootView, brItemInfo, pvDeliveryInfo,
          pvRepMedia, pvStar, tvDcRate, tvDisplayPrice, tvProductNm, vExpCart);
    }
    // Reached only after a break. For example, if the fourth lookup (pvStar) returns null, id
    // holds ViewIds.pvStar, and its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
