/*
 * Binds the history product item layout to typed references for twelve views: a ConstraintLayout
 * root plus cart and like buttons, a check box, two spacers, two image views, price and name text,
 * and two dividers. bind looks up each of the eleven children by ID in a fixed order and builds
 * the binding only when all of them are found. The first missing child ends the lookup, and its
 * resource name goes into a NullPointerException. inflate inflates the item layout and hands the
 * result to bind, so bindings normally come from inflate or bind rather than the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.component.button.CartButton;
import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.base.presentation.common.widget.component.view.GlobalCheckBox;

public final class ItemHistoryProductBinding implements ViewBinding {
    @NonNull
    public final CartButton btnCart;
    @NonNull
    public final LikeButton btnLike;
    @NonNull
    public final GlobalCheckBox cbCheck;
    /**
     * The item view handed to bind; every other field is a child found inside it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Space sCart;
    @NonNull
    public final Space sLike;
    @NonNull
    public final SimpleDraweeView sdDeliveryIcon;
    @NonNull
    public final SimpleDraweeView sdThumbnail;
    @NonNull
    public final TextView tvDisplayPrice;
    @NonNull
    public final TextView tvItemNm;
    @NonNull
    public final View vButtonDivider;
    @NonNull
    public final View vSectionDivider;

    /**
     * Stores the views exactly as given and checks nothing itself, so the fields are non-null only
     * because bind verified each lookup before calling here.
     */
    public ItemHistoryProductBinding(@NonNull ConstraintLayout rootView, @NonNull CartButton btnCart, @NonNull LikeButton btnLike, @NonNull GlobalCheckBox cbCheck, @NonNull Space sCart, @NonNull Space sLike, @NonNull SimpleDraweeView sdDeliveryIcon, @NonNull SimpleDraweeView sdThumbnail, @NonNull TextView tvDisplayPrice, @NonNull TextView tvItemNm, @NonNull View vButtonDivider, @NonNull View vSectionDivider) {
        this.rootView = rootView;
        this.btnCart = btnCart;
        this.btnLike = btnLike;
        this.cbCheck = cbCheck;
        this.sCart = sCart;
        this.sLike = sLike;
        this.sdDeliveryIcon = sdDeliveryIcon;
        this.sdThumbnail = sdThumbnail;
        this.tvDisplayPrice = tvDisplayPrice;
        this.tvItemNm = tvItemNm;
        this.vButtonDivider = vButtonDivider;
        this.vSectionDivider = vSectionDivider;
    }

    @NonNull
    public static ItemHistoryProductBinding bind(@NonNull View view) {
        // Holds the ID of the first child that could not be found; it is set only on a failing
        // path and read only by the exception message at the end.
        int id;
        // Each lookup runs only if every earlier one succeeded, so this order decides which ID is
        // reported: if both btnCart and tvItemNm are absent, the message names btnCart. A view
        // found under an ID but of another class fails its cast with ClassCastException.
        CartButton btnCart = (CartButton) ViewBindings.findChildViewById(view, ViewIds2.btnCart);
        if (btnCart != null) {
            LikeButton btnLike = (LikeButton) ViewBindings.findChildViewById(view, ViewIds2.btnLike);
            if (btnLike != null) {
                GlobalCheckBox cbCheck = (GlobalCheckBox) ViewBindings.findChildViewById(view, ViewIds2.cbCheck);
                if (cbCheck != null) {
                    Space sCart = (Space) ViewBindings.findChildViewById(view, ViewIds2.sCart);
                    if (sCart != null) {
                        Space sLike = (Space) ViewBindings.findChildViewById(view, ViewIds2.sLike);
                        if (sLike != null) {
                            SimpleDraweeView sdDeliveryIcon = (SimpleDraweeView) ViewBindings.findChildViewById(view, ViewIds2.sdDeliveryIcon);
                            if (sdDeliveryIcon != null) {
                                SimpleDraweeView sdThumbnail = (SimpleDraweeView) ViewBindings.findChildViewById(view, ViewIds2.sdThumbnail);
                                if (sdThumbnail != null) {
                                    TextView tvDisplayPrice = (TextView) ViewBindings.findChildViewById(view, ViewIds2.tvDisplayPrice);
                                    if (tvDisplayPrice != null) {
                                        TextView tvItemNm = (TextView) ViewBindings.findChildViewById(view, ViewIds2.tvItemNm);
                                        if (tvItemNm != null) {
                                            View vButtonDivider = ViewBindings.findChildViewById(view, ViewIds2.vButtonDivider);
                                            if (vButtonDivider != null) {
                                                View vSectionDivider = ViewBindings.findChildViewById(view, ViewIds2.vSectionDivider);
                                                if (vSectionDivider != null) {
                                                    // Reached only with all eleven children non-null;
                                                    // the root itself is cast to ConstraintLayout, so a
                                                    // different root type throws ClassCastException.
                                                    return new ItemHistoryProductBinding((ConstraintLayout)view, btnCart, btnLike, cbCheck, sCart, sLike, sdDeliveryIcon, sdThumbnail, tvDisplayPrice, tvItemNm, vButtonDivider, vSectionDivider);
                                                }
                                                // Each else branch records the ID whose lookup
                                                // returned null, and control falls out of the
                                                // nesting to the single throw below.
                                                id = ViewIds2.vSectionDivider;
                                            } else {
                                                id = ViewIds2.vButtonDivider;
                                            }
                                        } else {
                                            id = ViewIds2.tvItemNm;
                                        }
                                    } else {
                                        id = ViewIds2.tvDisplayPrice;
                                    }
                                } else {
                                    id = ViewIds2.sdThumbnail;
                                }
                            } else {
                                id = ViewIds2.sdDeliveryIcon;
                            }
                        } else {
                            id = ViewIds2.sLike;
                        }
                    } else {
                        id = ViewIds2.sCart;
                    }
                } else {
                    id = ViewIds2.cbCheck;
                }
            } else {
                id = ViewIds2.btnLike;
            }
        } else {
            id = ViewIds2.btnCart;
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing view rather than showing a bare number.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemHistoryProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so no parent is available to build layout
        // parameters for the root from the layout file.
        return ItemHistoryProductBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHistoryProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so bind sees the item view itself; attaching is done below.
        View view = layoutInflater.inflate(LayoutIds.item_history_product, viewGroup, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ItemHistoryProductBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, which is the inflated item view
        // itself.
        return this.rootView;
    }
}
