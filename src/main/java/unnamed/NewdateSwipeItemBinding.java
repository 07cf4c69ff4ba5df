/*
 * Binds the inflated swipe item layout to typed fields, so callers reach its cart and like
 * buttons, benefit list, spacers, image, price and name texts and divider without repeated
 * lookups. inflate loads the layout without attaching it, adds it to the parent itself when asked,
 * then hands the root to bind. bind looks up every child by id and builds the instance, or throws
 * naming the first id it could not find. All thirteen references are fixed at construction, so a
 * binding stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.CartButton;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;

public final class NewdateSwipeItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout
   * only after all child lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CartButton btnCart;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final RecyclerView rvBenefit;

  /**
   * The three Space views serve only for spacing, yet they are bound like the rest, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Space sBackPanel;

  @NonNull
  public final Space sButton;

  @NonNull
  public final Space sMiddle;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final AppCompatTextView tvDcRate;

  @NonNull
  public final AppCompatTextView tvDisplayPrice;

  @NonNull
  public final AppCompatTextView tvItemNm;

  @NonNull
  public final AppCompatTextView tvStrikeOutPrice;

  @NonNull
  public final View vDivider;

  /**
   * Stores the views as given without checks; bind is the path that ensures none of them is null.
   */
  public NewdateSwipeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CartButton btnCart,
      @NonNull LikeButton btnLike, @NonNull RecyclerView rvBenefit, @NonNull Space sBackPanel,
      @NonNull Space sButton, @NonNull Space sMiddle, @NonNull SimpleDraweeView sdImage,
      @NonNull AppCompatTextView tvDcRate, @NonNull AppCompatTextView tvDisplayPrice,
      @NonNull AppCompatTextView tvItemNm, @NonNull AppCompatTextView tvStrikeOutPrice,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.btnLike = btnLike;
    this.rvBenefit = rvBenefit;
    this.sBackPanel = sBackPanel;
    this.sButton = sButton;
    this.sMiddle = sMiddle;
    this.sdImage = sdImage;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvItemNm = tvItemNm;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewdateSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root comes back standalone and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewdateSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; with
    // attachToParent the root is then added explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutIds.item_newdate_swipe_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewdateSwipeItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labeled block the error message
    // names the view that was missing.
    int id;
    missingId: {
      id = ViewIds.btnCart;
      // findChildViewById searches only children of rootView and returns null when none matches;
      // lookups run in field order, so the first absent id is the one reported.
      CartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = ViewIds.btnLike;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = ViewIds.rvBenefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = ViewIds.sBackPanel;
      Space sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = ViewIds.sButton;
      Space sButton = ViewBindings.findChildViewById(rootView, id);
      if (sButton == null) {
        break missingId;
      }

      id = ViewIds.sMiddle;
      Space sMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sMiddle == null) {
        break missingId;
      }

      id = ViewIds.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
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

      id = ViewIds.tvItemNm;
      AppCompatTextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds.tvStrikeOutPrice;
      AppCompatTextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      id = ViewIds.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups found their view.
      return new NewdateSwipeItemBinding((ConstraintLayout) rootView, btnCart, btnLike, rvBenefit,
          sBackPanel, sButton, sMiddle, sdImage, tvDcRate, tvDisplayPrice, tvItemNm,
          tvStrikeOutPrice, vDivider);
    }
    // Resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
