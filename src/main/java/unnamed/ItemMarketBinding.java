/*
 * Holds the views of the item_market layout: a FrameLayout root with a RecyclerView and two
 * TextViews, a title and a more label. Inflating and wrapping an existing view both end in bind.
 * bind checks the three children in field order and either returns a complete binding or throws
 * NullPointerException naming the first id it could not find, so no field of a returned binding is
 * null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_market.
 */
public final class ItemMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvItemMarkets;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public ItemMarketBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvItemMarkets, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvItemMarkets = rvItemMarkets;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and the view gets
   * default params when it is later added to a parent.
   */
  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvItemMarkets;
      RecyclerView rvItemMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMarkets == null) {
        break missingId;
      }

      // The block exits at the first failure, so if both text views were missing only tvMore would
      // be reported.
      id = ViewIds2.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMarketBinding((FrameLayout) rootView, rvItemMarkets, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
