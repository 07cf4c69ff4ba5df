/*
 * Finds the rank text and the up/down text that the ranking_new_em merge layout adds into a host
 * view. inflate puts the layout's views straight into the given parent, then binds against that
 * parent. As a result, getRoot returns the host, not a view of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for ranking_new_em (a merge layout: the views are added to the parent).
 */
public final class RankingNewEmBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final AppCompatTextView tvUpDown;

  public RankingNewEmBinding(@NonNull View rootView, @NonNull TextView tvRank, @NonNull AppCompatTextView tvUpDown) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingNewEmBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time; this check throws a NullPointerException
    // with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Each call adds the views again, so a parent should be inflated into only once.
    inflater.inflate(R.layout.ranking_new_em, parent);
    return bind(parent);
  }

  @NonNull
  public static RankingNewEmBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = ViewIds2.tvUpDown;
      AppCompatTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // No cast is needed, since a merge root can be any View.
      return new RankingNewEmBinding(rootView, tvRank, tvUpDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
