/*
 * View binding for a layout whose root is itself a RecyclerView, so bind casts the given view and
 * stores it as both the root and rvSwipe. inflate builds the layout detached, adds it to parent on
 * request and then binds it.
 */
package unnamed;

import unnamed.R.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSwipeBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvSwipe;

    public RecyclerSwipeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSwipe) {
        super();
        this.rootView = rootView;
        this.rvSwipe = rvSwipe;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerSwipeBinding bind(@NonNull View view) {
        // A null view throws with the message rootView; a view of another type fails at the cast
        // with ClassCastException.
        if (view != null) {
            RecyclerView rvSwipe = (RecyclerView) view;
            return new RecyclerSwipeBinding(rvSwipe, rvSwipe);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static RecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layout.item_em_ssgtv_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
