/*
 * Hosts a TalkWebViewFragment inside a drawer panel that slides in from the right when the view is
 * built and slides out to the right before closing. onCreateView reads the URL and the header
 * title from the arguments and builds the header. onViewCreated then loads the child web view, but
 * only for a non-empty URL. The close button, the back button and the back key all end in
 * slideFromLeftToRight. When that slide ends, it runs a 100 ms colour animation on the dim header
 * view and then closeFragment. As the child's close listener, it slides out when it is the top
 * talk fragment and otherwise closes at once.
 */
package com.minolio.base.presentation.ssgtalk.view.csbot;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.csbot.entity.CSOrderProductItemData;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkWebViewFragment;

import unnamed.ColorRes2;
import unnamed.DisplayUtils;
import unnamed.LayoutIds;
import unnamed.OrderItemsClickListener;
import unnamed.TalkScreenNavigator;
import unnamed.ViewIds2;
import unnamed.WebViewCloseListener;

public class TalkCSBotWebViewFragment extends TalkBaseFragment implements OrderItemsClickListener, WebViewCloseListener {

    /**
     * Argument keys read in onCreateView: one for the page URL, one for the header text.
     */
    public static final String MESSAGE_UNIT_URL = "MESSAGEUNITURL";
    public static final String CSBOT_HEADER_TITLE = "HEADERTITLECSBOT";

    public View mHeaderDimView;
    public RelativeLayout mDrawerLayout;
    public TextView mHeaderTitle;
    public ImageView mCloseButton;

    public View mBackButton;

    public TalkWebViewFragment mWebViewFragment;

    /**
     * Filled from the arguments in onCreateView. It stays null when there are no arguments, and
     * onLoadApi then adds no web view.
     */
    public String mMessageUnitUrl;
    public String mHeaderTitleStr;

    /**
     * The child receives the URL under the key "URL". Its touch listener returns false, so it
     * never consumes touches, and the history callback does nothing. commitAllowingStateLoss lets
     * the replace go through even after the state has been saved, with the risk that it is not
     * restored.
     */
    public final void loadWebView(Bundle bundle) {

        mWebViewFragment = new TalkWebViewFragment();
        mWebViewFragment.setArguments(bundle);
        mWebViewFragment.setOnClickOrderItemsListener(this);
        mWebViewFragment.setOnClickWebViewCloseListener(this);
        mWebViewFragment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        mWebViewFragment.setCheckHistory(new TalkWebViewFragment.HistoryCheckListener() {
            @Override
            public void isHistory(WebView webView, boolean isHistory) {

            }
        });


        getChildFragmentManager().beginTransaction().replace(ViewIds2.webview_content, mWebViewFragment).commitAllowingStateLoss();
    }

    public final void initView(View view) {

        mHeaderDimView = view.findViewById(ViewIds2.csbot_webview_header_dim);
        mDrawerLayout = view.findViewById(ViewIds2.csbot_webview_drawer);
        mHeaderDimView.setVisibility(View.VISIBLE);

        mHeaderTitle = view.findViewById(ViewIds2.csbot_webview_title);
        mHeaderTitle.setText(mHeaderTitleStr);

        mCloseButton = view.findViewById(ViewIds2.btn_close);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideFromLeftToRight(mDrawerLayout);
            }
        });

        mBackButton = view.findViewById(ViewIds2.btn_goback);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideFromLeftToRight(mDrawerLayout);
            }
        });

        // Starts the slide-in every time the view is built.
        slideFromRightToLeft(mDrawerLayout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(LayoutIds.fragment_talk_csbot_webview, container, false);


        // Read before initView, because initView sets the title from mHeaderTitleStr. Without
        // arguments the title is set to null.
        Bundle bundle = getArgumentBundle();
        if(bundle != null) {
            mMessageUnitUrl = bundle.getString(MESSAGE_UNIT_URL);
            mHeaderTitleStr = bundle.getString(CSBOT_HEADER_TITLE);
        }
        initView(view);
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // Goes back in web history when possible, otherwise slides the panel out. It returns true
        // in both cases, so the back press is always reported as handled here.
        if(mWebViewFragment != null && mWebViewFragment.isGoBack()){
            mWebViewFragment.goBack();
        }else{
            slideFromLeftToRight(mDrawerLayout);
        }
        return true;
    }

    /**
     * Left empty, so order item clicks from the page have no effect in this screen.
     */
    @Override
    public void onClickOrderItems(@Nullable CSOrderProductItemData csOrderProductItemData) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onLoadApi();
    }

    public void onLoadApi() {

        // A null or "" URL adds no child fragment, and the content area stays empty.
        if(mMessageUnitUrl != null && !mMessageUnitUrl.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("URL", mMessageUnitUrl);
            loadWebView(bundle);
        }
    }

    @Override
    public boolean isRemoveAsGroup() {
        return true;
    }

    /**
     * setX places the panel's left edge at the display width, just off the right edge, by changing
     * translationX. Animating translationX back to 0 returns it to its laid-out position over the
     * default duration.
     */
    public void slideFromRightToLeft(View view) {

        view.setX(DisplayUtils.getDisplayWidth(getContext()));
        view.animate()
                .translationX(0f)
                .start();
    }

    /**
     * Moves the panel right by the display width over 500 ms. Only when that finishes does the
     * header colour animation start, and closeFragment is called when the colour animation ends.
     */
    public void slideFromLeftToRight(View view) {

        int moveRight = DisplayUtils.getDisplayWidth(getContext());
        view.animate()
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart( Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        // Both end colours are the same transparent colour. The animation
                        // therefore keeps the dim view transparent for 100 ms before the close. It
                        // reads colours through SsgApplication.sActivityContext rather than the
                        // fragment's own context.
                        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                                ContextCompat.getColor(SsgApplication.sActivityContext, ColorRes2.transparent),
                                ContextCompat.getColor(SsgApplication.sActivityContext, ColorRes2.transparent));
                        colorAnimation.setDuration(100); // milliseconds
                        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                mHeaderDimView.setBackgroundColor((int) animator.getAnimatedValue());
                            }
                        });

                        colorAnimation.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd( Animator animation) {
                                closeFragment();

                            }
                        });
                        colorAnimation.start();
                    }

                    @Override
                    public void onAnimationCancel( Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat( Animator animator) {

                    }
                })
                .translationX(moveRight)
                .setDuration(500)
                .start();
    }

    @Override
    public void onCloseWebView() {
        // Slides out only when this fragment's tag is the top talk fragment. Otherwise it closes
        // with no animation, since the panel is not on top.
        if(TalkScreenNavigator.isTopTalkFragment(getFragmentActivity(), getTag())){
            slideFromLeftToRight(mDrawerLayout);
        }else {
            closeFragment();
        }
    }

    @Override
    public void onPageClose() {
        // Closes at once, without the slide-out.
        closeFragment();
    }
}
