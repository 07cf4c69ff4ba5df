/*
 * inflate loads the layout without attaching it, adds it to parent when asked, and hands the root
 * to bind. bind looks up the single GlobalComponent child by id and builds the binding around the
 * root, which it casts to FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tool.component.GlobalComponent;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for market_review_item.
 */
public final class MarketReviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlobalComponent tvItemMarketReview;

  public MarketReviewItemBinding(@NonNull FrameLayout rootView, @NonNull GlobalComponent tvItemMarketReview) {
    this.rootView = rootView;
    this.tvItemMarketReview = tvItemMarketReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.market_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The labeled block lets a missing view break out past the return to the shared error path.
      id = ViewIds2.tvItemMarketReview;
      GlobalComponent tvItemMarketReview = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMarketReview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails the cast with ClassCastException.
      return new MarketReviewItemBinding((FrameLayout) rootView, tvItemMarketReview);
    }
    // The exception message carries the resource name of the id, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
