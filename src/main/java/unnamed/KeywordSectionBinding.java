/*
 * Binds the keyword_section layout to its more button, keyword RecyclerView and title text.
 * inflate builds the tree and attaches it to a parent only when asked. bind looks up the three
 * children in order and then builds the binding around the FrameLayout root. The ids come from
 * ViewIds and ViewIds2, but each lookup is the same find, check and break step.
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
 * View binding for keyword_section.
 */
public final class KeywordSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final TextView tvTitle;

  public KeywordSectionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnMore, @NonNull RecyclerView rvKeyword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rvKeyword = rvKeyword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent; callers add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.keyword_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordSectionBinding bind(@NonNull View rootView) {
    // If the root is not a ViewGroup, no child can be found, so the first lookup fails and the
    // message names btnMore's id.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds2.rvKeyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A FrameLayout root is required; the cast fails for any other root class even when all
      // three children exist.
      return new KeywordSectionBinding((FrameLayout) rootView, btnMore, rvKeyword, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
