/*
 * Binds the views of a content item layout to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up seven children by ID in a fixed order and
 * throws, naming the missing ID, at the first lookup that returns null. clMain is not looked up:
 * it is the root view itself, so rootView and clMain refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.tool.component.ad.AdIconView;

public final class ItemEmContentItemInnerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; also passed as clMain.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdIconView adIcon;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SimpleDraweeView sdvBanner;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Assigns the views as given with no checks; bind is the path that guarantees none is null.
   */
  public ItemEmContentItemInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdIconView adIcon, @NonNull LikeButton btnLike, @NonNull ConstraintLayout clMain,
      @NonNull RecyclerView rvProduct, @NonNull SimpleDraweeView sdvBanner,
      @NonNull TextView tvMainTitle, @NonNull TextView tvNew, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.btnLike = btnLike;
    this.clMain = clMain;
    this.rvProduct = rvProduct;
    this.sdvBanner = sdvBanner;
    this.tvMainTitle = tvMainTitle;
    this.tvNew = tvNew;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmContentItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmContentItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.item_em_content_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmContentItemInnerBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the ID just searched for, which the error path reports.
    missingId: {
      id = ViewIds.adIcon;
      AdIconView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = ViewIds.btnLike;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // clMain is the root cast to ConstraintLayout, not a child, so it needs no null check and
      // can never be the missing view; a root of another type throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = ViewIds.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = ViewIds.sdvBanner;
      SimpleDraweeView sdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdvBanner == null) {
        break missingId;
      }

      id = ViewIds.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = ViewIds.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ItemEmContentItemInnerBinding((ConstraintLayout) rootView, adIcon, btnLike,
          clMain, rvProduct, sdvBanner, tvMainTitle, tvNew, tvSubTitle);
    }
    // Converts the int ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
