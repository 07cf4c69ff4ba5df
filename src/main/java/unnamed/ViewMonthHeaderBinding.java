/*
 * View binding for view_month_header that holds the FrameLayout root, the legend LinearLayout and
 * the month TextView. inflate never attaches while inflating; it adds the root to parent itself
 * when asked, then hands the root to bind. bind looks up each child by id in order and builds the
 * binding only when all of them are found. A missing child throws NullPointerException naming the
 * resource of the first id that was not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for view_month_header.
 */
public final class ViewMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView tvHeaderMonth;

  public ViewMonthHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout legendLayout,
      @NonNull TextView tvHeaderMonth) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.tvHeaderMonth = tvHeaderMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.view_month_header, parent, false);
    if (attachToParent) {
      // Adding after inflating keeps the layout params that inflating with parent gave the root;
      // with attachToParent true and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.legend_layout;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_month;
      TextView tvHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ViewMonthHeaderBinding((FrameLayout) rootView, legendLayout, tvHeaderMonth);
    }
    // Example: if legend_layout is missing, id still holds R.id.legend_layout, so the message
    // names that resource and tv_header_month is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
