/*
 * Ties a banner layout to typed fields: it inflates the layout, looks up its five child views by
 * id, and keeps the found views alongside the root. Both `inflate` overloads end in `bind`, which
 * either returns a binding with every field set or throws. The fields are final and are set only
 * through the constructor.
 */
package unnamed;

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
import com.tool.component.ad.AdIconView;

public final class EmImageBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdImage;

    @NonNull
    public final AppCompatTextView tvMainTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AdIconView vAdIcon;

    @NonNull
    public final View vBgContainer;

    /**
     * Stores the views exactly as passed, without checking them; `bind` is the path that checks
     * each view exists before calling this.
     */
    public EmImageBannerBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdImage,
            @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle,
            @NonNull AdIconView vAdIcon, @NonNull View vBgContainer) {
        this.rootView = rootView;
        this.sdImage = sdImage;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
        this.vAdIcon = vAdIcon;
        this.vBgContainer = vBgContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards, because
        // `LayoutInflater.inflate` with attach set to true returns the parent rather than the new
        // layout, and `bind` needs the layout. When `attachToParent` is true, `parent` must be
        // non-null.
        View root = inflater.inflate(LayoutIds.item_em_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmImageBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Any missing view breaks out of this labelled block, skipping the return, so control
        // falls through to the exception. Lookups run in a fixed order, so if several views are
        // missing, the error names only the first one not found.
        missingId: {
            id = ViewIds2.sdImage;
            SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
            if (sdImage == null) {
                break missingId;
            }

            id = ViewIds2.tvMainTitle;
            AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = ViewIds2.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = ViewIds2.vAdIcon;
            AdIconView vAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (vAdIcon == null) {
                break missingId;
            }

            id = ViewIds2.vBgContainer;
            View vBgContainer = ViewBindings.findChildViewById(rootView, id);
            if (vBgContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a `ConstraintLayout`; any other root type
            // throws `ClassCastException` here.
            return new EmImageBannerBinding((ConstraintLayout) rootView, sdImage, tvMainTitle, tvSubTitle, vAdIcon,
                    vBgContainer);
        }
        // `getResourceName` turns the numeric id into its full `package:type/entry` name, so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
