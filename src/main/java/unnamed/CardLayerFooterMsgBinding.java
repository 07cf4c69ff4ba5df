/*
 * Binds a layout whose root view is itself the footer TextView. inflate inflates the layout
 * detached, optionally adds it to the parent, then passes the result to bind, which wraps the view
 * without searching for children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CardLayerFooterMsgBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView tvFooterMsg;

    public CardLayerFooterMsgBinding(@NonNull TextView rootView, @NonNull TextView tvFooterMsg) {
        this.root = rootView;
        this.tvFooterMsg = tvFooterMsg;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static CardLayerFooterMsgBinding bind(@NonNull View rootView) {
        // An explicit check gives a NullPointerException naming the argument, rather than a
        // failure at the casts below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup: the root and tvFooterMsg are the same view. A root that is not
        // a TextView fails here with ClassCastException.
        TextView tvFooterMsg = (TextView) rootView;

        return new CardLayerFooterMsgBinding((TextView) rootView, tvFooterMsg);
    }

    @NonNull
    public static CardLayerFooterMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayerFooterMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which bind needs, while the
        // parent still supplies layout params. When attachToParent is true, the parent must be
        // non-null.
        View root = inflater.inflate(LayoutIds.pd_view_card_layer_footer_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
