/*
 * Binding for the bottom popup layout. Its ConstraintLayout root doubles as clPopup, and thirteen
 * children are looked up by id: two guidelines, a nested layout, three images, a scroll view, five
 * text views and a button. inflate always inflates unattached, attaches only when asked and then
 * hands the root to bind. bind checks each child in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. The fields are final, so a
 * binding always points at the views found by that one bind call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;
import com.tool.component.ad.AdIconView;

/**
 * View binding for the bottom popup item; holds references to the root and its named children.
 */
public final class ItemBottomPopupBinding implements ViewBinding {
  /**
   * Public here, unlike the private root of the other bindings, and always the same object as
   * clPopup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmer;

  @NonNull
  public final ConstraintLayout clPopup;

  /**
   * Guidelines are required like any other child, so a layout without either one fails to bind.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * A view of another class under this id fails with ClassCastException at the typed assignment in
   * bind, not with the missing-view message.
   */
  @NonNull
  public final AdIconView ivAdIcon;

  @NonNull
  public final ImageView ivEmerImg;

  @NonNull
  public final ImageView ivPromotionImg;

  @NonNull
  public final ScrollView svTextPopup;

  @NonNull
  public final TextView tvMainTitle1;

  @NonNull
  public final TextView tvMainTitle2;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  /**
   * Typed as a ButtonComponent rather than a TextView, so text view calls reach it only through
   * that component's own API.
   */
  @NonNull
  public final ButtonComponent tvTextLink;

  /**
   * Only assigns fields; clPopup and rootView are passed as the same view from bind.
   */
  public ItemBottomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmer,
      @NonNull ConstraintLayout clPopup, @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull AdIconView ivAdIcon, @NonNull ImageView ivEmerImg,
      @NonNull ImageView ivPromotionImg, @NonNull ScrollView svTextPopup,
      @NonNull TextView tvMainTitle1, @NonNull TextView tvMainTitle2, @NonNull TextView tvPopupTitle,
      @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2,
      @NonNull ButtonComponent tvTextLink) {
    // Stores the fifteen views as given; none of them is looked up or checked here.
    this.rootView = rootView;
    this.clEmer = clEmer;
    this.clPopup = clPopup;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivAdIcon = ivAdIcon;
    this.ivEmerImg = ivEmerImg;
    this.ivPromotionImg = ivPromotionImg;
    this.svTextPopup = svTextPopup;
    this.tvMainTitle1 = tvMainTitle1;
    this.tvMainTitle2 = tvMainTitle2;
    this.tvPopupTitle = tvPopupTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTextLink = tvTextLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that clPopup holds.
    return rootView;
  }

  @NonNull
  public static ItemBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(LayoutIds.item_bottom_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the first view that was not found.
    missingId: {
      // clEmer is checked first, so when several views are missing the message names clEmer.
      id = ViewIds.clEmer;
      ConstraintLayout clEmer = ViewBindings.findChildViewById(rootView, id);
      if (clEmer == null) {
        break missingId;
      }

      // clPopup is the root itself, not a looked-up child, so it cannot be missing; the cast needs
      // a ConstraintLayout root.
      ConstraintLayout clPopup = (ConstraintLayout) rootView;

      // Both guidelines are checked before any image, so a layout lacking a guideline and an image
      // reports the guideline.
      id = ViewIds.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds.ivAdIcon;
      AdIconView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      // A missing child throws below rather than returning a binding with null fields.
      if (ivAdIcon == null) {
        break missingId;
      }

      id = ViewIds.ivEmerImg;
      ImageView ivEmerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmerImg == null) {
        break missingId;
      }

      // Each image is looked up under its own id, so two image ids that are swapped in the layout
      // both bind without error.
      id = ViewIds.ivPromotionImg;
      ImageView ivPromotionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionImg == null) {
        break missingId;
      }

      // The text views are looked up from the root like the scroll view, so one that sits inside
      // the scroll view is still found through its ancestors.
      id = ViewIds.svTextPopup;
      ScrollView svTextPopup = ViewBindings.findChildViewById(rootView, id);
      if (svTextPopup == null) {
        break missingId;
      }

      // The titles are checked in the order main 1, main 2, popup, sub 1 and sub 2; this order
      // only decides which id a failure names.
      id = ViewIds.tvMainTitle1;
      TextView tvMainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvMainTitle2;
      TextView tvMainTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle2 == null) {
        break missingId;
      }

      id = ViewIds.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      // tvTextLink is checked last, so its id is reported only when every other view was found.
      id = ViewIds.tvTextLink;
      ButtonComponent tvTextLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLink == null) {
        break missingId;
      }

      // rootView fills both the rootView and clPopup fields.
      return new ItemBottomPopupBinding((ConstraintLayout) rootView, clEmer, clPopup, glLeft, glRight,
          ivAdIcon, ivEmerImg, ivPromotionImg, svTextPopup, tvMainTitle1, tvMainTitle2,
          tvPopupTitle, tvSubTitle1, tvSubTitle2, tvTextLink);
    }
    // Reached only through a break, with id still holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException naming its resource, not a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
