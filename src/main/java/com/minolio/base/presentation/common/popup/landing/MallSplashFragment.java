/*
 * Shows a splash made of a background image and a text image, passed in as drawable resource ids,
 * then fades the splash out and removes it. onCreateView binds the views and leaves the background
 * disabled. onActivityCreated loads the two drawables and posts the fade to the root view. The
 * background stays enabled only while the fade is scheduled or running, and the fragment removes
 * itself when the fade ends. With the constants used, the fade begins 1600 ms after it is started
 * and lasts 400 ms, so removal comes about 2000 ms later.
 */
package com.minolio.base.presentation.common.popup.landing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.widget.FlowImageView;

import org.jetbrains.annotations.NotNull;

import unnamed.AnimationMutex;
import unnamed.DisplayMall;
import unnamed.LayoutIds;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;

public class MallSplashFragment extends BaseFragment {

    public static final String TEXT_IMAGE = "textImage";
    public static final String BACKGROUND_IMAGE = "backgroundImage";
    public static final int START_DELAY = 1600;
    public ImageView textView;
    public FlowImageView backgroundView;
    public View rootView;

    /**
     * The resource ids go into the arguments under BACKGROUND_IMAGE and TEXT_IMAGE, which
     * onActivityCreated reads back.
     */
    public static MallSplashFragment getInstance(DisplayMall displayMall,
                                                 int backgroundImageResId,
                                                 int textImageResId) {
        final Bundle args = BaseFragment.createBundle(displayMall);
        args.putInt(BACKGROUND_IMAGE, backgroundImageResId);
        args.putInt(TEXT_IMAGE, textImageResId);
        final MallSplashFragment fragment = new MallSplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex animationMutex) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);


        final Bundle args = getArguments();
        // Without arguments, no drawables are set and no fade is scheduled, so this class never
        // removes the fragment.
        if (args == null) return;

        // A missing key yields 0 as the resource id.
        @DrawableRes final int backgroundImageRes = args.getInt(BACKGROUND_IMAGE, 0);
        @DrawableRes final int textImageRes = args.getInt(TEXT_IMAGE, 0);

        final Drawable backgroundImageDrawable = ContextCompat.getDrawable(getContext(), backgroundImageRes);
        final Drawable textImageDrawable = ContextCompat.getDrawable(getContext(), textImageRes);
        backgroundView.setImageDrawable(backgroundImageDrawable);
        textView.setImageDrawable(textImageDrawable);

        // Posting to rootView runs the block on the UI thread after the current layout pass has
        // been queued.
        rootView.post(new Runnable() {
            @Override
            public void run() {

                // The fragment may have been detached before the posted block runs, and then the
                // fade is skipped.
                if (getContext() == null) return;

                // The background is enabled from the moment the fade is scheduled, covering the
                // 1600 ms delay and the 400 ms fade.
                backgroundView.setEnabled(true);
                final ObjectAnimator anim = ObjectAnimator
                        .ofFloat(rootView, View.ALPHA, 1.0f, 0.0f)
                        .setDuration(400);
                anim.setStartDelay(START_DELAY);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The background is disabled before the context check, so it is reset even
                        // when the fragment is no longer attached.
                        backgroundView.setEnabled(false);
                        if (getContext() == null) return;
                        FragmentManagerUtils.remove(getActivity(), getTag());
                    }
                });
                anim.start();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // inflate
        final View v = inflater.inflate(LayoutIds.fragment_mall_splash, container, false);

        backgroundView = v.findViewById(ViewIds2.background_image);
        // The background starts disabled and is only enabled once the posted fade block runs.
        backgroundView.setEnabled(false);

        textView = v.findViewById(ViewIds2.text_image);
        // rootView is the child with id root, not the inflated view v, so the fade applies to that
        // child.
        rootView = v.findViewById(ViewIds2.root);
        return v;
    }

}
