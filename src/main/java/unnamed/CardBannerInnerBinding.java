/*
 * View binding for a card banner layout whose root is a ConstraintLayout holding an icon image and
 * three text views for name, description and discount. The inflate methods build the layout and
 * pass it to bind, which finds each child by ID and returns a binding holding the root and those
 * four views, or throws if any child is absent. Callers then read the public fields instead of
 * looking the views up again.
 */
package unnamed;

import unnamed.R.id;
import unnamed.R.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class CardBannerInnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SimpleDraweeView sdvCardIcon;

    @NonNull
    public final AppCompatTextView tvCardDesc;

    @NonNull
    public final AppCompatTextView tvCardName;

    @NonNull
    public final AppCompatTextView tvDiscount;

    public CardBannerInnerBinding(@NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView sdvCardIcon, @NonNull AppCompatTextView tvCardDesc, @NonNull AppCompatTextView tvCardName, @NonNull AppCompatTextView tvDiscount) {
        super();
        this.rootLayout = rootLayout;
        this.sdvCardIcon = sdvCardIcon;
        this.tvCardDesc = tvCardDesc;
        this.tvCardName = tvCardName;
        this.tvDiscount = tvDiscount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardBannerInnerBinding bind(@NonNull View view) {
        String resourceName;
        // Children are looked up in order, and viewId keeps the ID of the first one that is missing, so
        // the exception names that view.
        int viewId = id.sdvCardIcon;
        SimpleDraweeView sdvCardIcon = (SimpleDraweeView) ViewBindings.findChildViewById(view, viewId);
        if (sdvCardIcon != null) {
            int tvCardDescId = id.tvCardDesc;
            AppCompatTextView tvCardDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, tvCardDescId);
            if (tvCardDesc != null) {
                int tvCardNameId = id.tvCardName;
                AppCompatTextView tvCardName = (AppCompatTextView) ViewBindings.findChildViewById(view, tvCardNameId);
                if (tvCardName != null) {
                    int tvDiscountId = id.tvDiscount;
                    AppCompatTextView tvDiscount = (AppCompatTextView) ViewBindings.findChildViewById(view, tvDiscountId);
                    if (tvDiscount != null) {
                        // The root itself is cast, so bind needs the layout's ConstraintLayout
                        // root; any other view type fails with ClassCastException.
                        return new CardBannerInnerBinding((ConstraintLayout) view, sdvCardIcon, tvCardDesc, tvCardName, tvDiscount);
                    }
                    viewId = tvDiscountId;
                } else {
                    viewId = tvCardNameId;
                }
            } else {
                viewId = tvCardDescId;
            }
        }
        // Reached only when a lookup returned null; the full resource name of viewId makes the
        // message show which child is missing.
        resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CardBannerInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the root are not applied and the view
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBannerInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself rather than parent,
        // so bind receives the banner root; attaching is then done by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(layout.item_em_card_banner_02_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
