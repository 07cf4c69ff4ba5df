/*
 * Binds the triple-image item layout, whose root is a ConfigureFrameLayout holding one
 * RecyclerView. Every inflation goes through bind, which requires the rvProduct child and
 * otherwise throws with that id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.product.detail.presentation.common.cmm.widget.ConfigureFrameLayout;

public final class TripleImgItemInnerBinding implements ViewBinding {
  @NonNull
  public final ConfigureFrameLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  public TripleImgItemInnerBinding(@NonNull ConfigureFrameLayout rootView,
      @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public ConfigureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleImgItemInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that the message after the block names the view that
      // was missing.
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The root must be a ConfigureFrameLayout; a root of any other type throws
      // ClassCastException here.
      return new TripleImgItemInnerBinding((ConfigureFrameLayout) rootView, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TripleImgItemInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleImgItemInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added by hand when asked. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_em_triple_img_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
