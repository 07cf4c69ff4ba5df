/*
 * Binds the em_tab layout. inflate creates the views and passes the root to bind, which finds the
 * TextView tvTabNm and the view vDot by ids from ViewIds2 and wraps them with the root. The
 * lookups stop at the first missing view and throw a NullPointerException that carries that id's
 * resource name. The root is cast to FrameLayout without a check, so the layout's root must be a
 * FrameLayout.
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
 * View binding for em_tab.
 */
public final class EmTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTabNm;

  @NonNull
  public final View vDot;

  public EmTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTabNm, @NonNull View vDot) {
    this.rootView = rootView;
    this.tvTabNm = tvTabNm;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.em_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmTabBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.tvTabNm;
      TextView tvTabNm = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNm == null) {
        break missingId;
      }

      // vDot is read as a plain View, so a view of any type with this id matches.
      id = ViewIds2.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      return new EmTabBinding((FrameLayout) rootView, tvTabNm, vDot);
    }
    // If tvTabNm is missing, vDot is never looked up, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
