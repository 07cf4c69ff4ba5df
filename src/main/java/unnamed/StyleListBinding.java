/*
 * Wraps the style_list layout, whose root view is itself the RecyclerView, so getRoot() is the
 * list and no child lookup is needed. inflate builds the tree and hands it to bind, which only
 * null-checks and casts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for style_list.
 */
public final class StyleListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  public StyleListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.style_list, parent, false);
    // Giving inflate the parent, even unattached, still lets it create the root's layout params
    // from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a RecyclerView.
    return new StyleListBinding((RecyclerView) rootView);
  }
}
