/*
 * Holds typed references to the three children of the event_item layout, whose root is a
 * FrameLayout. Both inflate overloads hand the inflated root to bind. bind looks up each required
 * child in a fixed order and either builds the binding or throws, naming the first child it could
 * not find. Callers keep the binding and read its public fields instead of looking the views up
 * themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for event_item.
 */
public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkDoubleClick;

  @NonNull
  public final SimpleDraweeView sdImage;

  @NonNull
  public final TextView tvTitle;

  public EventItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkDoubleClick, @NonNull SimpleDraweeView sdImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkDoubleClick = checkDoubleClick;
    this.sdImage = sdImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout size attributes are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.checkDoubleClick;
      // The lookup searches the root's descendants, not the root itself, and yields null when no
      // descendant carries the id.
      CheckBox checkDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (checkDoubleClick == null) {
        break missingId;
      }

      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root fails this cast with ClassCastException
      // rather than with the missing-view error.
      return new EventItemBinding((FrameLayout) rootView, checkDoubleClick, sdImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
