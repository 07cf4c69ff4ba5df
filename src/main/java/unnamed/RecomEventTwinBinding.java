/*
 * View binding for a layout with a ConstraintLayout root holding two guidelines, a back-panel
 * space, a Fresco image view, three text views and a divider. The inflate overloads always inflate
 * without attaching, then add the root to the parent only on request, and pass the view to bind.
 * bind looks up the eight children by id in a fixed order and stops at the first one missing,
 * turning its id into a resource name for a NullPointerException message; only when all eight are
 * found does it build the binding.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class RecomEventTwinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Space sBackPanel;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Only stores the references; no lookup or check happens here, so callers other than bind must
   * pass the matching views.
   */
  public RecomEventTwinBinding(@NonNull ConstraintLayout root, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull Space sBackPanel, @NonNull SimpleDraweeView sdImage,
      @NonNull TextView tvDesc, @NonNull TextView tvEndDate, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.root = root;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.sBackPanel = sBackPanel;
    this.sdImage = sdImage;
    this.tvDesc = tvDesc;
    this.tvEndDate = tvEndDate;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecomEventTwinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomEventTwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from a non-null
    // parent, while attaching is done separately below.
    View root = inflater.inflate(LayoutIds.pd_layout_recom_event_twin_non_food, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomEventTwinBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id,
    // skipping the return. Example: if tvDesc is absent, glLeft through sdImage are found, id is
    // set to ViewIds2.tvDesc, and control jumps to the throw.
    missingId: {
      id = ViewIds2.glLeft;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.glRight;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = ViewIds2.sBackPanel;
      Space sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds2.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even when all children exist.
      return new RecomEventTwinBinding((ConstraintLayout) rootView, glLeft, glRight, sBackPanel,
          sdImage, tvDesc, tvEndDate, tvTitle, vDivider);
    }
    // getResourceName gives the readable package:type/name form of the id reached in the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
