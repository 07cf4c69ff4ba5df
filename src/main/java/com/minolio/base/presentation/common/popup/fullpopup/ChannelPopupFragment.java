/*
 * Shows a full-screen channel promotion popup built from one ChannelPopupItem. newInstance packs
 * the item's cookie name, image URL and link URL into the arguments. onCreate reads them back into
 * fields, adds a scheme to the link if it lacks one, and posts an event. onCreateView then wires
 * the click handlers and loads the image, so it depends on onCreate having filled the fields
 * first. Each handled click closes the popup; the "don't see" click also hides it until the end of
 * the current day through a stored time and a cookie.
 */
package com.minolio.base.presentation.common.popup.fullpopup;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minolio.base.data.entity.ChannelPopupItem;
import com.minolio.base.presentation.BaseFragment;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnimationMutex;
import unnamed.AppConstants;
import unnamed.AppPreferences2;
import unnamed.CookieStore;
import unnamed.DisplayMall;
import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import unnamed.LayoutIds;
import unnamed.RxEventBus;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;
import unnamed.WebLauncher;

public class ChannelPopupFragment extends BaseFragment implements View.OnClickListener {
    public String cookieName;
    public String imageUrl;
    public String linkUrl;

    public ImageView bgImage;

    /**
     * The three argument keys written here must match the ones onCreate reads back.
     */
    public static ChannelPopupFragment newInstance(DisplayMall displayMall, @NotNull ChannelPopupItem item){
        ChannelPopupFragment newFragment = new ChannelPopupFragment();
        Bundle args = BaseFragment.createBundle(displayMall);
        args.putString("CHNNL_COOKIE_NAME", item.getCookieNm());
        args.putString("CHNNL_URL", item.getImgFileNm());
        args.putString("CHNNL_LINK", item.getLnkdUrl());
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    @Nullable
    public AnimatorSet onCreateExitAnimation() {
        // No custom exit animator is supplied, and the enter hook below does not use the mutex it
        // receives.
        return null;
    }

    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex animationMutex) {

    }
    public final void loadPromotionImage(){



        // Reads imageUrl set in onCreate and bgImage set in initView, so it must run after both,
        // as onCreateView does; the tag records this class and the "initData" label.
        GlideImageLoader.loadImage(
                new ImageLoadTag(getClass(), "initData"),
                200,
                bgImage,
                imageUrl);
    }
    public final void initView(View rootView){
        // Passing a null listener still makes the bar clickable in Android, so taps on it are
        // consumed rather than reaching views underneath.
        rootView.findViewById(ViewIds2.bottom_bar_layout).setOnClickListener(null);
        bgImage = rootView.findViewById(ViewIds2.iv_promotion_bg_img);
        bgImage.setOnClickListener(this);
        rootView.findViewById(ViewIds2.txt_dont_see).setOnClickListener(this);
        rootView.findViewById(ViewIds2.txt_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids other than the three wired in initView do
        // nothing.
        final int id = view.getId();
        if(id == ViewIds2.txt_close){
            FragmentManagerUtils.remove(getActivity(), getTag());
        }else if(id == ViewIds2.iv_promotion_bg_img){
            // The link is opened before the popup is removed, so the popup closes whether or not
            // the load succeeds.
            WebLauncher.get().loadUrl(linkUrl);
            FragmentManagerUtils.remove(getActivity(), getTag());
        }else if(id == ViewIds2.txt_dont_see){
            try{
                StringBuilder cookie = new StringBuilder(cookieName+"=Y; Path=/; ");

                Date now = new Date(System.currentTimeMillis());

                // Despite its name, this is today at 23:59:59 local time: pressed at 10:15 on some
                // day, it gives 23:59:59 that same day. The one value serves as both the stored
                // hide time and the cookie expiry.
                Date tommorow = new Date(now.getYear(), now.getMonth(), now.getDate(), 23, 59, 59);
                AppPreferences2.setTimeInvisibleChnnlPopup(tommorow.getTime());

                // toGMTString renders that local end of day as a GMT timestamp for the Expires
                // attribute.
                cookie.append("Domain=" + AppConstants.SSG_GLOBAL_DOMAIN + "; ").append("Expires=" + tommorow.toGMTString() + "; ");
                CookieStore.setCookie(AppConstants.SSG_GLOBAL_DOMAIN, cookie.toString());
            }catch (Exception e) {
                e.printStackTrace();
            }

            FragmentManagerUtils.remove(getActivity(), getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();

        // With no arguments there is nothing to show, so the fragment removes itself and returns
        // before reading any keys.
        if (args == null) {
            FragmentManagerUtils.remove(getActivity(), getTag());
            return;
        }
        cookieName = args.getString("CHNNL_COOKIE_NAME");
        imageUrl = args.getString("CHNNL_URL");
        linkUrl = args.getString("CHNNL_LINK");
        if(!linkUrl.contains("http://") && !linkUrl.contains("https://")){
            linkUrl = "http://"+linkUrl;
        }
        // Sends "CREATE_POPUP" each time onCreate gets this far.
        RxEventBus.get().send("CREATE_POPUP");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(LayoutIds.fragment_channel_popup, container, false);
        // A null listener makes the root clickable, so taps outside the controls are swallowed
        // instead of passing through the popup.
        v.setOnClickListener(null);
        initView(v);
        loadPromotionImage();
        return v;
    }
}
