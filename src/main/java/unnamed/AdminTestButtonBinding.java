/*
 * Binds the admin_test_button_component layout to typed fields. inflate inflates that layout, and
 * bind looks up each of the 21 required child views by id and casts each to its declared type; the
 * first missing id stops it with a NullPointerException naming that id. The root itself must be a
 * ConstraintLayout, since bind casts it and getRoot returns it. Every field is final and set once
 * by the constructor, so a binding describes exactly the view tree it was built from, and
 * inflating again yields a new tree and a new binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.spinner.GlobalSpinner;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;
import com.tool.component.ButtonComponent;

public final class AdminTestButtonBinding implements ViewBinding {
    /**
     * Nine ButtonComponent children follow, from bcCase01 through btnTextColor. bind fills each
     * from the ViewIds2 constant of the same name, in declaration order, so none is null in a
     * binding that bind created.
     */
    @NonNull
    public final ButtonComponent bcCase01;
    @NonNull
    public final ButtonComponent bcCase02;
    @NonNull
    public final ButtonComponent bcFullcase;
    @NonNull
    public final ButtonComponent btnBackgroundClear;
    @NonNull
    public final ButtonComponent btnBackgroundColor;
    @NonNull
    public final ButtonComponent btnBorderClear;
    @NonNull
    public final ButtonComponent btnBorderColor;
    @NonNull
    public final ButtonComponent btnIconTint;
    @NonNull
    public final ButtonComponent btnTextColor;
    /**
     * Cast to AppCompatEditText in bind; a view with this id but another type fails there with
     * ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final AppCompatEditText etInput;
    /**
     * FrameLayout child that bind only looks up; nothing is added to it here.
     */
    @NonNull
    public final FrameLayout flAboveView;
    /**
     * Three ConstraintLayout Flow helpers follow. A Flow is a virtual layout that arranges the
     * views it references, but it is found by id like any other child, so bind requires each one
     * to be present.
     */
    @NonNull
    public final Flow flMajorController;
    @NonNull
    public final Flow flMinorController;
    @NonNull
    public final Flow flResetController;
    /**
     * Four GlobalSpinner children follow, each required by bind.
     */
    @NonNull
    public final GlobalSpinner gsCorner;
    @NonNull
    public final GlobalSpinner gsIconDirection;
    @NonNull
    public final GlobalSpinner gsSize;
    @NonNull
    public final GlobalSpinner gsTypeDirection;
    /**
     * The layout root given to the constructor and returned by getRoot; bind supplies the view it
     * was given, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Two SwitchCompat children follow, each required by bind.
     */
    @NonNull
    public final SwitchCompat swIcon;
    @NonNull
    public final SwitchCompat swUnderLine;
    /**
     * Looked up last in bind, so a layout missing only this view still runs all 20 earlier lookups
     * before failing.
     */
    @NonNull
    public final GlobalTitleBarView vTitleBar;

    /**
     * Stores the given views without checking them. Only bind enforces that each one exists, so a
     * direct caller must pass non-null views itself.
     */
    public AdminTestButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonComponent bcCase01, @NonNull ButtonComponent bcCase02, @NonNull ButtonComponent bcFullcase, @NonNull ButtonComponent btnBackgroundClear, @NonNull ButtonComponent btnBackgroundColor, @NonNull ButtonComponent btnBorderClear, @NonNull ButtonComponent btnBorderColor, @NonNull ButtonComponent btnIconTint, @NonNull ButtonComponent btnTextColor, @NonNull AppCompatEditText etInput, @NonNull FrameLayout flAboveView, @NonNull Flow flMajorController, @NonNull Flow flMinorController, @NonNull Flow flResetController, @NonNull GlobalSpinner gsCorner, @NonNull GlobalSpinner gsIconDirection, @NonNull GlobalSpinner gsSize, @NonNull GlobalSpinner gsTypeDirection, @NonNull SwitchCompat swIcon, @NonNull SwitchCompat swUnderLine, @NonNull GlobalTitleBarView vTitleBar) {
        this.rootView = rootView;
        this.bcCase01 = bcCase01;
        this.bcCase02 = bcCase02;
        this.bcFullcase = bcFullcase;
        this.btnBackgroundClear = btnBackgroundClear;
        this.btnBackgroundColor = btnBackgroundColor;
        this.btnBorderClear = btnBorderClear;
        this.btnBorderColor = btnBorderColor;
        this.btnIconTint = btnIconTint;
        this.btnTextColor = btnTextColor;
        this.etInput = etInput;
        this.flAboveView = flAboveView;
        this.flMajorController = flMajorController;
        this.flMinorController = flMinorController;
        this.flResetController = flResetController;
        this.gsCorner = gsCorner;
        this.gsIconDirection = gsIconDirection;
        this.gsSize = gsSize;
        this.gsTypeDirection = gsTypeDirection;
        this.swIcon = swIcon;
        this.swUnderLine = swUnderLine;
        this.vTitleBar = vTitleBar;
    }

    /**
     * Builds a binding over an already inflated tree. Each lookup sits inside the previous one's
     * null check, so the first absent view ends the chain, and the shared id variable still holds
     * that view's id when control falls through to the throw. For example, if etInput is missing,
     * the nine ButtonComponent lookups succeed, the tenth returns null, and the message names
     * ViewIds2.etInput.
     */
    @NonNull
    public static AdminTestButtonBinding bind(@NonNull View view) {
        int id = ViewIds2.bcCase01;
        // ViewBindings.findChildViewById searches the descendants of view, not view itself, and
        // returns null when nothing matches; that null drives the check below.
        ButtonComponent bcCase01 = (ButtonComponent) ViewBindings.findChildViewById(view, id);
        if (bcCase01 != null) {
            id = ViewIds2.bcCase02;
            ButtonComponent bcCase02 = (ButtonComponent) ViewBindings.findChildViewById(view, id);
            if (bcCase02 != null) {
                id = ViewIds2.bcFullcase;
                ButtonComponent bcFullcase = (ButtonComponent) ViewBindings.findChildViewById(view, id);
                if (bcFullcase != null) {
                    id = ViewIds2.btnBackgroundClear;
                    ButtonComponent btnBackgroundClear = (ButtonComponent) ViewBindings.findChildViewById(view, id);
                    if (btnBackgroundClear != null) {
                        id = ViewIds2.btnBackgroundColor;
                        ButtonComponent btnBackgroundColor = (ButtonComponent) ViewBindings.findChildViewById(view, id);
                        if (btnBackgroundColor != null) {
                            id = ViewIds2.btnBorderClear;
                            ButtonComponent btnBorderClear = (ButtonComponent) ViewBindings.findChildViewById(view, id);
                            if (btnBorderClear != null) {
                                id = ViewIds2.btnBorderColor;
                                ButtonComponent btnBorderColor = (ButtonComponent) ViewBindings.findChildViewById(view, id);
                                if (btnBorderColor != null) {
                                    id = ViewIds2.btnIconTint;
                                    ButtonComponent btnIconTint = (ButtonComponent) ViewBindings.findChildViewById(view, id);
                                    if (btnIconTint != null) {
                                        id = ViewIds2.btnTextColor;
                                        ButtonComponent btnTextColor = (ButtonComponent) ViewBindings.findChildViewById(view, id);
                                        if (btnTextColor != null) {
                                            id = ViewIds2.etInput;
                                            AppCompatEditText etInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                                            if (etInput != null) {
                                                id = ViewIds2.flAboveView;
                                                FrameLayout flAboveView = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (flAboveView != null) {
                                                    id = ViewIds2.flMajorController;
                                                    Flow flMajorController = (Flow) ViewBindings.findChildViewById(view, id);
                                                    if (flMajorController != null) {
                                                        id = ViewIds2.flMinorController;
                                                        Flow flMinorController = (Flow) ViewBindings.findChildViewById(view, id);
                                                        if (flMinorController != null) {
                                                            id = ViewIds2.flResetController;
                                                            Flow flResetController = (Flow) ViewBindings.findChildViewById(view, id);
                                                            if (flResetController != null) {
                                                                id = ViewIds2.gsCorner;
                                                                GlobalSpinner gsCorner = (GlobalSpinner) ViewBindings.findChildViewById(view, id);
                                                                if (gsCorner != null) {
                                                                    id = ViewIds2.gsIconDirection;
                                                                    GlobalSpinner gsIconDirection = (GlobalSpinner) ViewBindings.findChildViewById(view, id);
                                                                    if (gsIconDirection != null) {
                                                                        id = ViewIds2.gsSize;
                                                                        GlobalSpinner gsSize = (GlobalSpinner) ViewBindings.findChildViewById(view, id);
                                                                        if (gsSize != null) {
                                                                            id = ViewIds2.gsTypeDirection;
                                                                            GlobalSpinner gsTypeDirection = (GlobalSpinner) ViewBindings.findChildViewById(view, id);
                                                                            if (gsTypeDirection != null) {
                                                                                id = ViewIds2.swIcon;
                                                                                SwitchCompat swIcon = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                                                                if (swIcon != null) {
                                                                                    id = ViewIds2.swUnderLine;
                                                                                    SwitchCompat swUnderLine = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                                                                    if (swUnderLine != null) {
                                                                                        id = ViewIds2.vTitleBar;
                                                                                        GlobalTitleBarView vTitleBar = (GlobalTitleBarView) ViewBindings.findChildViewById(view, id);
                                                                                        if (vTitleBar != null) {
                                                                                            // Reached only when all 21 lookups succeeded. The
                                                                                            // cast of the root throws ClassCastException if the
                                                                                            // layout's root is not a ConstraintLayout.
                                                                                            return new AdminTestButtonBinding((ConstraintLayout) view, bcCase01, bcCase02, bcFullcase, btnBackgroundClear, btnBackgroundColor, btnBorderClear, btnBorderColor, btnIconTint, btnTextColor, etInput, flAboveView, flMajorController, flMinorController, flResetController, gsCorner, gsIconDirection, gsSize, gsTypeDirection, swIcon, swUnderLine, vTitleBar);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the full resource name of the failed id, as
        // given by Resources.getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static AdminTestButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AdminTestButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind needs; attaching is then done by hand. A non-null parent is still used
        // to build the root's layout params.
        View root = inflater.inflate(LayoutIds.admin_test_button_component, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout on every call: the inflated tree's root, not the parent
     * passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
