/*
 * Holds typed references to the views of the delivery-info card layout: a ConstraintLayout root, a
 * top guideline, a RecyclerView for the entries and a title text view. inflate creates the layout
 * and passes its root to bind. bind finds each child by ID and throws with the resource name of
 * the first child it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrdInfoDeliCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final RecyclerView rvInfos;

  @NonNull
  public final TextView tvTitle;

  public PrdInfoDeliCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glTop,
      @NonNull RecyclerView rvInfos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glTop = glTop;
    this.rvInfos = rvInfos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrdInfoDeliCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrdInfoDeliCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root. That root is added to the parent
    // afterwards when asked, so bind never receives the parent.
    View root = inflater.inflate(LayoutIds.pd_layout_prd_info_deli_card_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrdInfoDeliCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to one shared error path. id keeps the last ID that was tried,
    // and that ID names the missing child.
    missingId: {
      id = ViewIds2.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = ViewIds2.rvInfos;
      RecyclerView rvInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvInfos == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PrdInfoDeliCardBinding((ConstraintLayout) rootView, glTop, rvInfos, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full "package:type/entry" resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
