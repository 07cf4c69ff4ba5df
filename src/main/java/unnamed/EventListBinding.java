/*
 * Wraps the event_list layout: a FrameLayout root that holds the event RecyclerView and the main
 * title. Every inflation goes through bind, so all paths check the same two children, rvEvent
 * first, and fail with the resource name of the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for event_list.
 */
public final class EventListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final TextView tvMainTitle;

  public EventListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvEvent, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.rvEvent = rvEvent;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Meant for a caller that adds the root itself; the root's layout size attributes only take
    // effect once it has a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = ViewIds2.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // Only reached when both lookups found a view; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new EventListBinding((FrameLayout) rootView, rvEvent, tvMainTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message, so a
    // missing title is reported by its tvMainTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
