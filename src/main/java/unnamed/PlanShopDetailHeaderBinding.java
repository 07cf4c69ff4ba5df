/*
 * Holds typed references to the header layout's root FrameLayout and its one header container,
 * found once at bind time. Both inflate overloads funnel into bind, which looks the container up
 * under the root and fails at once if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.minolio.base.presentation.productlist.planshop.view.PlanShopDetailHeaderContainer;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for plan_shop_detail_header.
 */
public final class PlanShopDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlanShopDetailHeaderContainer planShopDetailHeaderContainer;

  public PlanShopDetailHeaderBinding(@NonNull FrameLayout rootView, @NonNull PlanShopDetailHeaderContainer planShopDetailHeaderContainer) {
    this.rootView = rootView;
    this.planShopDetailHeaderContainer = planShopDetailHeaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_shop_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanShopDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.planShopDetailHeaderContainer;
      // Searches the root's descendants, not the root itself. A view with this id but of another
      // class fails here with a ClassCastException rather than with the missing-view message.
      PlanShopDetailHeaderContainer planShopDetailHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (planShopDetailHeaderContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; bind on any other view throws a
      // ClassCastException.
      return new PlanShopDetailHeaderBinding((FrameLayout) rootView, planShopDetailHeaderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
