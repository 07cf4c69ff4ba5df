/*
 * Binds the pd_view_prd_info_msgbox layout: a ConstraintLayout root with three guidelines, a
 * message text view and a title text view. The inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It builds the binding only when all five are found, and otherwise
 * throws naming the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrdInfoMsgboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final AppCompatTextView tvBoxMsg;

  @NonNull
  public final TextView tvTitle;

  public PrdInfoMsgboxBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull Guideline glTop,
      @NonNull AppCompatTextView tvBoxMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.tvBoxMsg = tvBoxMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrdInfoMsgboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrdInfoMsgboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so bind receives the layout
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pd_view_prd_info_msgbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrdInfoMsgboxBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it, so code after the block runs only on a missing view.
    missingId: {
      id = R.id.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.tvBoxMsg;
      AppCompatTextView tvBoxMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PrdInfoMsgboxBinding((ConstraintLayout) rootView, glLeft, glRight, glTop,
          tvBoxMsg, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so a missing title view is
    // reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
