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

/**
 * Typed binding for the history product item layout with a ConstraintLayout root and twelve
 * required views.
 */
public final class ItemHistoryProductBinding implements ViewBinding {
    @NonNull
    public final CartButton btnCart;
    @NonNull
    public final LikeButton btnLike;
    @NonNull
    public final GlobalCheckBox cbCheck;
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
     * Argument order must match the bind call below; the two Spaces, two drawee views, two
     * TextViews and two Views are told apart only by position.
     */
    public ItemHistoryProductBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CartButton cartButton, @NonNull LikeButton likeButton, @NonNull GlobalCheckBox globalCheckBox, @NonNull Space space, @NonNull Space space2, @NonNull SimpleDraweeView simpleDraweeView, @NonNull SimpleDraweeView simpleDraweeView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.btnCart = cartButton;
        this.btnLike = likeButton;
        this.cbCheck = globalCheckBox;
        this.sCart = space;
        this.sLike = space2;
        this.sdDeliveryIcon = simpleDraweeView;
        this.sdThumbnail = simpleDraweeView2;
        this.tvDisplayPrice = textView;
        this.tvItemNm = textView2;
        this.vButtonDivider = view;
        this.vSectionDivider = view2;
    }

    /**
     * Looks up every child in a fixed order and stops at the first missing one, so only the
     * earliest missing ID is reported even if several are absent.
     */
    @NonNull
    public static ItemHistoryProductBinding bind(@NonNull View view) {
        // Holds the resource ID of the first view that was not found, for the error message.
        int n;
        CartButton cartButton = (CartButton) ViewBindings.findChildViewById(view, ViewIds2.btnCart);
        if (cartButton != null) {
            LikeButton likeButton = (LikeButton) ViewBindings.findChildViewById(view, ViewIds2.btnLike);
            if (likeButton != null) {
                GlobalCheckBox globalCheckBox = (GlobalCheckBox) ViewBindings.findChildViewById(view, ViewIds2.cbCheck);
                if (globalCheckBox != null) {
                    Space space = (Space) ViewBindings.findChildViewById(view, ViewIds2.sCart);
                    if (space != null) {
                        Space space2 = (Space) ViewBindings.findChildViewById(view, ViewIds2.sLike);
                        if (space2 != null) {
                            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, ViewIds2.sdDeliveryIcon);
                            if (simpleDraweeView != null) {
                                SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) ViewBindings.findChildViewById(view, ViewIds2.sdThumbnail);
                                if (simpleDraweeView2 != null) {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, ViewIds2.tvDisplayPrice);
                                    if (textView != null) {
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, ViewIds2.tvItemNm);
                                        if (textView2 != null) {
                                            View view2 = ViewBindings.findChildViewById(view, ViewIds2.vButtonDivider);
                                            if (view2 != null) {
                                                View view3 = ViewBindings.findChildViewById(view, ViewIds2.vSectionDivider);
                                                if (view3 != null) {
                                                    // The root cast requires the layout's root to be a
                                                    // ConstraintLayout, or ClassCastException is thrown.
                                                    return new ItemHistoryProductBinding((ConstraintLayout)view, cartButton, likeButton, globalCheckBox, space, space2, simpleDraweeView, simpleDraweeView2, textView, textView2, view2, view3);
                                                }
                                                n = ViewIds2.vSectionDivider;
                                            } else {
                                                n = ViewIds2.vButtonDivider;
                                            }
                                        } else {
                                            n = ViewIds2.tvItemNm;
                                        }
                                    } else {
                                        n = ViewIds2.tvDisplayPrice;
                                    }
                                } else {
                                    n = ViewIds2.sdThumbnail;
                                }
                            } else {
                                n = ViewIds2.sdDeliveryIcon;
                            }
                        } else {
                            n = ViewIds2.sLike;
                        }
                    } else {
                        n = ViewIds2.sCart;
                    }
                } else {
                    n = ViewIds2.cbCheck;
                }
            } else {
                n = ViewIds2.btnLike;
            }
        } else {
            n = ViewIds2.btnCart;
        }
        // getResourceName turns the ID into its resource name, giving a readable failure rather
        // than a bare number.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(n)));
    }

    @NonNull
    public static ItemHistoryProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ItemHistoryProductBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHistoryProductBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflated without attaching so bind sees the item root itself; attaching is done below.
        View view = layoutInflater.inflate(LayoutIds.item_history_product, viewGroup, false);
        // A true bl with a null parent throws NullPointerException.
        if (bl) {
            viewGroup.addView(view);
        }
        return ItemHistoryProductBinding.bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
