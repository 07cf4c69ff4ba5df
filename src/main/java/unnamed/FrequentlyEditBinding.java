/*
 * Binds the frequently_edit layout: a FrameLayout root holding a root ConstraintLayout, a title
 * container, a RecyclerView of display categories and a dim view. The inflate overloads build the
 * tree and pass it to bind. bind looks up the four children in declaration order and throws at the
 * first one absent, so every public field is non-null once a binding is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for frequently_edit.
 */
public final class FrequentlyEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final RecyclerView rvDispCtgList;

  @NonNull
  public final View vDim;

  public FrequentlyEditBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitleContainer, @NonNull RecyclerView rvDispCtgList, @NonNull View vDim) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitleContainer = clTitleContainer;
    this.rvDispCtgList = rvDispCtgList;
    this.vDim = vDim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentlyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.frequently_edit, parent, false);
    // addView appends the root as the parent's last child, after the inflater has already sized
    // its layout params from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyEditBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      // The lookups run in a fixed order, so when several ids are absent, only the first in this
      // order is reported.
      id = ViewIds2.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = ViewIds2.clTitleContainer;
      ConstraintLayout clTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTitleContainer == null) {
        break missingId;
      }

      id = ViewIds2.rvDispCtgList;
      RecyclerView rvDispCtgList = ViewBindings.findChildViewById(rootView, id);
      if (rvDispCtgList == null) {
        break missingId;
      }

      id = ViewIds2.vDim;
      View vDim = ViewBindings.findChildViewById(rootView, id);
      if (vDim == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so the layout's root element must be one.
      return new FrequentlyEditBinding((FrameLayout) rootView, clRoot, clTitleContainer, rvDispCtgList, vDim);
    }
    // getResourceName gives the package:type/entry form of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
