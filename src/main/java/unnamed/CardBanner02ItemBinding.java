/*
 * Wraps the inflated views of a card banner row in typed fields. inflate reads the layout and
 * passes its root to bind, which looks up each child by id in a fixed order and builds the
 * binding. bind stops at the first absent id and throws. Callers then reach the views through the
 * final fields and getRoot.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for card_banner02_item.
 */
public final class CardBanner02ItemBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgColor;

  @NonNull
  public final View cardDesc;

  @NonNull
  public final View cardName;

  @NonNull
  public final ImageView iconUiData;

  @NonNull
  public final SimpleDraweeView sdvCardIcon;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDiscount;

  public CardBanner02ItemBinding(@NonNull FrameLayout rootView, @NonNull View bgColor, @NonNull View cardDesc, @NonNull View cardName, @NonNull ImageView iconUiData, @NonNull SimpleDraweeView sdvCardIcon, @NonNull TextView tvCardDesc, @NonNull TextView tvCardName, @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.cardDesc = cardDesc;
    this.cardName = cardName;
    this.iconUiData = iconUiData;
    this.sdvCardIcon = sdvCardIcon;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the xml are not resolved against any
   * container.
   */
  @NonNull
  public static CardBanner02ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBanner02ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.card_banner02_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so every path checks the required children.
    return bind(root);
  }

  @NonNull
  public static CardBanner02ItemBinding bind(@NonNull View rootView) {
    int id;
    // id names the first child that is not found.
    missingId: {
      id = R.id.bgColor;
      View bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        // break leaves the labeled block, skips the constructor, and keeps id set to this view's
        // id.
        break missingId;
      }

      id = R.id.cardDesc;
      View cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.cardName;
      View cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.iconUiData;
      ImageView iconUiData = ViewBindings.findChildViewById(rootView, id);
      if (iconUiData == null) {
        break missingId;
      }

      id = ViewIds2.sdvCardIcon;
      // The ids come from two holders, R.id and ViewIds2, but the lookup and the failure path are
      // the same for each.
      SimpleDraweeView sdvCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvCardIcon == null) {
        break missingId;
      }

      id = ViewIds2.tvCardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = ViewIds2.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = ViewIds2.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The cast assumes the layout's root is a
      // FrameLayout, so any other root type throws ClassCastException.
      return new CardBanner02ItemBinding((FrameLayout) rootView, bgColor, cardDesc, cardName, iconUiData, sdvCardIcon, tvCardDesc, tvCardName, tvDiscount);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child makes the binding unusable, so bind throws instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
