/*
 * View binding for the store-summary layout. inflate inflates the layout, may attach it to a
 * parent, and passes the root to bind. bind finds fifteen child views by id, in a fixed order, and
 * wraps the included gray-line child in its own GrayLineBinding. The constructor only stores the
 * views it is given, so bind is the usual way to obtain an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;

public final class StoreSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier bGrdCd;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivSellerGrdUrl;

  @NonNull
  public final ImageView ivVisitInfoUrl;

  @NonNull
  public final ConstraintLayout lyLike;

  @NonNull
  public final SimpleDraweeView sdSellerGrdCd;

  @NonNull
  public final SimpleDraweeView sdStoreImg;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSalesInfo;

  @NonNull
  public final AppCompatTextView tvStoreNm;

  @NonNull
  public final TextView tvStoreSub;

  @NonNull
  public final TextView tvVisitInfo;

  /**
   * The included layout is held as its nested binding, not as the raw view, so its children are
   * reached through vTop.
   */
  @NonNull
  public final GrayLineBinding vTop;

  /**
   * All arguments are expected to be non-null views already found in the same hierarchy; the
   * constructor does no lookups or checks of its own.
   */
  public StoreSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bGrdCd,
      @NonNull LikeButton btnLike, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull ImageView ivSellerGrdUrl, @NonNull ImageView ivVisitInfoUrl,
      @NonNull ConstraintLayout lyLike, @NonNull SimpleDraweeView sdSellerGrdCd,
      @NonNull SimpleDraweeView sdStoreImg, @NonNull TextView tvLike, @NonNull TextView tvSalesInfo,
      @NonNull AppCompatTextView tvStoreNm, @NonNull TextView tvStoreSub,
      @NonNull TextView tvVisitInfo, @NonNull GrayLineBinding vTop) {
    this.rootView = rootView;
    this.bGrdCd = bGrdCd;
    this.btnLike = btnLike;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivSellerGrdUrl = ivSellerGrdUrl;
    this.ivVisitInfoUrl = ivVisitInfoUrl;
    this.lyLike = lyLike;
    this.sdSellerGrdCd = sdSellerGrdCd;
    this.sdStoreImg = sdStoreImg;
    this.tvLike = tvLike;
    this.tvSalesInfo = tvSalesInfo;
    this.tvStoreNm = tvStoreNm;
    this.tvStoreSub = tvStoreSub;
    this.tvVisitInfo = tvVisitInfo;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout root, which
    // bind needs. Attaching happens by hand afterwards.
    View root = inflater.inflate(LayoutIds.pd_layout_store_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one records its id first. The first missing view ends
    // the block, and id still names it for the error below.
    missingId: {
      id = ViewIds2.bGrdCd;
      Barrier bGrdCd = ViewBindings.findChildViewById(rootView, id);
      if (bGrdCd == null) {
        break missingId;
      }

      id = ViewIds2.btnLike;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = ViewIds2.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds2.ivSellerGrdUrl;
      ImageView ivSellerGrdUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerGrdUrl == null) {
        break missingId;
      }

      id = ViewIds2.ivVisitInfoUrl;
      ImageView ivVisitInfoUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitInfoUrl == null) {
        break missingId;
      }

      id = ViewIds2.lyLike;
      ConstraintLayout lyLike = ViewBindings.findChildViewById(rootView, id);
      if (lyLike == null) {
        break missingId;
      }

      id = ViewIds2.sdSellerGrdCd;
      SimpleDraweeView sdSellerGrdCd = ViewBindings.findChildViewById(rootView, id);
      if (sdSellerGrdCd == null) {
        break missingId;
      }

      id = ViewIds2.sdStoreImg;
      SimpleDraweeView sdStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (sdStoreImg == null) {
        break missingId;
      }

      id = ViewIds2.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = ViewIds2.tvSalesInfo;
      TextView tvSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvStoreNm;
      AppCompatTextView tvStoreNm = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNm == null) {
        break missingId;
      }

      id = ViewIds2.tvStoreSub;
      TextView tvStoreSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSub == null) {
        break missingId;
      }

      id = ViewIds2.tvVisitInfo;
      TextView tvVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitInfo == null) {
        break missingId;
      }

      // The included view must be present before its nested binding is built. Without it, the
      // exception names vTop, not one of its children.
      id = ViewIds2.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // GrayLineBinding.bind carries out its own lookups on the included layout, and a failure
      // there is reported by that binding.
      GrayLineBinding binding_vTop = GrayLineBinding.bind(vTop);

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new StoreSummaryBinding((ConstraintLayout) rootView, bGrdCd, btnLike, glLeft, glRight,
          ivSellerGrdUrl, ivVisitInfoUrl, lyLike, sdSellerGrdCd, sdStoreImg, tvLike, tvSalesInfo,
          tvStoreNm, tvStoreSub, tvVisitInfo, binding_vTop);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
