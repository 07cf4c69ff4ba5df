/*
 * Holds typed references to one inflated product item layout: a ConstraintLayout root with a
 * SimpleDraweeView image and four text views. inflate builds the view tree from the layout
 * resource and hands the root to bind. bind finds each child by id in a fixed order and throws as
 * soon as one is missing. After that, callers use the public fields directly rather than looking
 * views up again.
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

public final class StackSwipeProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SimpleDraweeView sdItemImg;

    @NonNull
    public final AppCompatTextView tvDcRate;

    @NonNull
    public final AppCompatTextView tvDisplayPrice;

    @NonNull
    public final AppCompatTextView tvItemNm;

    @NonNull
    public final AppCompatTextView tvStrikeOutPrice;

    /**
     * Plain field assignment; all id checking happens in bind, so this constructor trusts its
     * arguments.
     */
    public StackSwipeProductBinding(@NonNull ConstraintLayout root, @NonNull SimpleDraweeView sdItemImg,
            @NonNull AppCompatTextView tvDcRate, @NonNull AppCompatTextView tvDisplayPrice,
            @NonNull AppCompatTextView tvItemNm, @NonNull AppCompatTextView tvStrikeOutPrice) {
        this.root = root;
        this.sdItemImg = sdItemImg;
        this.tvDcRate = tvDcRate;
        this.tvDisplayPrice = tvDisplayPrice;
        this.tvItemNm = tvItemNm;
        this.tvStrikeOutPrice = tvStrikeOutPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StackSwipeProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params come only from
        // the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StackSwipeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is always passed here; attachment is done by hand below, so the same root reaches
        // bind in both cases. With attachToParent true the parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(LayoutIds.item_stack_swipe_product_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StackSwipeProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is updated before every lookup, so when the block is left by break it still holds the
        // id that failed. For example, if tvItemNm is absent, the first three lookups succeed and
        // id ends as R.id.tvItemNm.
        missingId: {
            id = R.id.sdItemImg;
            SimpleDraweeView sdItemImg = ViewBindings.findChildViewById(rootView, id);
            if (sdItemImg == null) {
                break missingId;
            }

            id = R.id.tvDcRate;
            AppCompatTextView tvDcRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDcRate == null) {
                break missingId;
            }

            id = R.id.tvDisplayPrice;
            AppCompatTextView tvDisplayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayPrice == null) {
                break missingId;
            }

            id = R.id.tvItemNm;
            AppCompatTextView tvItemNm = ViewBindings.findChildViewById(rootView, id);
            if (tvItemNm == null) {
                break missingId;
            }

            id = R.id.tvStrikeOutPrice;
            AppCompatTextView tvStrikeOutPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStrikeOutPrice == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
            // is thrown.
            return new StackSwipeProductBinding((ConstraintLayout) rootView, sdItemImg, tvDcRate, tvDisplayPrice,
                    tvItemNm, tvStrikeOutPrice);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
