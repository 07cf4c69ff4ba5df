/*
 * View binding for a review-post title header. inflate builds the layout, and bind looks up the
 * two guidelines, the store toggle and the title text by ID, throwing when any is absent. Every
 * inflate overload ends in bind, so the lookups and the root cast happen in one place.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ReviewPostTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final GlobalComponent tvShowOnlyMyStore;

  @NonNull
  public final TextView tvTitle;

  public ReviewPostTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull GlobalComponent tvShowOnlyMyStore,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.tvShowOnlyMyStore = tvShowOnlyMyStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReviewPostTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPostTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pd_layout_review_post_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPostTitleBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the constructor and
    // falling through to the error below.
    missingId: {
      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.tvShowOnlyMyStore;
      GlobalComponent tvShowOnlyMyStore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOnlyMyStore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type throws
      // ClassCastException.
      return new ReviewPostTitleBinding((ConstraintLayout) rootView, glEnd, glStart,
          tvShowOnlyMyStore, tvTitle);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
