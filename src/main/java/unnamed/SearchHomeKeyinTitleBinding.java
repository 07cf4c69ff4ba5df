/*
 * View binding for LayoutIds.item_search_home_keyin_non_module_title, whose root is a TextView
 * exposed only as rootView. inflate builds the view, and bind wraps a view that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchHomeKeyinTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SearchHomeKeyinTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHomeKeyinTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHomeKeyinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters; attachment happens
    // solely through the addView below.
    View root = inflater.inflate(LayoutIds.item_search_home_keyin_non_module_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHomeKeyinTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) throw new NullPointerException("rootView");
    // The cast throws ClassCastException when the given view is not a TextView, so bind accepts
    // only a root of this kind.
    return new SearchHomeKeyinTitleBinding((TextView) rootView);
  }
}
