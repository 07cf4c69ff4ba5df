/*
 * Holds typed references to the views of the product_list_unit layout: a FrameLayout root holding
 * an ad icon, a product list view, a swipe view and a title text. inflate creates the layout, adds
 * it to the parent when asked, and passes the root to bind. bind looks up each child by id and
 * builds the binding only when all four are found; otherwise it throws, naming the first missing
 * id.
 */
package unnamed;

import com.minolio.base.infrastructure.pdunit.view.PUAdSwipeView;
import com.minolio.base.infrastructure.pdunit.view.PUAdProductView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tool.component.ad.AdIconView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for product_list_unit.
 */
public final class ProductListUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdIconView ivAd;

  @NonNull
  public final PUAdProductView pvList;

  @NonNull
  public final PUAdSwipeView pvSwipe;

  @NonNull
  public final TextView tvMainTitle;

  public ProductListUnitBinding(@NonNull FrameLayout rootView, @NonNull AdIconView ivAd, @NonNull PUAdProductView pvList, @NonNull PUAdSwipeView pvSwipe, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.pvList = pvList;
    this.pvSwipe = pvSwipe;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.product_list_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListUnitBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // ivAd and tvMainTitle take their ids from ViewIds2, while pvList and pvSwipe take theirs
      // from R.id. The lookups run in field order, so the first absent view ends the search.
      id = ViewIds2.ivAd;
      AdIconView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.pvList;
      PUAdProductView pvList = ViewBindings.findChildViewById(rootView, id);
      if (pvList == null) {
        break missingId;
      }

      id = R.id.pvSwipe;
      PUAdSwipeView pvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (pvSwipe == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed, and the root view itself must be a
      // FrameLayout for this cast to hold.
      return new ProductListUnitBinding((FrameLayout) rootView, ivAd, pvList, pvSwipe, tvMainTitle);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
