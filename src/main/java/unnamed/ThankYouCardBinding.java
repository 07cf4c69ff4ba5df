package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding of thank_you_card: the product detail thank-you card (title, card image, card
 * message).
 */
public final class ThankYouCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final TextView tvDesc;

    private ThankYouCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.sdvImage = sdvImage;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThankYouCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThankYouCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.thank_you_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThankYouCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds2.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds2.sdvImage;
            SimpleDraweeView sdvImage = ViewBindings.findChildViewById(rootView, id);
            if (sdvImage == null) {
                break missingId;
            }
            id = ViewIds2.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            return new ThankYouCardBinding((LinearLayout) rootView, tvTitle, sdvImage, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
