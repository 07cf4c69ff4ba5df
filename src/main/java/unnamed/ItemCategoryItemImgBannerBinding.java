/*
 * Holds typed references to the views of a banner item layout: two guidelines, a spacer, an image
 * view and three text views under a ConstraintLayout root. inflate builds the tree detached,
 * optionally adds it to a parent, and calls bind. bind looks up every required child by id in a
 * fixed order. It either builds the holder or throws an exception naming the first id it could not
 * find, so no field is ever left null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemCategoryItemImgBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Guideline glLeft;

    @NonNull
    public final Guideline glRight;

    @NonNull
    public final Space sGap;

    @NonNull
    public final SimpleDraweeView sdImage;

    @NonNull
    public final AppCompatTextView tvEventDate;

    @NonNull
    public final AppCompatTextView tvMainTitle;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    public ItemCategoryItemImgBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline glLeft, @NonNull Guideline glRight, @NonNull Space sGap,
            @NonNull SimpleDraweeView sdImage, @NonNull AppCompatTextView tvEventDate,
            @NonNull AppCompatTextView tvMainTitle, @NonNull AppCompatTextView tvSubTitle) {
        this.root = rootView;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.sGap = sGap;
        this.sdImage = sdImage;
        this.tvEventDate = tvEventDate;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCategoryItemImgBannerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path. id is updated
        // before each lookup, so on break it names the view that was not found. Example: if glLeft
        // and glRight are found but sGap is not, id holds ViewIds.sGap when the block exits. Later
        // lookups are then skipped.
        missingId: {
            id = ViewIds.glLeft;
            Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = ViewIds.glRight;
            Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = ViewIds.sGap;
            Space sGap = ViewBindings.findChildViewById(rootView, id);
            if (sGap == null) {
                break missingId;
            }

            id = ViewIds.sdImage;
            SimpleDraweeView sdImage = ViewBindings.findChildViewById(rootView, id);
            if (sdImage == null) {
                break missingId;
            }

            id = ViewIds.tvEventDate;
            AppCompatTextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDate == null) {
                break missingId;
            }

            id = ViewIds.tvMainTitle;
            AppCompatTextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTitle == null) {
                break missingId;
            }

            id = ViewIds.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast requires the bound root to be
            // a ConstraintLayout.
            return new ItemCategoryItemImgBannerBinding((ConstraintLayout) rootView, glLeft, glRight,
                    sGap, sdImage, tvEventDate, tvMainTitle, tvSubTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // its own exception if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCategoryItemImgBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryItemImgBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the item's own root rather than the parent, which is what
        // bind expects. The parent only supplies layout params. Attaching is done by hand
        // afterwards, so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.item_category_item_img_banr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
