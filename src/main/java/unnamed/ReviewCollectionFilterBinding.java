/*
 * View binding for a ConstraintLayout with a check box, a GlobalComponent, two guidelines, a
 * Group, two GlobalSpinner fields and three divider views. inflate builds the layout and hands it
 * to bind. bind resolves the ten children in a fixed order and throws NullPointerException naming
 * the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner;
import com.tool.component.GlobalComponent;

public final class ReviewCollectionFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMyStore;

  @NonNull
  public final GlobalComponent gcOption;

  /**
   * Guidelines and the Group are ConstraintLayout helpers, yet they are still required lookups
   * here, and a missing one fails bind like any view.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * A ConstraintLayout Group sets visibility for the views it references; which views those are is
   * decided by the layout, not here.
   */
  @NonNull
  public final Group groupMyStore;

  @NonNull
  public final GlobalSpinner gsSortFilter;

  @NonNull
  public final GlobalSpinner gsTypeFilter;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMyStoreLine;

  public ReviewCollectionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMyStore, @NonNull GlobalComponent gcOption, @NonNull Guideline glLeft,
      @NonNull Guideline glRight, @NonNull Group groupMyStore, @NonNull GlobalSpinner gsSortFilter,
      @NonNull GlobalSpinner gsTypeFilter, @NonNull View vBottomLine, @NonNull View vLine,
      @NonNull View vMyStoreLine) {
    this.rootView = rootView;
    this.cbMyStore = cbMyStore;
    this.gcOption = gcOption;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.groupMyStore = groupMyStore;
    this.gsSortFilter = gsSortFilter;
    this.gsTypeFilter = gsTypeFilter;
    this.vBottomLine = vBottomLine;
    this.vLine = vLine;
    this.vMyStoreLine = vMyStoreLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCollectionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCollectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout's own root; attachToParent then adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.pd_layout_review_collection_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCollectionFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below if that view is missing.
    int id;
    missingId: {
      // Example: with cbMyStore present but gcOption missing, the block exits at gcOption and the
      // message names that id; later views are never looked up.
      id = R.id.cbMyStore;
      CheckBox cbMyStore = ViewBindings.findChildViewById(rootView, id);
      if (cbMyStore == null) {
        break missingId;
      }

      id = R.id.gcOption;
      // The lookup result takes the type of the assignment target; a view of an incompatible type
      // under this id would fail the cast.
      GlobalComponent gcOption = ViewBindings.findChildViewById(rootView, id);
      if (gcOption == null) {
        break missingId;
      }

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

      id = R.id.groupMyStore;
      Group groupMyStore = ViewBindings.findChildViewById(rootView, id);
      if (groupMyStore == null) {
        break missingId;
      }

      id = R.id.gsSortFilter;
      GlobalSpinner gsSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (gsSortFilter == null) {
        break missingId;
      }

      id = R.id.gsTypeFilter;
      GlobalSpinner gsTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (gsTypeFilter == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vMyStoreLine;
      View vMyStoreLine = ViewBindings.findChildViewById(rootView, id);
      if (vMyStoreLine == null) {
        break missingId;
      }

      // Every argument is non-null here because each failed lookup already left the block; the
      // root is cast to ConstraintLayout.
      return new ReviewCollectionFilterBinding((ConstraintLayout) rootView, cbMyStore, gcOption,
          glLeft, glRight, groupMyStore, gsSortFilter, gsTypeFilter, vBottomLine, vLine,
          vMyStoreLine);
    }
    // getResourceName converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
