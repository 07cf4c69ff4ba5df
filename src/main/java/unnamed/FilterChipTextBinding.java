/*
 * Gives typed access to the filter_chip_text layout, whose root is its only view: a TextView.
 * inflate hands the new view to bind, which checks it for null and casts it without searching for
 * children.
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
 * View binding for filter_chip_text.
 */
public final class FilterChipTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The TextView is both the root and the only content, so no other field exists to fill.
   */
  public FilterChipTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_chip_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipTextBinding bind(@NonNull View rootView) {
    // A null root is the only failure this bind can detect, and the message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView throws ClassCastException here.
    return new FilterChipTextBinding((TextView) rootView);
  }
}
