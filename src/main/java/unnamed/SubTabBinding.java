/*
 * Gives typed access to a layout whose root view is itself a RecyclerView. The inflate overloads
 * inflate it unattached and add it to the parent only on request. bind does no child lookup and
 * just wraps the root twice.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SubTabBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSubTab;

  public SubTabBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSubTab) {
    this.rootView = rootView;
    this.rvSubTab = rvSubTab;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout params even though attachToRoot is false; attaching
    // happens only through addView.
    View root = inflater.inflate(LayoutIds.item_em_subtab01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTabBinding bind(@NonNull View rootView) {
    // bind checks for null itself despite the NonNull annotation, and throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here; rootView and rvSubTab then
    // hold the same object.
    RecyclerView rvSubTab = (RecyclerView) rootView;

    return new SubTabBinding((RecyclerView) rootView, rvSubTab);
  }
}
