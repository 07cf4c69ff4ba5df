/*
 * View binding for the pd_view_expand_fold_btn layout: inflate creates the view tree, and bind
 * finds the arrow image and text children by id and wraps them with the root into one holder. The
 * root LinearLayout is stored twice, as the root and as vBtnMoreClose, so both fields refer to the
 * same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExpandFoldButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvMoreClose;

  @NonNull
  public final LinearLayout vBtnMoreClose;

  public LayoutExpandFoldButtonBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivArrow, @NonNull AppCompatTextView tvMoreClose,
      @NonNull LinearLayout vBtnMoreClose) {
    this.rootLayout = rootLayout;
    this.ivArrow = ivArrow;
    this.tvMoreClose = tvMoreClose;
    this.vBtnMoreClose = vBtnMoreClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutExpandFoldButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandFoldButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply the root's layout parameters without attaching;
    // the addView below attaches only when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(LayoutIds.pd_view_expand_fold_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandFoldButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the first missing child for the error message.
    missingId: {
      id = ViewIds.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.tvMoreClose;
      AppCompatTextView tvMoreClose = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreClose == null) {
        break missingId;
      }

      // The root layout itself serves as the more/close button container.
      LinearLayout vBtnMoreClose = (LinearLayout) rootView;

      return new LayoutExpandFoldButtonBinding((LinearLayout) rootView, ivArrow, tvMoreClose,
          vBtnMoreClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
