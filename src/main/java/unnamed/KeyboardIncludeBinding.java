/*
 * Binds the keyboard_include layout. inflate produces the tree, and bind resolves its five
 * required children in a fixed order: the view over the keyboard, the album, camera and video
 * icons, and the close text. The binding exposes them as final fields next to the FrameLayout root
 * that getRoot returns. Any missing child stops binding with a NullPointerException naming that
 * child's id, so a half-filled binding never exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for keyboard_include.
 */
public final class KeyboardIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vOnTheKeyboard;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvClose;

  public KeyboardIncludeBinding(@NonNull FrameLayout rootView, @NonNull View vOnTheKeyboard, @NonNull ImageView ivAlbum, @NonNull ImageView ivCamera, @NonNull ImageView ivVideo, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.vOnTheKeyboard = vOnTheKeyboard;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivVideo = ivVideo;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when the caller attaches the root itself; it yields a tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardIncludeBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss. With ivCamera absent, vOnTheKeyboard
    // and ivAlbum are found, id is left at R.id.ivCamera, and ivVideo and tvClose are never
    // searched.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.vOnTheKeyboard;
      View vOnTheKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (vOnTheKeyboard == null) {
        break missingId;
      }

      id = R.id.ivAlbum;
      // The lookup's type is inferred from the variable, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than at first use.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new KeyboardIncludeBinding((FrameLayout) rootView, vOnTheKeyboard, ivAlbum, ivCamera, ivVideo, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
