/*
 * Shows a full-screen dialog built from a layout resource passed in its arguments. The dialog has
 * a transparent background and no dimming, and it dismisses itself when the user clicks or touches
 * that layout. newInstance stores the layout id and the touch flag in the argument bundle, and
 * onCreate copies them into fields. onCreateView then inflates the layout and attaches this
 * fragment as either its click or its touch listener. show() adds the fragment through the support
 * fragment manager of SsgApplication.sActivityContext.
 */
package com.minolio.base.presentation.common.tutorial;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.minolio.base.SsgApplication;

import unnamed.StyleRes2;

public class CommonFullScreenTutorialFragment extends DialogFragment implements View.OnClickListener, View.OnTouchListener {

    public int layoutResId;
    public boolean useOnTouch;

    public final String tag = "CommonFullScreenTutorialFragment";

    public static CommonFullScreenTutorialFragment newInstance(int layoutResId){
        // Defaults to click-based dismissal.
        return newInstance(layoutResId, false);
    }

    public static CommonFullScreenTutorialFragment newInstance(int layoutResId, boolean useOnTouch){
        CommonFullScreenTutorialFragment fragment = new CommonFullScreenTutorialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TAG_LAYOUT_RES", layoutResId);
        bundle.putBoolean("TAG_USE_ON_TOUCH", useOnTouch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the full-screen
        // style to apply to it.
        setStyle(STYLE_NORMAL, StyleRes2.FullScreenDialogStyle);
        Bundle arguments = getArguments();
        // Without arguments it asks to be dismissed and returns, leaving layoutResId and
        // useOnTouch at 0 and false.
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }

        layoutResId = arguments.getInt("TAG_LAYOUT_RES");
        useOnTouch = arguments.getBoolean("TAG_USE_ON_TOUCH");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId, container, false);

        // Touch mode dismisses on the first touch event of any kind, while click mode waits for a
        // completed click.
        if (useOnTouch) {
            view.setOnTouchListener(this);
        } else {
            view.setOnClickListener(CommonFullScreenTutorialFragment.this);
        }
        // A transparent window background means only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // dimAmount 0 keeps the screen behind undimmed; it is set after super.onStart, which has
        // shown the dialog.
        windowParams.dimAmount = 0F;
        window.setAttributes(windowParams);
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        dismissAllowingStateLoss();
        // Returning false leaves the touch event unconsumed.
        return false;
    }

    public void show(){
        FragmentTransaction transaction
                = SsgApplication.sActivityContext.getSupportFragmentManager().beginTransaction();
        // The fragment is added without a container, because the dialog window hosts its view.
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the transaction run even after the activity's state is
        // saved, at the risk of losing it on restore.
        transaction.commitAllowingStateLoss();
    }
}
