/*
 * Holds typed references to the deal_item card's views. inflate inflates the layout and passes the
 * root to bind; bind finds each child in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. A binding is tied to one inflated tree
 * and cannot be rebound.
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
import androidx.appcompat.widget.AppCompatTextView;
import com.minolio.base.presentation.common.widget.component.button.CartButton;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for deal_item.
 */
public final class DealItemBinding implements ViewBinding {
  /**
   * The card's root, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * CartButton and LikeButton are widget types of their own; this binding only holds them and sets
   * up no listeners.
   */
  @NonNull
  public final CartButton btnCart;

  @NonNull
  public final LikeButton btnLike;

  /**
   * Only the RecyclerView is held; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvBenefit;

  /**
   * sBackPanel and sMiddle are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View sBackPanel;

  @NonNull
  public final View sMiddle;

  @NonNull
  public final SimpleDraweeView sdImage;

  /**
   * The four text fields are AppCompatTextView, so the layout must declare that type or a
   * subclass, or the lookup's generic cast fails at the assignment.
   */
  @NonNull
  public final AppCompatTextView tvDcRate;

  @NonNull
  public final AppCompatTextView tvDisplayPrice;

  @NonNull
  public final AppCompatTextView tvItemNm;

  @NonNull
  public final AppCompatTextView tvStrikeOutPrice;

  /**
   * Stores references without checks; bind is where their presence is verified.
   */
  public DealItemBinding(@NonNull FrameLayout rootView, @NonNull CartButton btnCart, @NonNull LikeButton btnLike, @NonNull RecyclerView rvBenefit, @NonNull View sBackPanel, @NonNull View sMiddle, @NonNull SimpleDraweeView sdImage, @NonNull AppCompatTextView tvDcRate, @NonNull AppCompatTextView tvDisplayPrice, @NonNull AppCompatTextView tvItemNm, @NonNull AppCompatTextView tvStrikeOutPrice) {
    this.rootView = rootView;
    this.btnCart = btnCart;
    this.btnLike = btnLike;
    this.rvBenefit = rvBenefit;
    this.sBackPanel = sBackPanel;
    this.sMiddle = sMiddle;
    this.sdImage = sdImage;
    this.tvDcRate = tvDcRate;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvItemNm = tvItemNm;
    this.tvStrikeOutPrice = tvStrikeOutPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-based layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching here needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_item, parent, false);
    // A true flag with a null parent would throw here, as addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing child always fails in the same place.
    return bind(root);
  }

  @NonNull
  public static DealItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    // id names the first child that is not found.
    missingId: {
      // btnCart and btnLike take their ids from ViewIds; the other lookups use ViewIds2.
      id = ViewIds.btnCart;
      CartButton btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = ViewIds.btnLike;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = ViewIds2.rvBenefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = ViewIds2.sBackPanel;
      View sBackPanel = ViewBindings.findChildViewById(rootView, id);
      if (sBackPanel == null) {
        break missingId;
      }

      id = ViewIds2.sMiddle;
      View sMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sMiddle == null) {
        break missingId;
      }

      // The same id constant as in deal_info; each binding searches only under its own root, so
      // the two never clash.
      id = ViewIds2.sdImage;
      SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
      if (sdImage == null) {
        break missingId;
      }

      id = ViewIds2.tvDcRate;
      AppCompatTextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDcRate == null) {
        break missingId;
      }

      id = ViewIds2.tvDisplayPrice;
      AppCompatTextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = ViewIds2.tvItemNm;
      AppCompatTextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNm == null) {
        break missingId;
      }

      id = ViewIds2.tvStrikeOutPrice;
      AppCompatTextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeOutPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DealItemBinding((FrameLayout) rootView, btnCart, btnLike, rvBenefit, sBackPanel, sMiddle, sdImage, tvDcRate, tvDisplayPrice, tvItemNm, tvStrikeOutPrice);
    }
    // getResourceName turns the id into readable package:type/entry form, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
