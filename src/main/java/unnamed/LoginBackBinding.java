/*
 * View binding for the view_login_back layout, whose root view is itself an AppBarViewBack. Both
 * inflate overloads inflate the layout and pass its root to bind, which casts it and stores that
 * one instance in both fields. As a result, getRoot, btnBack and btnFloatingBack all refer to the
 * same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minolio.base.presentation.appbar.view.AppBarViewBack;

public final class LoginBackBinding implements ViewBinding {

    @NonNull
    public final AppBarViewBack btnBack;

    @NonNull
    public final AppBarViewBack btnFloatingBack;

    public LoginBackBinding(
            @NonNull AppBarViewBack rootView,
            @NonNull AppBarViewBack appBarViewBack) {
        this.btnBack = rootView;
        this.btnFloatingBack = appBarViewBack;
    }

    @NonNull
    public static LoginBackBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // Throws ClassCastException if the inflated or supplied root is not an AppBarViewBack.
            AppBarViewBack appBarViewBack = (AppBarViewBack) rootView;
            return new LoginBackBinding(appBarViewBack, appBarViewBack);
        }
    }

    @NonNull
    public static LoginBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach false and then added by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.view_login_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public AppBarViewBack getRoot() {
        return btnBack;
    }
}
