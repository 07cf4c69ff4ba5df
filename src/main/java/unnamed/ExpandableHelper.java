package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Utility class for widgets implementing the ExpandableView interface
 */
public final class ExpandableHelper {

  /** Backing view. */
  @NonNull
  public final View view;

  /** Expansion state. */
  public boolean expanded;

  /** Hint for restoring the view state to the correct sub-component. */
  @IdRes
  public int expandedComponentId;

  /**
   * Instantiate a helper object.
   *
   * @param expandableView the view we want to expand/collapse
   */
  public ExpandableHelper(ExpandableView expandableView) {
    expanded = false;
    expandedComponentId = 0;
    view = (View) expandableView;
  }

  /**
   * If the view is a component of a {@link CoordinatorLayout}, ensure it and dependent views are
   * laid out
   */
  public final void notifyParentChanged() {
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }
  }

  @IdRes
  public int getExpandedComponentIdHint() {
    return expandedComponentId;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void onRestoreInstanceState(@NonNull Bundle bundle) {
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentId = bundle.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      notifyParentChanged();
    }
  }

  @NonNull
  public Bundle onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentId);
    return bundle;
  }

  public boolean setExpanded(boolean expanded) {
    if (this.expanded != expanded) {
      this.expanded = expanded;
      notifyParentChanged();
      return true;
    }
    return false;
  }

  public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
    expandedComponentId = expandedComponentIdHint;
  }
}
