/*
 * Holds typed references to the views of the Q&A title layout: a ConstraintLayout root, two text
 * views and a nested gray-line binding. inflate creates the layout and passes its root to bind.
 * bind finds each child by ID and throws with the resource name of the first child it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DealQnaTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQnACircle;

  @NonNull
  public final AppCompatTextView tvQnAShow;

  /**
   * The included line view gets its own binding, built by GrayLineBinding.bind from the view found
   * under the vLine ID.
   */
  @NonNull
  public final GrayLineBinding vLine;

  public DealQnaTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvQnACircle,
      @NonNull AppCompatTextView tvQnAShow, @NonNull GrayLineBinding vLine) {
    this.rootView = rootView;
    this.tvQnACircle = tvQnACircle;
    this.tvQnAShow = tvQnAShow;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealQnaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealQnaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root, not the
    // parent. Attaching is done as a separate step so that bind always receives that root.
    View root = inflater.inflate(LayoutIds.pd_layout_deal_qna_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealQnaTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block to one shared error path. At that point
    // id still holds the ID that was just tried, which names the missing view.
    missingId: {
      id = ViewIds2.tvQnACircle;
      TextView tvQnACircle = ViewBindings.findChildViewById(rootView, id);
      if (tvQnACircle == null) {
        break missingId;
      }

      id = ViewIds2.tvQnAShow;
      AppCompatTextView tvQnAShow = ViewBindings.findChildViewById(rootView, id);
      if (tvQnAShow == null) {
        break missingId;
      }

      id = ViewIds2.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }
      GrayLineBinding binding_vLine = GrayLineBinding.bind(vLine);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DealQnaTitleBinding((ConstraintLayout) rootView, tvQnACircle, tvQnAShow,
          binding_vLine);
    }
    // getResourceName returns the full "package:type/entry" form, so the message names the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
