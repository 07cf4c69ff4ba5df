/*
 * Binds a color option row: a FrameLayout root with a SimpleDraweeView color chip and a name
 * TextView. inflate creates it detached, adds it to the parent only on request, and calls bind.
 * bind finds the chip and then the name, failing with the first missing view's resource name.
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
 * View binding for item_color.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Drawn by a Fresco SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView sdColorChip;

  @NonNull
  public final TextView tvName;

  public ItemColorBinding(@NonNull FrameLayout rootView, @NonNull SimpleDraweeView sdColorChip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdColorChip = sdColorChip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // Checked before tvName, so when both are missing only sdColorChip appears in the message.
      id = ViewIds2.sdColorChip;
      SimpleDraweeView sdColorChip = ViewBindings.findChildViewById(rootView, id);
      if (sdColorChip == null) {
        break missingId;
      }

      id = ViewIds2.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked cast needs a FrameLayout root; any other root type throws
      // ClassCastException.
      return new ItemColorBinding((FrameLayout) rootView, sdColorChip, tvName);
    }
    // Reached only by a break, and reports the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
