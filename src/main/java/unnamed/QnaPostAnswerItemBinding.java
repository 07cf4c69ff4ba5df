/*
 * Holds typed references to the views of the Q&A answer item layout, whose root must be a
 * ConstraintLayout. inflate builds the hierarchy and passes its root to bind. bind looks up five
 * children by id and throws a NullPointerException naming the first missing one. getRoot hands
 * back the root layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaPostAnswerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAnswerBody;

  @NonNull
  public final TextView tvDateTxt;

  @NonNull
  public final TextView tvDateWritten;

  @NonNull
  public final View vDivider;

  public QnaPostAnswerItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivHeader,
      @NonNull TextView tvAnswerBody, @NonNull TextView tvDateTxt, @NonNull TextView tvDateWritten,
      @NonNull View vDivider) {
    this.rootLayout = rootLayout;
    this.ivHeader = ivHeader;
    this.tvAnswerBody = tvAnswerBody;
    this.tvDateTxt = tvDateTxt;
    this.tvDateWritten = tvDateWritten;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QnaPostAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaPostAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the item root. The parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.pd_layout_qna_post_answer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaPostAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the labeled block with id set to the failed lookup. Checks run in field
    // order, so when several views are missing, only the earliest one, ivHeader first, is
    // reported.
    missingId: {
      id = ViewIds.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = ViewIds.tvAnswerBody;
      TextView tvAnswerBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerBody == null) {
        break missingId;
      }

      id = ViewIds.tvDateTxt;
      TextView tvDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTxt == null) {
        break missingId;
      }

      id = ViewIds.tvDateWritten;
      TextView tvDateWritten = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWritten == null) {
        break missingId;
      }

      id = ViewIds.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new QnaPostAnswerItemBinding((ConstraintLayout) rootView, ivHeader, tvAnswerBody,
          tvDateTxt, tvDateWritten, vDivider);
    }
    // Turns the numeric id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
