/*
 * View binding for a layout whose root is a FrameLayout containing a TextView with id
 * tvResultInfo. inflate builds the layout item_search_result_result_info_unit, optionally adds it
 * to a parent, then calls bind, which finds the TextView and wraps both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvResultInfo;

  public ResultInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvResultInfo) {
    this.rootView = rootView;
    this.tvResultInfo = tvResultInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand so the returned root is the layout
    // root; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.item_search_result_result_info_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break to the error path below, while success returns
    // from inside it.
    missingId: {
      id = ViewIds2.tvResultInfo;
      TextView tvResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ResultInfoBinding((FrameLayout) rootView, tvResultInfo);
    }
    // Puts the resource name of the missing id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
