/*
 * Gives typed access to the views of one filter category row, built from filter_category_item with
 * a FrameLayout root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
 * Callers read the four public view fields directly and reach the root only through getRoot.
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
 * View binding for filter_category_item.
 */
public final class FilterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View btnRemove;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDispCtg;

  @NonNull
  public final View vAdditionTouchArea;

  /**
   * Stores the views exactly as given, with no lookups or null checks; bind is the path that finds
   * each one under the root first.
   */
  public FilterCategoryItemBinding(@NonNull FrameLayout rootView, @NonNull View btnRemove, @NonNull TextView tvCount, @NonNull TextView tvDispCtg, @NonNull View vAdditionTouchArea) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvCount = tvCount;
    this.tvDispCtg = tvDispCtg;
    this.vAdditionTouchArea = vAdditionTouchArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemBinding bind(@NonNull View rootView) {
    // Worked case: if btnRemove is found but tvCount is not, the block is left with id still
    // holding ViewIds2.tvCount, so the exception names tvCount's entry, not btnRemove's.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnRemove;
      // findChildViewById searches only below the root, so the root's own id never satisfies a
      // lookup.
      View btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = ViewIds2.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ViewIds2.tvDispCtg;
      TextView tvDispCtg = ViewBindings.findChildViewById(rootView, id);
      if (tvDispCtg == null) {
        break missingId;
      }

      id = ViewIds2.vAdditionTouchArea;
      View vAdditionTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (vAdditionTouchArea == null) {
        break missingId;
      }

      // The cast assumes the view is this layout's FrameLayout root; any other root type fails
      // here with ClassCastException, even after all four children were found.
      return new FilterCategoryItemBinding((FrameLayout) rootView, btnRemove, tvCount, tvDispCtg, vAdditionTouchArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
