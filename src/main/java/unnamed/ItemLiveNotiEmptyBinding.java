/*
 * Holds the views of the item_live_noti_empty layout: a ConstraintLayout root with a
 * SimpleDraweeView image and a TextView. Both inflate overloads end in bind, which looks each
 * child up by id and only builds the binding once every one is found. Otherwise bind throws
 * NullPointerException naming the first missing id. The fields are final, so a binding keeps the
 * views of the one tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for item_live_noti_empty.
 */
public final class ItemLiveNotiEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdEmptyImg;

  @NonNull
  public final TextView tvEmptyText;

  public ItemLiveNotiEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdEmptyImg, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.sdEmptyImg = sdEmptyImg;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNotiEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when not attaching lets the inflater turn the root's layout_ attributes
   * into layout params for that parent type; with a null parent they are dropped.
   */
  @NonNull
  public static ItemLiveNotiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_noti_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNotiEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.sdEmptyImg;
      SimpleDraweeView sdEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (sdEmptyImg == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemLiveNotiEmptyBinding((ConstraintLayout) rootView, sdEmptyImg, tvEmptyText);
    }
    // getResourceName gives the full package:type/entry name, so a missing text view is reported
    // by a name ending in id/tvEmptyText rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
