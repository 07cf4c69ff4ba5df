/*
 * Wraps the replace_item layout, whose root is itself a SimpleDraweeView and has no children to
 * look up. inflate creates the view and hands it to bind, which only checks for null and casts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for replace_item: the image that stands in for the live schedule when it is empty.
 */
public final class ReplaceItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  public ReplaceItemBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this class has no one-argument inflate, so callers always pass a
   * parent, which may be null when attachToParent is false.
   */
  @NonNull
  public static ReplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.replace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here rather than stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a SimpleDraweeView throws ClassCastException.
    return new ReplaceItemBinding((SimpleDraweeView) rootView);
  }
}
