/*
 * Hosts one child screen at a time, chosen by mode, in a single frame: camera, barcode, voice or
 * picture upload. newInstance stores the mode and the search data, and onViewCreated marks the
 * view ready and builds the first screen as the entry screen. The bottom tab buttons run through a
 * one-second debounce and a permission check, then forward the tap to the current child, which
 * also receives density changes from the event bus. A main-thread handler hides the key-intercept
 * overlay and the tutorial after a delay, and it ignores messages once the view is gone.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.style.StyleSearch;
import com.minolio.base.presentation.BaseFragment;

import java.util.List;

import kotlin.Unit;

import unnamed.AppLogger;
import unnamed.ColorRes2;
import unnamed.DisplayMallBundles;
import unnamed.DisplayMallProvider;
import unnamed.DrawableIds2;
import unnamed.EventTag;
import unnamed.LayoutIds;
import unnamed.PermissionRequester;
import unnamed.PermissionUtils;
import unnamed.RxEventBus;
import unnamed.FragmentManagerUtils;
import unnamed.StyleCloseCallback;
import unnamed.StyleSearchHelper;
import unnamed.ViewIds2;

public class StyleLenseMainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Mode values choose which child screen setStyleFragment builds; any other value builds none.
     */
    public static final int MODE_CAMERA = 0;
    public static final int MODE_BARCODE = 1;
    public static final int MODE_VOICE = 2;
    public static final int MODE_UPLOAD = 3;

    public final String className = getClass().getSimpleName();

    public View rootView, bottomBtnsLayout, cameraBtn, voiceBtn, barcodeBtn, blackBgView,keyInterceptView,cameraLayout, voiceLayout, barcodeLayout,tutorialLayout,closeTutorialBtn;

    public TextView cameraText, voiceText, barcodeText;

    public int mode;

    public boolean viewReady = false;
    public StyleSearch styleSearchData;

    /**
     * Time in milliseconds of the last accepted click, used by getClickEnable.
     */
    public long lastClickTime = 0;


    /**
     * Message codes used with the handler below to hide the key-intercept overlay and the
     * tutorial.
     */
    public final int keyBlockMsg = 100;
    public final int tutorialHideMsg = 200;


    public StyleLenseMainFragment() {

    }

    /**
     * The arguments are stored as given, and onCreate fills in a bundle holding the display mall
     * when they are null.
     */
    public static StyleLenseMainFragment newInstance(Bundle args, int mode, StyleSearch seledtedData) {

        StyleLenseMainFragment fragment = new StyleLenseMainFragment();
        fragment.setArguments(args);

        if(seledtedData != null)
            fragment.setStyleSearchData(seledtedData);

        fragment.setMode(mode);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        getTrackingParam().setUsingLifeCycle(false);
        super.onActivityCreated(savedInstanceState);

    }

    public final void removeChildFragments() {
        // Every child is removed in one transaction, committed with state loss allowed so this
        // also runs after state is saved; any exception is swallowed.
        try {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();

            if (!fragmentList.isEmpty()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                for (Fragment fragment : fragmentList) {

                    if (fragment != null)
                        transaction.remove(fragment);
                }

                transaction.commitAllowingStateLoss();

            }

        } catch (Exception e) {
        }
    }

    /**
     * Looks for an existing child tagged with the class name and reuses it, otherwise instantiates
     * that class with the bundle. A reused fragment keeps its old arguments. It then replaces the
     * container's content under the same tag and commits only while attached. Any exception logs
     * and returns null.
     */
    public final Fragment createFragment(FragmentActivity activity, int containerId, String fragmentName, Bundle bundle){

        Fragment f = null;

        try{
            FragmentManager manager = getChildFragmentManager();

            FragmentTransaction transaction = manager.beginTransaction();

            f = manager.findFragmentByTag(fragmentName);

            if(f == null){
                f = Fragment.instantiate(activity, fragmentName, bundle);
            }else{
                AppLogger.error(className, "create(), fragment is exist ###");
            }

            if(f == null){
                try{
                    throw new Exception("Check "+ fragmentName+" is exist Fragment");

                }catch (Exception e){
                    AppLogger.error(className, "exception ,  create() fragment is null, className:"+fragmentName);
                    e.printStackTrace();
                }
            }

            transaction.replace(containerId, f, fragmentName);

            if(getActivity() != null){
                transaction.commitAllowingStateLoss();
            }

        }catch(Exception e){
            AppLogger.error("Fragment create exception] "+e.getLocalizedMessage());
            return null;
        }

        return f;

    }

    /**
     * Every mode screen goes into the same frame, so each call replaces whatever screen was there
     * before.
     */
    public Fragment createBaseFragment(FragmentActivity activity, String className, Bundle args){

        return createFragment(activity, ViewIds2.frameStyleLenseBase, className, args);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here pairs with the unregister in onDetach, so density events arrive only
        // while attached.
        RxEventBus.get().register(this);

    }

    /**
     * Tagged handler for the density-change event, forwarded to whichever child is current.
     */
    @EventTag(eventTag = "DENSITY_CHANGE")
    public void onChangedDensity() {

        // currentFragment can be null before the first mode is set.
        StyleLenseBaseFragment fg = currentFragment;

        if(fg != null)
            fg.densityChanged();

    }

    @Override
    public void onClick(View view) {

        // Drops taps during the one-second debounce or while the fragment is not ready or
        // attached; this applies to the tutorial taps too.
        if (!getClickEnable()) {
            return;
        }

        int id = view.getId();

        if (id == ViewIds2.btnVoice) {

            // When the voice screen is already showing, the permission check is skipped and the
            // tap goes straight to it.
            boolean isPass = false;

            if(currentFragment instanceof StyleGoogleVoiceSearchFragment){
                isPass = true;
            }

            if(!isPass)
            {
                // The length of three is used only in the oldest-SDK branch; the other branches
                // replace the array. On API 33 and up voice asks for four permissions, on 30 to 32
                // for camera and audio, and below 30 for camera, audio and storage.
                String[] PERMISSIONS = new String[3];

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) //33
                {
                    PERMISSIONS = new String[4];
                    PERMISSIONS[0] = CAMERA;
                    PERMISSIONS[1] = READ_MEDIA_VIDEO;
                    PERMISSIONS[2] = READ_MEDIA_IMAGES;
                    PERMISSIONS[3] = RECORD_AUDIO;
                }
                else if (VERSION.SDK_INT >= VERSION_CODES.R) //30
                {
                    PERMISSIONS = new String[2];
                    PERMISSIONS[0] = CAMERA;
                    PERMISSIONS[1] = RECORD_AUDIO;
                }
                else {
                    PERMISSIONS[0] = CAMERA;
                    PERMISSIONS[1] = RECORD_AUDIO;
                    PERMISSIONS[2] = WRITE_EXTERNAL_STORAGE;
                }

                isPass = PermissionUtils.hasPermissions( PERMISSIONS);

                if(!isPass)
                {
                    // PERMISSIONS is reassigned above, so the anonymous listener needs this final
                    // copy to capture it.
                    final String[] requestedPermissions = PERMISSIONS;
                    PermissionUtils.requestPermissions(new PermissionRequester.PermissionListener() {
                        @Override
                        public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                            // Goes on only when every requested permission is now held, not just
                            // those reported in perms.
                            if(PermissionUtils.hasPermissions(requestedPermissions))
                            {
                                // After the 200 ms delay the tap is replayed on the main thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The fragment may have been removed during the delay, so
                                        // the replay is dropped then.
                                        if(getActivity() == null || isRemoving() || !(isAdded()))
                                            return;

                                        // Reads the current child when the replay runs, not when
                                        // the request was made.
                                        StyleLenseBaseFragment fg =  currentFragment;

                                        if(fg != null)
                                            fg.onVoiceClick();
                                    }
                                }, 200);
                            }
                        }
                    }, this, 1012, PERMISSIONS);
                    // While permissions are pending the tap is not forwarded; the grant callback
                    // replays it.
                    return;
                }

            }

            // No null check; depends on a current fragment having been set when the view was
            // created.
            currentFragment.onVoiceClick();

        } else if (id == ViewIds2.btnBarcode) {

            // Same flow as the voice button, with its own permission set and the barcode hook.
            boolean isPass = false;

            if(currentFragment instanceof StyleBarcodeFragment){
                isPass = true;
            }

            if(!isPass)
            {
                // For barcode, API 33 and up asks for camera and media reads, 30 to 32 only for
                // camera, and below 30 for camera and storage.
                String[] PERMISSIONS = new String[3];

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) //33
                {
                    PERMISSIONS = new String[3];
                    PERMISSIONS[0] = CAMERA;
                    PERMISSIONS[1] = READ_MEDIA_VIDEO;
                    PERMISSIONS[2] = READ_MEDIA_IMAGES;
                }
                else if (VERSION.SDK_INT >= VERSION_CODES.R) //30
                {
                    PERMISSIONS = new String[1];
                    PERMISSIONS[0] = CAMERA;
                }
                else {
                    PERMISSIONS = new String[2];
                    PERMISSIONS[0] = CAMERA;
                    PERMISSIONS[1] = WRITE_EXTERNAL_STORAGE;
                }

                isPass = PermissionUtils.hasPermissions( PERMISSIONS);

                if(!isPass)
                {
                    final String[] requestedPermissions = PERMISSIONS;
                    PermissionUtils.requestPermissions(new PermissionRequester.PermissionListener() {
                        @Override
                        public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                            if(PermissionUtils.hasPermissions(requestedPermissions))
                            {
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(getActivity() == null || isRemoving() || !(isAdded()))
                                            return;
                                        StyleLenseBaseFragment fg =  currentFragment;

                                        if(fg != null)
                                            fg.onBarcodeClick();
                                    }
                                }, 200);
                            }
                        }
                    }, this, 1012, PERMISSIONS);

                    // The grant callback above replays this tap later.
                    return;
                }

            }


            currentFragment.onBarcodeClick();

        } else if (id == ViewIds2.btnCamera) {

            // Same flow again for the camera button, using the same permission sets as the barcode
            // button.
            boolean isPass = false;

            if(currentFragment instanceof StyleCameraFragment){
                isPass = true;
            }

            if(!isPass)
            {
                String[] PERMISSIONS = new String[3];

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) //33
                {
                    PERMISSIONS = new String[3];
                    PERMISSIONS[0] = CAMERA;
                    PERMISSIONS[1] = READ_MEDIA_VIDEO;
                    PERMISSIONS[2] = READ_MEDIA_IMAGES;
                }
                else if (VERSION.SDK_INT >= VERSION_CODES.R) //30
                {
                    PERMISSIONS = new String[1];
                    PERMISSIONS[0] = CAMERA;
                }
                else {
                    PERMISSIONS = new String[2];
                    PERMISSIONS[0] = CAMERA;
                    PERMISSIONS[1] = WRITE_EXTERNAL_STORAGE;
                }


                isPass = PermissionUtils.hasPermissions( PERMISSIONS);

                if(!isPass)
                {
                    final String[] requestedPermissions = PERMISSIONS;
                    PermissionUtils.requestPermissions(new PermissionRequester.PermissionListener() {
                        @Override
                        public void onSsgSelfPermissionsGranted(int requestCode, @NonNull List<String> perms) {
                            if(PermissionUtils.hasPermissions(requestedPermissions))
                            {
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(getActivity() == null || isRemoving() || !(isAdded()))
                                            return;

                                        StyleLenseBaseFragment fg =  currentFragment;

                                        if(fg != null)
                                            fg.onCameraClick();
                                    }
                                }, 200);
                            }
                        }
                    }, this, 1012, PERMISSIONS);


                    // Returns while permissions are pending; the grant callback replays this tap.
                    return;
                }

            }


            currentFragment.onCameraClick();

        } else if (id == ViewIds2.layoutTutorial || id == ViewIds2.closeTutorial) {

            // A tap on the tutorial overlay or its close button hides the overlay.
            tutorialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the application's stored activity context rather than getActivity. With a listener this
     * fragment is removed by its tag and the listener is told; without one the stack is simply
     * popped back.
     */
    public void onClose( StyleCloseCallback listener){

        if(listener != null){

            FragmentManagerUtils.remove(SsgApplication.sActivityContext, getTag());
            listener.onStyleClose();
        }else{

            FragmentManagerUtils.back(SsgApplication.sActivityContext);

        }


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Done before super.onCreate so the arguments already hold the top display mall when it
        // runs.
        if(getArguments() == null){

            Bundle bundle = new Bundle();
            DisplayMallBundles.putDisplayMall(bundle, DisplayMallProvider.getTopDisplayMall());

            setArguments(bundle);

        }

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(LayoutIds.fragment_style_lense_main, container, false);

        // Without an activity the view fields stay null, and nothing that touches them below is
        // reached.
        if (getActivity() == null) return rootView;

        blackBgView = rootView.findViewById(ViewIds2.blackBg);
        keyInterceptView = rootView.findViewById(ViewIds2.viewKeyIntercept);

        bottomBtnsLayout = rootView.findViewById(ViewIds2.layoutBottomBtns);

        cameraBtn = rootView.findViewById(ViewIds2.btnCamera);
        cameraBtn.setOnClickListener(this);

        voiceBtn = rootView.findViewById(ViewIds2.btnVoice);
        voiceBtn.setOnClickListener(this);

        barcodeBtn = rootView.findViewById(ViewIds2.btnBarcode);
        barcodeBtn.setOnClickListener(this);

        barcodeLayout = rootView.findViewById(ViewIds2.layoutBarcode);
        cameraLayout = rootView.findViewById(ViewIds2.layoutCamera);
        voiceLayout = rootView.findViewById(ViewIds2.layoutVoice);

        barcodeText = rootView.findViewById(ViewIds2.txtBarcode);
        cameraText  = rootView.findViewById(ViewIds2.txtCamera);
        voiceText = rootView.findViewById(ViewIds2.txtVoice);

        tutorialLayout = rootView.findViewById(ViewIds2.layoutTutorial);
        tutorialLayout.setOnClickListener(this);

        closeTutorialBtn = rootView.findViewById(ViewIds2.closeTutorial);
        closeTutorialBtn.setOnClickListener(this);

        // The black background starts visible only when the initial mode is barcode.
        if(mode == MODE_BARCODE){
            blackBgView.setVisibility(View.VISIBLE);
        }
        setVisibleBottomBtns();

        return rootView;
    }

    @Override
    public void onDestroy() {

        try{
            // Cleared first so the handler and getClickEnable ignore anything that arrives during
            // teardown.
            viewReady = false;
            // The child is removed only while the activity's fragment manager is live, and the
            // reference is cleared after the commit.
            if(getActivity() != null && currentFragment != null&& FragmentManagerUtils.isLive(getActivity().getSupportFragmentManager())){

                FragmentManager fm = getChildFragmentManager();

                if(fm != null){
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(currentFragment);
                    ft.commitAllowingStateLoss();

                    currentFragment = null;

                }


            }
        }catch(Exception e){
            e.printStackTrace();
        }

        super.onDestroy();

    }

    @Override
    public void onDestroyView() {

        // Child screens are removed before the view is torn down.
        removeChildFragments();

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {

        // Back is always handled here, going through onClose with no listener, which pops the
        // stack.
        onClose(null);
        return true;
    }


    @Override
    public void onDetach() {
        super.onDetach();

        RxEventBus.get().unRegister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewReady = true;

        setStyleFragment(mode, true);

    }

    @Override
    public boolean isRemoveAsGroup() {
        return true;
    }

    /**
     * INVISIBLE rather than GONE keeps the space the buttons take in the layout.
     */
    public void setBomttomBtnsVisible(boolean visible){

        if(visible){
            bottomBtnsLayout.setVisibility(View.VISIBLE);
        }else{
            bottomBtnsLayout.setVisibility(View.INVISIBLE);
        }

    }

    public boolean getBottomsBtnsVisible(){
        // INVISIBLE and GONE both count as hidden.
        return bottomBtnsLayout.getVisibility() == View.VISIBLE ? true : false;
    }

    @Override
    public void loadData() {
        // The end of the start animation reaches the current child under the base class's lock.
        runWithLock(this::notifyAniEnd);
    }

    /**
     * Returns null as the Unit value the Kotlin lock function expects; currentFragment must
     * already be set.
     */
    private Unit notifyAniEnd() {
        currentFragment.onStartAniEnd();
        return null;
    }

    public final void updateModeTabs(Fragment fg){

        if(fg == null) return;

        // The voice screen gets fixed colors, with dark text on the voice tab and gray on the
        // others. Every other screen restores the selector colors and the voice button icon.
        if(fg instanceof StyleGoogleVoiceSearchFragment){
            barcodeText.setTextColor( Color.GRAY);
            cameraText.setTextColor( Color.GRAY);
            voiceText.setTextColor( 0xff222222);
        }else{
            ColorStateList colorStateList = ContextCompat.getColorStateList(SsgApplication.getContext(), ColorRes2.style_camera_color_selector);
            barcodeText.setTextColor(colorStateList);
            cameraText.setTextColor(colorStateList);
            voiceText.setTextColor(colorStateList);

            ((ImageView)voiceBtn).setImageResource(DrawableIds2.style_voice_selector);
        }

        // The tab for the current screen is marked selected, and the barcode and voice tabs are
        // also disabled while selected. An upload screen changes no tab state.
        if(fg instanceof StyleBarcodeFragment){
            barcodeLayout.setSelected(true);
            barcodeLayout.setEnabled(false);
            cameraLayout.setSelected(false);
            cameraLayout.setEnabled(true);
            voiceLayout.setSelected(false);
            voiceLayout.setEnabled(true);
        }else if(fg instanceof StyleCameraFragment){
            barcodeLayout.setSelected(false);
            barcodeLayout.setEnabled(true);
            cameraLayout.setSelected(true);
            cameraLayout.setEnabled(true);
            voiceLayout.setSelected(false);
            voiceLayout.setEnabled(true);
        }else if(fg instanceof StyleGoogleVoiceSearchFragment){
            barcodeLayout.setSelected(false);
            barcodeLayout.setEnabled(true);
            cameraLayout.setSelected(false);
            cameraLayout.setEnabled(true);
            voiceLayout.setSelected(true);
            voiceLayout.setEnabled(false);

        }else if(fg instanceof StylePictureUploadFragment){
        }
    }

    /**
     * Shows the overlay and cancels any pending hide. A time of 500 hides it after 500 ms; zero or
     * less leaves it shown until a later call with a positive time.
     */
    public void setKeyBlockTime(int time){
        keyInterceptView.setVisibility(View.VISIBLE);
        handler.removeMessages(keyBlockMsg);

        if(time <= 0){
            return;
        }

        handler.sendEmptyMessageDelayed(keyBlockMsg, time);
    }

    public void setCameraTutorial(){

        // The tutorial is shown only while the helper reports it unseen, and it is marked seen at
        // once. It hides itself after 5000 ms.
        if(!StyleSearchHelper.isShownCameraTutorial()){
            tutorialLayout.setVisibility(View.VISIBLE);
            StyleSearchHelper.setShownCameraTutorial(true);

            handler.sendEmptyMessageDelayed(tutorialHideMsg, 5000);
        }
    }

    public View getVoiceBtn(){
        return voiceBtn;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    public Handler handler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Messages that arrive after the view is torn down or the fragment is detached are
            // dropped.
            if(!(viewReady) || getActivity() == null || !(isAdded()) || isRemoving()) return;

            switch(msg.what){
                case keyBlockMsg:
                    keyInterceptView.setVisibility(View.GONE);
                    break;

                case tutorialHideMsg:
                    if(tutorialLayout != null){
                        if(tutorialLayout.getVisibility() == View.VISIBLE){
                            tutorialLayout.setVisibility(View.GONE);
                        }
                    }

                    break;
            }

        }
    };

    /**
     * Sets only the field; no screen is built until setStyleFragment runs.
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    public void setStyleSearchData(StyleSearch styleSearchData){

        this.styleSearchData = styleSearchData;

    }

    /**
     * All three tab layouts are made visible; this runs on each onCreateView.
     */
    public void setVisibleBottomBtns() {

        View[] views = {barcodeLayout, cameraLayout, voiceLayout};

        for(int i =0; i < views.length; i++){

            View v = views[i];
            v.setVisibility(View.VISIBLE);

            v = null;
        }

    }

    public void setStyleFragment(int mode, boolean isEntry){
        setStyleFragment(mode, isEntry,null);
    }

    /**
     * If the fragment is not attached nothing happens, and a non-entry call for the current mode
     * is ignored. The entry call from onViewCreated always builds. A passed bundle is used as the
     * arguments itself and gets the display mall added to it.
     */
    public void setStyleFragment(int mode, boolean isEntry, Bundle styleSearch) {

        if (getActivity() == null || isRemoving() || !(isAdded())) return;

        if (!(isEntry) && mode == this.mode) {
            return;
        }

        Fragment fg = null;

        Bundle args = null;

        if (styleSearch == null) {
            args = new Bundle();
        } else {
            args = styleSearch;
        }

        DisplayMallBundles.putDisplayMall(args, getDisplayMall());

        // The mode is stored before the screen is created, so an unknown value is still recorded
        // even though no screen is built.
        this.mode = mode;

        AppLogger.debug("setStyleFragment()  mMode: "+ this.mode);

        if (this.mode == MODE_CAMERA) {
            fg = createBaseFragment(getActivity(), StyleCameraFragment.class.getName(), args);
        } else if (this.mode == MODE_BARCODE) {
            fg = createBaseFragment(getActivity(), StyleBarcodeFragment.class.getName(), args);
        } else if (this.mode == MODE_VOICE) {
            fg = createBaseFragment(getActivity(), StyleGoogleVoiceSearchFragment.class.getName(), args);
        } else if (this.mode == MODE_UPLOAD) {
            fg = createBaseFragment(getActivity(), StylePictureUploadFragment.class.getName(), args);
        }

        // currentFragment changes only when the created screen is a StyleLenseBaseFragment;
        // otherwise the old one stays current and an error is logged.
        if(fg != null && fg instanceof StyleLenseBaseFragment){

            StyleLenseBaseFragment baseFragment = (StyleLenseBaseFragment)fg;

            currentFragment = baseFragment;

            baseFragment.setParentFragment(this);

            // Barcode and camera screens get the entry flag only on the entry call. Voice, barcode
            // and camera show the bottom buttons.
            if(fg instanceof StyleBarcodeFragment){
                if(isEntry)
                    baseFragment.setEntryScreen();

                setBomttomBtnsVisible(true);

            }else if(fg instanceof StyleCameraFragment){
                if(isEntry)
                    baseFragment.setEntryScreen();

                setBomttomBtnsVisible(true);

            }else if(fg instanceof StyleGoogleVoiceSearchFragment){
                setBomttomBtnsVisible(true);

            }else if(fg instanceof StylePictureUploadFragment){
                // The upload screen hides the bottom buttons and receives the search data passed
                // to newInstance, which may be null.
                setBomttomBtnsVisible(false);
                StylePictureUploadFragment f = (StylePictureUploadFragment)baseFragment;

                f.setEditData(styleSearchData);
            }

            updateModeTabs(fg);

        }else{
            AppLogger.error(className, "setStyleFragment(), ### fragment is Invalid ###");
        }

    }

    /**
     * Shared by the click, density, animation and teardown paths; set only by setStyleFragment and
     * cleared in onDestroy.
     */
    public StyleLenseBaseFragment currentFragment;

    public boolean getClickEnable(){

        if( !(viewReady) || getActivity() == null ||  isRemoving() || !(isAdded())){
            return false;
        }

        long curr = System.currentTimeMillis();

        // A click is accepted only when at least 1000 ms have passed since the last accepted one.
        // With a last click at 10000, a click at 10999 is rejected because 10000 > 9999, while one
        // at 11000 is accepted. Rejected clicks do not move the timestamp.
        if(lastClickTime > curr - 1000){
            return false;
        }

        lastClickTime = curr;

        return true;
    }
}
