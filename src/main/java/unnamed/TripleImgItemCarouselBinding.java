/*
 * Holds references to the carousel's page indicator and its ViewPager2. inflate always ends in
 * bind, which needs both views under the root and a FrameLayout as the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.minolio.base.presentation.template.holder.unit.tripleimgitem.TEmTripleImgItemIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding for triple_img_item_carousel.
 */
public final class TripleImgItemCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TEmTripleImgItemIndicator indicator;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * No checks happen here; bind is the path that ensures both fields are non-null.
   */
  public TripleImgItemCarouselBinding(@NonNull FrameLayout rootView, @NonNull TEmTripleImgItemIndicator indicator, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleImgItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleImgItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.triple_img_item_carousel, parent, false);
    // Because inflate was told not to attach, the root is added here and keeps the LayoutParams
    // made from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleImgItemCarouselBinding bind(@NonNull View rootView) {
    // Example: with indicator present and vpContent absent, id ends as vpContent's id and the
    // exception names it.
    int id;
    // id names the first child that is not found.
    missingId: {
      id = ViewIds2.indicator;
      TEmTripleImgItemIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds2.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails if the layout's root is not a
      // FrameLayout.
      return new TripleImgItemCarouselBinding((FrameLayout) rootView, indicator, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
