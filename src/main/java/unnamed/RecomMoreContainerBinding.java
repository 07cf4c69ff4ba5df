/*
 * Binding for recom_more_container that keeps only its ConstraintLayout root and looks up no
 * children. Both inflate overloads end in bind, and attaching happens only when asked and only to
 * the given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for recom_more_container.
 */
public final class RecomMoreContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public RecomMoreContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomMoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.recom_more_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomMoreContainerBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is turned away here with a
    // NullPointerException saying rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any non-null root is accepted as long as it is a ConstraintLayout; other types fail at the
    // cast.
    return new RecomMoreContainerBinding((ConstraintLayout) rootView);
  }
}
