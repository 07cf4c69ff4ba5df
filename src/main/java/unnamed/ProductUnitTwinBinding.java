/*
 * Holds typed references to the views of the item_unit_twin layout, a ConstraintLayout root
 * holding price texts and media, star, delivery, benefit and cart views. Callers either inflate
 * the layout through an inflate overload, which ends in bind, or call bind directly on an already
 * inflated view. bind looks up each required child by ID in a fixed order and throws with the
 * resource name of the first one absent; otherwise it hands every view to the constructor. The
 * fields are final and set once, so one binding instance reflects one view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.component.ProductBottomBenefitView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;

public final class ProductUnitTwinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final ProductMediaView pvRepMedia;

  @NonNull
  public final ProductStarView pvStar;

  @NonNull
  public final ProductBottomBenefitView rvBottomMark;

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
  public final AppCompatTextView tvReleasePrice;

  @NonNull
  public final AppCompatTextView tvStrikeOutPrice;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final ExpandableCartButton vExpCart;

  /**
   * Only stores the given views and performs no lookup or checks, so callers building a binding by
   * hand must pass views in this parameter order.
   */
  public ProductUnitTwinBinding(@NonNull ConstraintLayout root, @NonNull Guideline glRight,
      @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia,
      @NonNull ProductStarView pvStar, @NonNull ProductBottomBenefitView rvBottomMark,
      @NonNull Space sMiddle, @NonNull AppCompatTextView tvBottomTextMark,
      @NonNull AppCompatTextView tvDcRate, @NonNull AppCompatTextView tvDisplayPrice,
      @NonNull AppCompatTextView tvProductNm, @NonNull AppCompatTextView tvReleasePrice,
      @NonNull AppCompatTextView tvStrikeOutPrice, @NonNull AppCompatTextView tvUnitPrice,
      @NonNull ExpandableCartButton vExpCart) {
    this.root = root;
    this.glRight = glRight;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.pvRepMedia = pvRepMedia;
    this.pvStar = pvStar;
    this.rvBottomMark = rvBottomMark;
    this.sMiddle = sMiddle;
    this.tvBottomTextMark = tvBottomTextMark;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvProductNm = tvProductNm;
    this.tvReleasePrice = tvReleasePrice;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.vExpCart = vExpCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding with the layout root, which bind takes as rootView itself rather than
    // looking it up as a child.
    return root;
  }

  @NonNull
  public static ProductUnitTwinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUnitTwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; attaching
    // happens below via addView, which keeps this call returning the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_unit_twin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUnitTwinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, skipping
    // the return; for example, if pvStar is absent, id equals R.id.pvStar when control reaches the
    // error code below.
    missingId: {
      // Lookups run in this order, so when several views are absent the earliest one here is
      // reported.
      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.pvDeliveryInfo;
      ProductDeliveryInfoView pvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.pvRepMedia;
      ProductMediaView pvRepMedia = ViewBindings.findChildViewById(rootView, id);
      if (pvRepMedia == null) {
        break missingId;
      }

      id = R.id.pvStar;
      ProductStarView pvStar = ViewBindings.findChildViewById(rootView, id);
      if (pvStar == null) {
        break missingId;
      }

      id = R.id.rvBottomMark;
      ProductBottomBenefitView rvBottomMark = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomMark == null) {
        break missingId;
      }

      id = R.id.sMiddle;
      Space sMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sMiddle == null) {
        break missingId;
      }

      id = R.id.tvBottomTextMark;
      AppCompatTextView tvBottomTextMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTextMark == null) {
        break missingId;
      }

      id = R.id.tvDcRate;
      AppCompatTextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      id = R.id.tvDisplayPrice;
      AppCompatTextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvProductNm;
      AppCompatTextView tvProductNm = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNm == null) {
        break missingId;
      }

      id = R.id.tvReleasePrice;
      AppCompatTextView tvReleasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasePrice == null) {
        break missingId;
      }

      id = R.id.tvStrikeOutPrice;
      AppCompatTextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      AppCompatTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vExpCart;
      ExpandableCartButton vExpCart = ViewBindings.findChildViewById(rootView, id);
      if (vExpCart == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new ProductUnitTwinBinding((ConstraintLayout) rootView, glRight, pvDeliveryInfo,
          pvRepMedia, pvStar, rvBottomMark, sMiddle, tvBottomTextMark, tvDcRate, tvDisplayPrice,
          tvProductNm, tvReleasePrice, tvStrikeOutPrice, tvUnitPrice, vExpCart);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message;
    // getResourceName itself throws if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind need no try block, but a layout lacking any of the fourteen
    // looked-up IDs fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
