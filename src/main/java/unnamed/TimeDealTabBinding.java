/*
 * View binding for the item_time_deal_tab layout, holding its FrameLayout root and the
 * RecyclerView with id rvTimeDeal. Both inflate overloads finish in bind, which finds that child
 * and throws a NullPointerException with the resource name if it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimeDealTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTimeDeal;

  public TimeDealTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvTimeDeal) {
    this.rootView = rootView;
    this.rvTimeDeal = rvTimeDeal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDealTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDealTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while bind receives the
    // inflated root itself; addView then attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_deal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDealTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvTimeDeal;
      RecyclerView rvTimeDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeDeal == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the layout root is a FrameLayout.
      return new TimeDealTabBinding((FrameLayout) rootView, rvTimeDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
