/*
 * Binds sub_tab2: a FrameLayout root with an icon SimpleDraweeView, a title TextView and
 * vNewCircle. inflate creates the tree and hands it to bind. bind looks up the three children in
 * order and builds the binding only if all are found; the first absent one aborts with its
 * resource name.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for sub_tab2.
 */
public final class SubTab2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView sdIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNewCircle;

  public SubTab2Binding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdIcon, @NonNull TextView tvTitle, @NonNull View vNewCircle) {
    this.rootView = rootView;
    this.sdIcon = sdIcon;
    this.tvTitle = tvTitle;
    this.vNewCircle = vNewCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_tab2, parent, false);
    // The root joins parent before bind looks up its children, so it stays added even if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubTab2Binding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.sdIcon;
      // findChildViewById searches rootView's descendants, not rootView itself.
      SimpleDraweeView sdIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds2.vNewCircle;
      View vNewCircle = ViewBindings.findChildViewById(rootView, id);
      if (vNewCircle == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, and throws ClassCastException if the
      // root is not a FrameLayout.
      return new SubTab2Binding((FrameLayout) rootView, sdIcon, tvTitle, vNewCircle);
    }
    // Example: sdIcon and tvTitle found but vNewCircle absent leaves id at ViewIds2.vNewCircle, so
    // the message names that entry as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
