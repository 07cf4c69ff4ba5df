/*
 * Wraps the text layout, whose root is a single TextView. There are no children to look up: bind
 * only checks for null and casts, and inflate passes its fresh view straight to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_disp_text.
 */
public final class ItemDispTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public ItemDispTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDispTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDispTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disp_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDispTextBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller from passing null. This check throws with the
    // parameter's name instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView fails here with ClassCastException.
    return new ItemDispTextBinding((TextView) rootView);
  }
}
