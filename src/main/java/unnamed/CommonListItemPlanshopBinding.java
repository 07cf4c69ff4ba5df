/*
 * View binding for the plan shop list item layout, exposing its root ConstraintLayout, a nested
 * plan shop item binding and the link group, text and dividers. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, then hands the root to bind. bind
 * looks up each required child by id and builds the binding only when every one is found.
 * Otherwise it throws with the resource name of the first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonListItemPlanshopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlanShopItemBinding cBody;

  @NonNull
  public final Group grLink;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vLinkDivider;

  public CommonListItemPlanshopBinding(@NonNull ConstraintLayout root,
      @NonNull PlanShopItemBinding cBody, @NonNull Group grLink, @NonNull TextView tvLink,
      @NonNull View vBottomDivider, @NonNull View vLinkDivider) {
    this.root = root;
    this.cBody = cBody;
    this.grLink = grLink;
    this.tvLink = tvLink;
    this.vBottomDivider = vBottomDivider;
    this.vLinkDivider = vLinkDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonListItemPlanshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListItemPlanshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.common_list_item_planshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListItemPlanshopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. The constructor call is reached only when all five lookups succeed.
    missingId: {
      id = ViewIds2.cBody;
      View cBody = ViewBindings.findChildViewById(rootView, id);
      if (cBody == null) {
        break missingId;
      }
      // The nested layout is bound at once, so a missing child inside it fails here, before the
      // remaining ids are checked.
      PlanShopItemBinding cBodyBinding = PlanShopItemBinding.bind(cBody);

      id = ViewIds2.grLink;
      Group grLink = (Group) ViewBindings.findChildViewById(rootView, id);
      if (grLink == null) {
        break missingId;
      }

      id = ViewIds2.tvLink;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = ViewIds2.vBottomDivider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = ViewIds2.vLinkDivider;
      View vLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLinkDivider == null) {
        break missingId;
      }

      // rootView is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CommonListItemPlanshopBinding((ConstraintLayout) rootView, cBodyBinding, grLink,
          tvLink, vBottomDivider, vLinkDivider);
    }
    // Turns the numeric id into its package-qualified resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
