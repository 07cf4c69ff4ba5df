/*
 * Binds a view hierarchy inflated from LayoutIds.pd_layout_intro to typed fields, one per child
 * view the code looks up, plus the ConstraintLayout root. inflate creates the hierarchy and
 * optionally attaches it to a parent before delegating to bind, which looks up each required child
 * by its ViewIds2 id in a fixed order. An instance is built only when every lookup finds a view;
 * the first missing one aborts with an exception naming that id, so a layout that drops or renames
 * a view fails at bind time, not later on field access.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

public final class IntroLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The remaining fields are set once in the constructor and hold the children bind found, each
   * matching the ViewIds2 id of the same name.
   */
  @NonNull
  public final FlexboxLayout flFstSellprcInfo;

  /**
   * Group fields hold ConstraintLayout groups, which tie several referenced views together for
   * shared visibility changes.
   */
  @NonNull
  public final Group gDispPrc;

  /**
   * Guideline fields are invisible layout anchors that other views in the ConstraintLayout can be
   * constrained against.
   */
  @NonNull
  public final Guideline gItemBrandNm;

  @NonNull
  public final Group gSellPrc;

  @NonNull
  public final Group grBrand;

  @NonNull
  public final Guideline guideLineL;

  @NonNull
  public final Guideline guideLineR;

  @NonNull
  public final ImageView ivBrandAllowRight;

  /**
   * Typed as AppCompatImageView, so the view under ivShare must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final Space sPrice;

  /**
   * spaceTop and vTopDivider are held as plain View, so any view type under those ids is accepted.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView tvBadgeCoupon;

  @NonNull
  public final TextView tvBrandNm;

  @NonNull
  public final TextView tvDispPrc;

  @NonNull
  public final TextView tvDispPrcSub;

  @NonNull
  public final TextView tvFstSellprc;

  @NonNull
  public final TextView tvFstSellprcTitle;

  @NonNull
  public final TextView tvItemNm;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvSellPrc;

  @NonNull
  public final TextView tvSellPrcPrefix;

  @NonNull
  public final TextView tvSellPrcSub;

  @NonNull
  public final View vTopDivider;

  /**
   * Parameters arrive in the order bind passes them; since many share the TextView type, swapping
   * two would still compile but bind the wrong views.
   */
  public IntroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flFstSellprcInfo, @NonNull Group gDispPrc,
      @NonNull Guideline gItemBrandNm, @NonNull Group gSellPrc, @NonNull Group grBrand,
      @NonNull Guideline guideLineL, @NonNull Guideline guideLineR,
      @NonNull ImageView ivBrandAllowRight, @NonNull AppCompatImageView ivShare, @NonNull Space sPrice,
      @NonNull View spaceTop, @NonNull TextView tvBadgeCoupon, @NonNull TextView tvBrandNm,
      @NonNull TextView tvDispPrc, @NonNull TextView tvDispPrcSub, @NonNull TextView tvFstSellprc,
      @NonNull TextView tvFstSellprcTitle, @NonNull TextView tvItemNm, @NonNull TextView tvMall,
      @NonNull TextView tvPriceInfo, @NonNull TextView tvSellPrc, @NonNull TextView tvSellPrcPrefix,
      @NonNull TextView tvSellPrcSub, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.flFstSellprcInfo = flFstSellprcInfo;
    this.gDispPrc = gDispPrc;
    this.gItemBrandNm = gItemBrandNm;
    this.gSellPrc = gSellPrc;
    this.grBrand = grBrand;
    this.guideLineL = guideLineL;
    this.guideLineR = guideLineR;
    this.ivBrandAllowRight = ivBrandAllowRight;
    this.ivShare = ivShare;
    this.sPrice = sPrice;
    this.spaceTop = spaceTop;
    this.tvBadgeCoupon = tvBadgeCoupon;
    this.tvBrandNm = tvBrandNm;
    this.tvDispPrc = tvDispPrc;
    this.tvDispPrcSub = tvDispPrcSub;
    this.tvFstSellprc = tvFstSellprc;
    this.tvFstSellprcTitle = tvFstSellprcTitle;
    this.tvItemNm = tvItemNm;
    this.tvMall = tvMall;
    this.tvPriceInfo = tvPriceInfo;
    this.tvSellPrc = tvSellPrc;
    this.tvSellPrcPrefix = tvSellPrcPrefix;
    this.tvSellPrcSub = tvSellPrcSub;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params that a parent would supply are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so the returned view
    // is the layout root itself; passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.pd_layout_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = ViewIds2.flFstSellprcInfo;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; a view of the wrong class fails with ClassCastException at the assignment instead.
      FlexboxLayout flFstSellprcInfo = ViewBindings.findChildViewById(rootView, id);
      if (flFstSellprcInfo == null) {
        break missingId;
      }

      id = ViewIds2.gDispPrc;
      Group gDispPrc = ViewBindings.findChildViewById(rootView, id);
      if (gDispPrc == null) {
        break missingId;
      }

      id = ViewIds2.gItemBrandNm;
      Guideline gItemBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (gItemBrandNm == null) {
        break missingId;
      }

      id = ViewIds2.gSellPrc;
      Group gSellPrc = ViewBindings.findChildViewById(rootView, id);
      if (gSellPrc == null) {
        break missingId;
      }

      id = ViewIds2.grBrand;
      Group grBrand = ViewBindings.findChildViewById(rootView, id);
      if (grBrand == null) {
        break missingId;
      }

      id = ViewIds2.guideLineL;
      Guideline guideLineL = ViewBindings.findChildViewById(rootView, id);
      if (guideLineL == null) {
        break missingId;
      }

      id = ViewIds2.guideLineR;
      Guideline guideLineR = ViewBindings.findChildViewById(rootView, id);
      if (guideLineR == null) {
        break missingId;
      }

      id = ViewIds2.ivBrandAllowRight;
      ImageView ivBrandAllowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandAllowRight == null) {
        break missingId;
      }

      id = ViewIds2.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = ViewIds2.sPrice;
      Space sPrice = ViewBindings.findChildViewById(rootView, id);
      if (sPrice == null) {
        break missingId;
      }

      id = ViewIds2.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = ViewIds2.tvBadgeCoupon;
      TextView tvBadgeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeCoupon == null) {
        break missingId;
      }

      id = ViewIds2.tvBrandNm;
      TextView tvBrandNm = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNm == null) {
        break missingId;
      }

      id = ViewIds2.tvDispPrc;
      TextView tvDispPrc = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrc == null) {
        break missingId;
      }

      id = ViewIds2.tvDispPrcSub;
      TextView tvDispPrcSub = ViewBindings.findChildViewById(rootView, id);
      if (tvDispPrcSub == null) {
        break missingId;
      }

      id = ViewIds2.tvFstSellprc;
      TextView tvFstSellprc = ViewBindings.findChildViewById(rootView, id);
      if (tvFstSellprc == null) {
        break missingId;
      }

      id = ViewIds2.tvFstSellprcTitle;
      TextView tvFstSellprcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFstSellprcTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      TextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvMall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = ViewIds2.tvPriceInfo;
      TextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = ViewIds2.tvSellPrc;
      TextView tvSellPrc = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrc == null) {
        break missingId;
      }

      id = ViewIds2.tvSellPrcPrefix;
      TextView tvSellPrcPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrcPrefix == null) {
        break missingId;
      }

      id = ViewIds2.tvSellPrcSub;
      TextView tvSellPrcSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrcSub == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 children were found.
      id = ViewIds2.vTopDivider;
      View vTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another root type throws
      // ClassCastException here.
      return new IntroLayoutBinding((ConstraintLayout) rootView, flFstSellprcInfo, gDispPrc,
          gItemBrandNm, gSellPrc, grBrand, guideLineL, guideLineR, ivBrandAllowRight, ivShare, sPrice,
          spaceTop, tvBadgeCoupon, tvBrandNm, tvDispPrc, tvDispPrcSub, tvFstSellprc,
          tvFstSellprcTitle, tvItemNm, tvMall, tvPriceInfo, tvSellPrc, tvSellPrcPrefix, tvSellPrcSub,
          vTopDivider);
    }
    // Resolves the failed id to its resource name, which Android formats as package, type and
    // entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
