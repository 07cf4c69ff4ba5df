/*
 * Inflates the pd_layout_itemmarket_item layout, or wraps a view that already exists, and holds
 * typed references to its FrameLayout root and five child views. Both inflate overloads end in
 * bind, which looks up each child by id and returns a holder only when all five are found.
 * Otherwise it throws and names the first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView rvStat;

    @NonNull
    public final AppCompatTextView tvMarketNm;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvWon;

    @NonNull
    public final View vRecom;

    public MarketItemBinding(@NonNull FrameLayout root, @NonNull RecyclerView rvStat,
            @NonNull AppCompatTextView tvMarketNm, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvWon, @NonNull View vRecom) {
        this.root = root;
        this.rvStat = rvStat;
        this.tvMarketNm = tvMarketNm;
        this.tvPrice = tvPrice;
        this.tvWon = tvWon;
        this.vRecom = vRecom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout given to the constructor, which is the same view that inflate
        // adds to a parent.
        return root;
    }

    @NonNull
    public static MarketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView still lets a non-null parent supply
        // layout params. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.pd_layout_itemmarket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the error names exactly the view that was
        // not found.
        int id;
        // Lookups run in the order rvStat, tvMarketNm, tvPrice, tvWon, vRecom, and the first null
        // leaves the block. Example: if rvStat and tvMarketNm are found but tvPrice is absent, id
        // is ViewIds2.tvPrice when the block breaks, so the message names tvPrice.
        missingId: {
            id = ViewIds2.rvStat;
            RecyclerView rvStat = ViewBindings.findChildViewById(rootView, id);
            if (rvStat == null) {
                break missingId;
            }

            id = ViewIds2.tvMarketNm;
            AppCompatTextView tvMarketNm = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketNm == null) {
                break missingId;
            }

            id = ViewIds2.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = ViewIds2.tvWon;
            AppCompatTextView tvWon = ViewBindings.findChildViewById(rootView, id);
            if (tvWon == null) {
                break missingId;
            }

            id = ViewIds2.vRecom;
            View vRecom = ViewBindings.findChildViewById(rootView, id);
            if (vRecom == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout and throws a ClassCastException for
            // any other view type.
            return new MarketItemBinding((FrameLayout) rootView, rvStat, tvMarketNm, tvPrice, tvWon,
                    vRecom);
        }
        // Resolves the numeric id to its resource name for the message. An id the resources do not
        // know makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
