/*
 * Binds the tutorial screen layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up six child views by id and stores them with the root in a holder
 * whose fields are all final and set once. bind either returns a complete binding or throws, so
 * callers never get a partly filled one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;

public final class MainTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ButtonComponent btnStart;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout lyBottom;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    public MainTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonComponent btnStart,
            @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull LinearLayout lyBottom,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
        this.root = rootView;
        this.btnStart = btnStart;
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.lyBottom = lyBottom;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is always inflated unattached and added by hand afterwards, so bind receives
        // the inflated layout root rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_main_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTutorialBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id naming the first view that was not found, and the later lookups are skipped.
        missingId: {
            id = R.id.btnStart;
            ButtonComponent btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.lyBottom;
            LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
            if (lyBottom == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new MainTutorialBinding((ConstraintLayout) rootView, btnStart, ivIcon, ivImage, lyBottom, tvDesc,
                    tvTitle);
        }
        // Reached only through a break, so id still holds the missing view's id, which is turned
        // into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
