/*
 * View binding for a layout whose root view is itself the link text view, so root and tvTextLink
 * hold the same object. Both inflate overloads funnel into bind, which performs the cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class EtcInfoTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView tvTextLink;

  public EtcInfoTextBinding(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView tvTextLink) {
    this.root = root;
    this.tvTextLink = tvTextLink;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static EtcInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtcInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pd_view_etc_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtcInfoTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so bind throws ClassCastException unless the layout's root is an
    // AppCompatTextView.
    AppCompatTextView tvTextLink = (AppCompatTextView) rootView;

    return new EtcInfoTextBinding((AppCompatTextView) rootView, tvTextLink);
  }
}
