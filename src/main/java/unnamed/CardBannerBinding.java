/*
 * Holds typed references to a card banner layout whose root is a ConstraintLayout containing one
 * RecyclerView. Both inflate overloads end in bind, which finds the RecyclerView by id and either
 * builds the binding or throws an exception naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCardBanner;

    public CardBannerBinding(@NonNull ConstraintLayout rootView,
                              @NonNull RecyclerView rvCardBanner) {
        this.rootView = rootView;
        this.rvCardBanner = rvCardBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards keeps inflation and
        // attachment separate. A true attachToParent needs a non-null parent, because
        // parent.addView is then called.
        View root = inflater.inflate(LayoutIds.item_em_card_banner_02_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBannerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the single lookup jump to the shared error path. The root view
        // must be a ConstraintLayout, or the cast in the return fails.
        missingId: {
            id = ViewIds2.rvCardBanner;
            RecyclerView rvCardBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvCardBanner == null) {
                break missingId;
            }

            return new CardBannerBinding((ConstraintLayout) rootView, rvCardBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
