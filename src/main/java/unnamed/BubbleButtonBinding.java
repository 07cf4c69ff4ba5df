/*
 * Wraps an inflated bubble-button layout, holding its ConstraintLayout root and three child views
 * (a FrameLayout, a text view and a plain View) in final fields. Both inflate overloads end in
 * bind. Bind looks up each child by ID under the root and either builds the binding or throws a
 * NullPointerException naming the first ID it did not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BubbleButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flBubble;

    @NonNull
    public final AppCompatTextView tvBtn;

    @NonNull
    public final View vDot;

    public BubbleButtonBinding(@NonNull ConstraintLayout root,
                               @NonNull FrameLayout flBubble,
                               @NonNull AppCompatTextView tvBtn,
                               @NonNull View vDot) {
        this.root = root;
        this.flBubble = flBubble;
        this.tvBtn = tvBtn;
        this.vDot = vDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubbleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than the parent, while the parent still supplies layout parameters. Attaching is then
        // done by hand, so bind always receives that root.
        View root = inflater.inflate(LayoutIds.pd_view_bubble_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubbleButtonBinding bind(@NonNull View rootView) {

        // Each lookup stores its ID here before searching, so after a break it still holds the ID
        // that failed. For example, if tvBtn is absent the message names tvBtn and vDot is never
        // searched.
        int id;
        missingId:
        {
            id = ViewIds.flBubble;
            FrameLayout flBubble = ViewBindings.findChildViewById(rootView, id);
            if (flBubble == null) {
                break missingId;
            }

            id = ViewIds.tvBtn;
            AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = ViewIds.vDot;
            View vDot = ViewBindings.findChildViewById(rootView, id);
            if (vDot == null) {
                break missingId;
            }

            // The root itself is cast, so rootView must be a ConstraintLayout or this throws
            // ClassCastException.
            return new BubbleButtonBinding((ConstraintLayout) rootView, flBubble, tvBtn, vDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
