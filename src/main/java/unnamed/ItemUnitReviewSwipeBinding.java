/*
 * Gives typed access to the fifteen required children of an item_unit_review_swipe view under its
 * ConstraintLayout root: constraint helpers, the product media, star, delivery and
 * review-thumbnail views, the price and name texts, and the expandable cart button. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and end in bind().
 * bind() looks the children up one at a time inside a single labelled block, returns the binding
 * only when all are found, and otherwise turns the last id tried into the message of a
 * NullPointerException. An instance holds only final view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.infrastructure.pdunit.view.component.ProductDeliveryInfoView;
import com.minolio.base.infrastructure.pdunit.view.component.ProductReviewThumbnailViewNewEm;
import com.minolio.base.infrastructure.pdunit.view.component.ProductStarView;
import com.minolio.base.infrastructure.pdunit.view.component.pm.ProductMediaView;
import com.minolio.base.presentation.common.widget.component.button.expcart.ExpandableCartButton;

/**
 * Binds the views of item_unit_review_swipe; after bind() succeeds, all fifteen child fields are
 * non-null.
 */
public final class ItemUnitReviewSwipeBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot(), so callers can reach the root either way; being final,
   * it cannot be reassigned.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier brItemInfo;

  @NonNull
  public final Barrier brReviewInfo;

  /**
   * Flow is a ConstraintLayout virtual layout that arranges the views it references; this field
   * only gives access to it.
   */
  @NonNull
  public final Flow flPrice;

  /**
   * A Guideline has no size of its own; views constrained to it line up along it.
   */
  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ProductDeliveryInfoView pvDeliveryInfo;

  @NonNull
  public final ProductMediaView pvRepMedia;

  @NonNull
  public final ProductStarView pvStar;

  @NonNull
  public final ProductReviewThumbnailViewNewEm rvReviewNewEmThumbnail;

  /**
   * android.widget.Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space sBackPanel;

  @NonNull
  public final Space sMiddle;

  @NonNull
  public final AppCompatTextView tvDcRate;

  @NonNull
  public final AppCompatTextView tvDisplayPrice;

  @NonNull
  public final AppCompatTextView tvProductNm;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final ExpandableCartButton vExpCart;

  /**
   * Takes views already found by bind(); no checks are repeated here.
   */
  public ItemUnitReviewSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier brItemInfo,
      @NonNull Barrier brReviewInfo, @NonNull Flow flPrice, @NonNull Guideline glRight,
      @NonNull ProductDeliveryInfoView pvDeliveryInfo, @NonNull ProductMediaView pvRepMedia,
      @NonNull ProductStarView pvStar,
      @NonNull ProductReviewThumbnailViewNewEm rvReviewNewEmThumbnail, @NonNull Space sBackPanel,
      @NonNull Space sMiddle, @NonNull AppCompatTextView tvDcRate,
      @NonNull AppCompatTextView tvDisplayPrice, @NonNull AppCompatTextView tvProductNm,
      @NonNull TextView tvReviewTitle, @NonNull ExpandableCartButton vExpCart) {
    // Fields follow bind()'s lookup order, so adding a child means a new field, a constructor
    // parameter and a lookup in the same position.
    this.rootView = rootView;
    this.brItemInfo = brItemInfo;
    this.brReviewInfo = brReviewInfo;
    this.flPrice = flPrice;
    this.glRight = glRight;
    this.pvDeliveryInfo = pvDeliveryInfo;
    this.pvRepMedia = pvRepMedia;
    this.pvStar = pvStar;
    this.rvReviewNewEmThumbnail = rvReviewNewEmThumbnail;
    this.sBackPanel = sBackPanel;
    this.sMiddle = sMiddle;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvProductNm = tvProductNm;
    this.tvReviewTitle = tvReviewTitle;
    this.vExpCart = vExpCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView;
  }

  @NonNull
  public static ItemUnitReviewSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitReviewSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and the root is attached afterwards by
    // hand. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_unit_review_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() finds the children whether or not the root was attached, because it searches under
    // the root itself.
    return bind(root);
  }

  @NonNull
  public static ItemUnitReviewSwipeBinding bind(@NonNull View rootView) {
    // Left unassigned on purpose; every path that leaves the block assigns it first, so Java
    // accepts its use after the label.
    int id;
    // Lookups run in field order and each records its id first, so the first absent view ends the
    // block and is the one reported.
    missingId: {
      // Barriers, Flow and Guideline are ConstraintLayout helper views, so they are found by id
      // like any other child.
      id = R.id.brItemInfo;
      // findChildViewById searches each direct child and that child's descendants, so nested views
      // are found, but a match on the root's own id is not.
      Barrier brItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (brItemInfo == null) {
        break missingId;
      }

      // Searched only once brItemInfo was found; with both barriers absent, the message names
      // brItemInfo.
      id = R.id.brReviewInfo;
      Barrier brReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (brReviewInfo == null) {
        break missingId;
      }

      id = R.id.flPrice;
      Flow flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.pvDeliveryInfo;
      // The declared type drives the generic lookup; a view of another class under this id throws
      // ClassCastException here.
      ProductDeliveryInfoView pvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (pvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.pvRepMedia;
      // If pvRepMedia is absent, the nine lookups after it never run and the message names
      // R.id.pvRepMedia.
      ProductMediaView pvRepMedia = ViewBindings.findChildViewById(rootView, id);
      if (pvRepMedia == null) {
        break missingId;
      }

      id = R.id.pvStar;
      ProductStarView pvStar = ViewBindings.findChildViewById(rootView, id);
      if (pvStar == null) {
        break missingId;
      }

      id = R.id.rvReviewNewEmThumbnail;
      ProductReviewThumbnailViewNewEm rvReviewNewEmThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewNewEmThumbnail == null) {
        break missingId;
      }

      id = R.id.sBackPanel;
      Space sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = R.id.sMiddle;
      Space sMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sMiddle == null) {
        break missingId;
      }

      id = R.id.tvDcRate;
      AppCompatTextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      // Each text is its own lookup; a layout that drops either price view makes every bind() of
      // it throw.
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

      id = R.id.tvReviewTitle;
      // Declared as a plain TextView, unlike the other text fields, so only TextView methods are
      // available on it.
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.vExpCart;
      // Checked last, so vExpCart is reported missing only when every other child was found.
      ExpandableCartButton vExpCart = ViewBindings.findChildViewById(rootView, id);
      if (vExpCart == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemUnitReviewSwipeBinding((ConstraintLayout) rootView, brItemInfo, brReviewInfo, flPrice,
          glRight, pvDeliveryInfo, pvRepMedia, pvStar, rvReviewNewEmThumbnail, sBackPanel, sMiddle,
          tvDcRate, tvDisplayPrice, tvProductNm, tvReviewTitle, vExpCart);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
