/*
 * Gives typed access to the views of collection_item: a guideline, a label, three texts and an
 * ImageCollectionHeaderView under a FrameLayout root. inflate creates the tree and hands it to
 * bind. bind resolves each child by id and stops at the first absent one, so a built binding
 * always holds all six views.
 */
package unnamed;

import com.minolio.feature.abcmm.presentation.module.unit.imagecollection.view.ImageCollectionHeaderView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tool.component.LabelComponent;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for collection_item.
 */
public final class CollectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final LabelComponent lcUnitType;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final ImageCollectionHeaderView vHeader;

  /**
   * Only stores the given views; the presence checks live in bind.
   */
  public CollectionItemBinding(@NonNull FrameLayout rootView, @NonNull Guideline glLeft, @NonNull LabelComponent lcUnitType, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle01, @NonNull TextView tvTitle02, @NonNull ImageCollectionHeaderView vHeader) {
    this.rootView = rootView;
    this.glLeft = glLeft;
    this.lcUnitType = lcUnitType;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.vHeader = vHeader;
  }

  /**
   * The FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not created for any container.
   */
  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_item, parent, false);
    // Attaching after inflating lets the same root go to bind either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first sets id and then searches, so after break, id is the view that failed.
   */
  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.glLeft;
      // A Guideline is a view in the hierarchy too, so it must be found like the others.
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = ViewIds2.lcUnitType;
      LabelComponent lcUnitType = ViewBindings.findChildViewById(rootView, id);
      if (lcUnitType == null) {
        break missingId;
      }

      id = ViewIds2.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle01;
      TextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = ViewIds2.tvTitle02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = ViewIds2.vHeader;
      ImageCollectionHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // All six views were found; a layout root other than a FrameLayout fails this cast.
      return new CollectionItemBinding((FrameLayout) rootView, glLeft, lcUnitType, tvSubTitle, tvTitle01, tvTitle02, vHeader);
    }
    // The message names the resource of the missing id, which points at the layout that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
