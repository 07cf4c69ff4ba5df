/*
 * Binds the recom_word_item layout, a FrameLayout root around the tvKeyword text view. inflate
 * inflates without attaching, adds the root to parent only when asked, and passes it to bind. bind
 * requires the one child to exist and the root to be a FrameLayout.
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

/**
 * View binding for recom_word_item: one recommended-word chip (KeywordListAdapter).
 */
public final class RecomWordItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvKeyword;

  public RecomWordItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.recom_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomWordItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new RecomWordItemBinding((FrameLayout) rootView, tvKeyword);
    }
    // Reached only when tvKeyword is absent; its resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
