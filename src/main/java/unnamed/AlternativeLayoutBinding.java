package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for alternative_layout.
 */
public final class AlternativeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewGroup btnAlternativeClose;

  @NonNull
  public final ImageView ivAlternativeShadow;

  @NonNull
  public final FrameLayout layoutTitleNSwipe;

  @NonNull
  public final View pvSwipe;

  @NonNull
  public final View viewAlternativeBlank;

  public AlternativeLayoutBinding(@NonNull FrameLayout rootView, @NonNull ViewGroup btnAlternativeClose, @NonNull ImageView ivAlternativeShadow, @NonNull FrameLayout layoutTitleNSwipe, @NonNull View pvSwipe, @NonNull View viewAlternativeBlank) {
    this.rootView = rootView;
    this.btnAlternativeClose = btnAlternativeClose;
    this.ivAlternativeShadow = ivAlternativeShadow;
    this.layoutTitleNSwipe = layoutTitleNSwipe;
    this.pvSwipe = pvSwipe;
    this.viewAlternativeBlank = viewAlternativeBlank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlternativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.alternative_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlternativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.btnAlternativeClose;
      ViewGroup btnAlternativeClose = ViewBindings.findChildViewById(rootView, id);
      if (btnAlternativeClose == null) {
        break missingId;
      }

      id = ViewIds2.ivAlternativeShadow;
      ImageView ivAlternativeShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternativeShadow == null) {
        break missingId;
      }

      id = ViewIds2.layoutTitleNSwipe;
      FrameLayout layoutTitleNSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleNSwipe == null) {
        break missingId;
      }

      id = R.id.pvSwipe;
      View pvSwipe = ViewBindings.findChildViewById(rootView, id);
      if (pvSwipe == null) {
        break missingId;
      }

      id = ViewIds2.view_alternative_blank;
      View viewAlternativeBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewAlternativeBlank == null) {
        break missingId;
      }

      return new AlternativeLayoutBinding((FrameLayout) rootView, btnAlternativeClose, ivAlternativeShadow, layoutTitleNSwipe, pvSwipe, viewAlternativeBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
