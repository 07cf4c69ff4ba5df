/*
 * Binds the tooltip layout's views to typed fields. Both inflate paths end in bind, which looks
 * for the one required TextView under the root. It then either builds the binding or fails with
 * the missing view's resource name.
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

/**
 * View binding for pd_layout_tooltip (the review tooltip row of TooltipViewHolder: one text).
 */
public final class PdLayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gcToolTip;

  public PdLayoutTooltipBinding(@NonNull FrameLayout rootView, @NonNull TextView gcToolTip) {
    this.rootView = rootView;
    this.gcToolTip = gcToolTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdLayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdLayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.pd_layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdLayoutTooltipBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.gcToolTip;
      TextView gcToolTip = ViewBindings.findChildViewById(rootView, id);
      if (gcToolTip == null) {
        break missingId;
      }

      // The cast takes the layout's top element to be a FrameLayout.
      return new PdLayoutTooltipBinding((FrameLayout) rootView, gcToolTip);
    }
    // Reached only through the break above, when the TextView was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
