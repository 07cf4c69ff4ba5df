/*
 * Gives typed access to the item_review_cmpt layout: a FrameLayout root, a nested title layout
 * wrapped in its own ReviewCmptTitleBinding, and a DealCmptSelectionLayout. bind finds the title
 * container first, binds it through ReviewCmptTitleBinding.bind, then looks for slCmpt. Both
 * inflate overloads end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_review_cmpt.
 */
public final class ItemReviewCmptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view: its own fields reach the views inside the title layout, and its
   * root is the view found by lyTitle's id.
   */
  @NonNull
  public final ReviewCmptTitleBinding lyTitle;

  @NonNull
  public final DealCmptSelectionLayout slCmpt;

  public ItemReviewCmptBinding(@NonNull FrameLayout rootView, @NonNull ReviewCmptTitleBinding lyTitle, @NonNull DealCmptSelectionLayout slCmpt) {
    this.rootView = rootView;
    this.lyTitle = lyTitle;
    this.slCmpt = slCmpt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCmptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCmptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_cmpt, parent, false);
    // Parent was passed to inflate for matching LayoutParams; addView keeps them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCmptBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.lyTitle;
      View lyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleView == null) {
        break missingId;
      }
      // Runs before slCmpt is checked, so a title layout missing its own children fails inside
      // ReviewCmptTitleBinding.bind before this method can report a missing slCmpt.
      ReviewCmptTitleBinding lyTitle = ReviewCmptTitleBinding.bind(lyTitleView);

      id = ViewIds2.slCmpt;
      // Reached only after the title was found and bound.
      DealCmptSelectionLayout slCmpt = ViewBindings.findChildViewById(rootView, id);
      if (slCmpt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemReviewCmptBinding((FrameLayout) rootView, lyTitle, slCmpt);
    }
    // Names the missing view by resource name in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
