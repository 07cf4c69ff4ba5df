/*
 * View binding for the planshop layer layout. It inflates the layout, looks up seven child views
 * by ID and keeps them in public final fields next to the ConstraintLayout root. Both inflate
 * overloads end in bind, so every way of getting an instance runs the same lookup and fails the
 * same way when a view is absent. Callers reach child views through the fields and the whole
 * layout through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tool.component.ad.AdIconView;

public final class LayerPlanshopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space sBottom;

  @NonNull
  public final SimpleDraweeView sdBanner;

  @NonNull
  public final TextView tvSubTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AdIconView vAdIcon;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final View vOverlay2;

  public LayerPlanshopBinding(@NonNull ConstraintLayout root, @NonNull Space sBottom,
      @NonNull SimpleDraweeView sdBanner, @NonNull TextView tvSubTxt, @NonNull TextView tvTitle,
      @NonNull AdIconView vAdIcon, @NonNull View vOverlay, @NonNull View vOverlay2) {
    this.root = root;
    this.sBottom = sBottom;
    this.sdBanner = sdBanner;
    this.tvSubTxt = tvSubTxt;
    this.tvTitle = tvTitle;
    this.vAdIcon = vAdIcon;
    this.vOverlay = vOverlay;
    this.vOverlay2 = vOverlay2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayerPlanshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not generated and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerPlanshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced false and adds the view by hand afterwards, so bind
    // always gets the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.item_collection_layer_planshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerPlanshopBinding bind(@NonNull View rootView) {
    // The labelled block lets each failed lookup break out while id still holds the ID that was
    // not found, and the code after the block turns that ID into a resource name for the message.
    // For example, if tvTitle is absent, the first three lookups succeed, id stays at R.id.tvTitle
    // and the message ends with that ID's resource name.
    int id;
    missingId: {
      id = R.id.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.sdBanner;
      SimpleDraweeView sdBanner = ViewBindings.findChildViewById(rootView, id);
      if (sdBanner == null) {
        break missingId;
      }

      id = R.id.tvSubTxt;
      TextView tvSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTxt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAdIcon;
      AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (vAdIcon == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      id = R.id.vOverlay2;
      View vOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new LayerPlanshopBinding((ConstraintLayout) rootView, sBottom, sdBanner, tvSubTxt,
          tvTitle, vAdIcon, vOverlay, vOverlay2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
