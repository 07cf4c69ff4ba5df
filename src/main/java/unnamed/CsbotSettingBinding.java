/*
 * Holds typed references to the views of the fragment_csbot_setting layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child by id and builds the binding from them. A binding
 * exists only when every one of those children was found; otherwise bind throws with the resource
 * name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.RippleImageButton;
import com.minolio.base.presentation.csbot.widget.CSHeaderView;

public final class CsbotSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCall;

    @NonNull
    public final AppCompatTextView btnHowToUse;

    @NonNull
    public final RippleImageButton btnLeave;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * up a child with this id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Space sMiddle;

    @NonNull
    public final SimpleDraweeView sdProfileImage;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vDivider;

    @NonNull
    public final CSHeaderView vHeader;

    public CsbotSettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCall,
            @NonNull AppCompatTextView btnHowToUse, @NonNull RippleImageButton btnLeave,
            @NonNull ConstraintLayout clRoot, @NonNull Space sMiddle,
            @NonNull SimpleDraweeView sdProfileImage, @NonNull AppCompatTextView tvInfo, @NonNull View vBottom,
            @NonNull View vDivider, @NonNull CSHeaderView vHeader) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnHowToUse = btnHowToUse;
        this.btnLeave = btnLeave;
        this.clRoot = clRoot;
        this.sMiddle = sMiddle;
        this.sdProfileImage = sdProfileImage;
        this.tvInfo = tvInfo;
        this.vBottom = vBottom;
        this.vDivider = vDivider;
        this.vHeader = vHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsbotSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout's root gets no layout params generated from a parent and
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsbotSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is always false here: the parent only supplies layout params, and the
        // return value stays the inflated root rather than the parent. Attaching is then done by
        // hand in the next step.
        View root = inflater.inflate(R.layout.fragment_csbot_setting, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsbotSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit. Each lookup stores its id before searching,
        // so a break leaves id holding the child that was missing. The code after the block turns
        // that id into the error message. The return inside the block is reached only when all
        // nine lookups succeed.
        missingId: {
            id = R.id.btnCall;
            AppCompatTextView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btnHowToUse;
            AppCompatTextView btnHowToUse = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToUse == null) {
                break missingId;
            }

            id = R.id.btnLeave;
            RippleImageButton btnLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnLeave == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException
            // before any later lookup runs.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.sMiddle;
            Space sMiddle = ViewBindings.findChildViewById(rootView, id);
            if (sMiddle == null) {
                break missingId;
            }

            id = R.id.sdProfileImage;
            SimpleDraweeView sdProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (sdProfileImage == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vHeader;
            CSHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
            if (vHeader == null) {
                break missingId;
            }

            return new CsbotSettingBinding((ConstraintLayout) rootView, btnCall, btnHowToUse, btnLeave, clRoot,
                    sMiddle, sdProfileImage, tvInfo, vBottom, vDivider, vHeader);
        }
        // getResourceName yields the full package, type and entry name, which is more readable in
        // the message than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
