/*
 * Routes WebView chrome events for one browser screen: JavaScript alert and confirm dialogs, file
 * chooser and permission requests, new-window requests, progress updates and fullscreen video.
 * Alert, confirm, progress and file chooser events go to the attached BrowserEventListener2 when
 * one is set. Without a listener they fall back to a plain dialog or a null file result.
 * Fullscreen state is shared across onShowCustomView, setFullscreen and onHideCustomView: the
 * custom view and its callback, the container in the decor view, and the saved orientation and
 * system UI flags. A show must be ended by a hide before another custom view is accepted.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.LayoutWebUrls;
import com.minolio.base.presentation.common.layer.web.WindowOpenPopupFragment;

import java.util.ArrayList;

public class BrowserWebChromeClient extends WebChromeClient
{
    /**
     * Callback passed in with the current custom view; its onCustomViewHidden is called when
     * fullscreen ends.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null while a custom view is shown fullscreen; onShowCustomView rejects a second view
     * while it is set, and setFullscreen does nothing while it is null.
     */
    public View customView;
    public BrowserEventListener2 browserEventListener;
    public BrowserStateListener webViewStateListener;
    /**
     * Black wrapper holding customView inside the decor view; it is removed and cleared when
     * fullscreen ends.
     */
    public FrameLayout fullscreenContainer;
    /**
     * Requested orientation saved on entering fullscreen and set back on exit.
     */
    public int originalOrientation;
    public int originalSystemUiVisibility;

    /**
     * Page URLs already found to have loading display turned off, so later progress events for
     * them skip the layout lookup; this list only grows.
     */
    public ArrayList<String> skipProgressUrls = new ArrayList<String>();

    /**
     * Fullscreen Container
     */
    public static class FullscreenContainer extends FrameLayout
    {
        public FullscreenContainer( Context context )
        {
            super( context );
            // The black background fills the area the custom view does not cover.
            setBackgroundColor( ContextCompat.getColor( context, android.R.color.black ) );
        }

        @Override
        public boolean onTouchEvent( MotionEvent evt )
        {
            // Claims touches the custom view leaves unhandled, so they do not fall through to the
            // page underneath.
            return true;
        }
    }

    /**
     * Set full-screen
     */
    public final void setFullscreen( boolean enabled )
    {
        // Both branches need a custom view, so a call with none set does nothing, which also makes
        // a repeated exit harmless.
        if( customView != null )
        {
            if( enabled )
            {
                // Hide the status bar.
                customView.setSystemUiVisibility( View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY );
                // Save current screen orientation.
                originalOrientation = SsgApplication.sActivityContext.getRequestedOrientation();
                // The container goes into the activity's decor view so it covers the whole window,
                // above the activity's own content.
                fullscreenContainer = new FullscreenContainer( SsgApplication.sActivityContext );
                fullscreenContainer.addView( customView, new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

                FrameLayout decor = ( FrameLayout ) SsgApplication.sActivityContext.getWindow().getDecorView();
                decor.addView( fullscreenContainer, new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT ) );
                // Read after the container is added; this value is what the exit branch restores.
                originalSystemUiVisibility = decor.getSystemUiVisibility();
                // Let the system choose the orientation.
                SsgApplication.sActivityContext.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED );
            }
            else
            {
                FrameLayout decor = ( FrameLayout ) SsgApplication.sActivityContext.getWindow().getDecorView();
                decor.removeView( fullscreenContainer );
                decor.setSystemUiVisibility( originalSystemUiVisibility );
                // Clearing customView lets onShowCustomView accept the next view.
                fullscreenContainer = null;
                customView = null;
                if( customViewCallback != null )
                {
                    customViewCallback.onCustomViewHidden();
                }
                // Restore requested orientation to original.
                SsgApplication.sActivityContext.setRequestedOrientation( originalOrientation );
            }
        }
    }

    @Override
    public boolean onCreateWindow( WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg )
    {
        // requestFocusNodeHref fills the message data with the focused link's href under "url"; it
        // may be empty when no link has focus.
        Message href = view.getHandler().obtainMessage();
        view.requestFocusNodeHref( href );
        String url = href.getData().getString( "url" );

        // With no URL, or for about:blank and javascript URLs, the request falls through to the
        // popup layer below.
        if( !TextUtils.isEmpty( url ) )
        {
            if ( url.contains( "about:blank" ) || url.startsWith( "javascript" ) )
            {
                // ignore the url.
            }
            else
            {
                // 1. 웹앱에서 Native 화면으로 열릴 경우
                NativeLandingRuleManager.LandingRuleInfo nativeLandingRuleInfo = NativeLandingRuleManager.getInstance().getNativeLandingRuleInfo( url );
                // A rule whose native page type is -1 counts as no rule, so the URL moves on to
                // custom URL handling.
                if( nativeLandingRuleInfo != null && nativeLandingRuleInfo.getNativePageType() != -1)
                {
                    FragmentManagerUtils.showNativeLandingScreen( nativeLandingRuleInfo );
                    return true;
                }

                // 2. 커스텀 URL 인경우
                boolean isHandledCustomUrl = CustomUrlHandler.getInstance().handleWebCustomUrlRule( view, url, browserEventListener, webViewStateListener );
                // Debug toast showing the URL and whether it was handled, only when the preference
                // is on and the URL is a custom URL; it does not change the result.
                if(AppPreferences2.isShowCustomUrlInfo())
                {
                    if(CustomUrlChecker.isCustomUrl(url))
                    {
                        Toast.makeText(SsgApplication.getContext(), SsgApplication.getContext().getString(StringResourceIds.admin_action_bar_show_custom_url_toast) +url+ SsgApplication.getContext().getString(StringResourceIds.admin_action_bar_show_custom_url_toast2)+isHandledCustomUrl, Toast.LENGTH_SHORT).show();
                    }
                }

                if( isHandledCustomUrl )
                {
                    return true;
                }
                else if(!URLUtil.isHttpUrl( url ) && !URLUtil.isHttpsUrl( url ) && CustomUrlHandler.getInstance().isIntentUrl( url ) )
                {
                    return true;
                }
            }
        }

        // Every other case passes resultMsg to a popup fragment added as a layer over the current
        // activity.
        WindowOpenPopupFragment windowOpenPopupFragment = WindowOpenPopupFragment.newInstance( resultMsg );
        FragmentManagerUtils.addLayerScreen( SsgApplication.sActivityContext, windowOpenPopupFragment );
        return true;
    }

    @Override
    public void onHideCustomView()
    {
        // A hide with no custom view showing is ignored.
        if( customView == null )
        {
            return;
        }

        setFullscreen( false );
    }

    @Override
    public boolean onJsAlert( WebView view, String url, String message, final JsResult result )
    {
        // A null message is confirmed at once so the page's alert call returns.
        if(null==message){
            result.confirm();
            return true;
        }
        AppLogger.debug( "onJsAlert() message : " + message );

        if( !message.isEmpty() )
        {
            // App-issue alerts: the text before the first "|" becomes the error, with line
            // separators turned into spaces. The type code is 10 if "front" appears anywhere in
            // the message, else 20. Example: "Timeout\nretry|appcall|front" gives "Timeout retry"
            // and type 10.
            if(message.contains( "|appcall|") )
            {
                // The dialog is shown on the main looper; result stays pending until its confirm
                // listener runs.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable(){
                    @Override
                    public void run(){
                        int idx = message.indexOf( "|" );
                        String errMsg = message.substring( 0, idx ).replaceAll( System.getProperty( "line.separator" ), " " );
                        String typeCode;
                        if(message.contains( "front" )) {
                            typeCode = "10";
                        }
                        else {
                            typeCode = "20";
                        }

                        JsAlertDialog.getInstance()
                                .setTypeCode(typeCode)
                                .setNative( false )
                                .setErrorMsg( errMsg )
                                .setJsAlertConfirmListener( () -> result.confirm()  )
                                .showAppIssueDialog();
                    }
                });
                return true;
            }

            // The listener receives result and is responsible for completing it; the fallback
            // dialog confirms on its single OK button.
            if( browserEventListener != null )
            {
                browserEventListener.showAlertDialog( message, result );
            }
            else
            {
                new AlertDialogBuilder( SsgApplication.sActivityContext ).setMessage( message ).setPositiveButton( StringResourceIds.ok, ( dialog, which ) -> {
                    result.confirm();
                } ).show();
            }
        }
        else
        {
            // An empty message is confirmed without showing anything.
            result.confirm();
        }

        return true;
    }

    @Override
    public boolean onJsConfirm( WebView view, String url, String message, JsResult result )
    {
        AppLogger.debug( "onJsConfirm : " + message );

        // A null or empty message counts as confirmed without asking the user.
        if(null==message){
            result.confirm();
            return true;
        }

        if( !message.isEmpty() )
        {
            if( browserEventListener != null )
            {
                browserEventListener.showConfirmDialog( message, result );
            }
            else
            {
                // In the fallback dialog, OK confirms and Cancel cancels, so the page's confirm()
                // returns true or false.
                new AlertDialogBuilder( SsgApplication.sActivityContext ).setMessage( message ).setPositiveButton( StringResourceIds.ok, ( dialog, which ) -> {
                    result.confirm();
                } ).setNegativeButton( StringResourceIds.cancel, ( dialog, which ) -> {
                    result.cancel();
                } ).show();
            }
        }
        else
        {
            result.confirm();
        }

        return true;
    }

    @Override
    public void onPermissionRequest( PermissionRequest request )
    {
        WebPermissionHandler.INSTANCE.permissionRequest( SsgApplication.sActivityContext, request );
    }

    @Override
    public void onProgressChanged( WebView view, int newProgress )
    {
        boolean isSkipProgressBar = false;
        LayoutWebUrls layoutWebUrls = null;

        // Without a view or URL, progress is always shown.
        if(view != null && !TextUtils.isEmpty( view.getUrl() ))
        {
            if( skipProgressUrls.contains( view.getUrl() ) )
            {
                isSkipProgressBar = true;
            }
            else
            {
                layoutWebUrls = LayoutWebUrlManager.getLayoutWebUrls( view.getUrl() );
                // A layout whose loading showYn is "N" in any case marks the URL as skipped and
                // caches it. Any other value, or no layout entry, shows progress and is looked up
                // again next time.
                if( layoutWebUrls != null && layoutWebUrls.getLoading() != null && ( "N".equalsIgnoreCase( layoutWebUrls.getLoading().getShowYn() ) ) )
                {
                    skipProgressUrls.add( view.getUrl() );
                    isSkipProgressBar = true;
                }
            }
        }

        // Skipped URLs also bypass super.onProgressChanged.
        if( !isSkipProgressBar )
        {
            if( browserEventListener != null )
            {
                browserEventListener.onShowProgressBar( view, newProgress );
            }

            super.onProgressChanged( view, newProgress );
        }
    }

    @Override
    public void onShowCustomView( View view, WebChromeClient.CustomViewCallback callback )
    {
        // Only one custom view at a time: a second one is told it was hidden right away and is not
        // shown.
        if( customView != null )
        {
            callback.onCustomViewHidden();
            return;
        }

        customView = view;
        customViewCallback = callback;
        // Fields are set first because setFullscreen does nothing while customView is null.
        setFullscreen( true );

        super.onShowCustomView( view, callback );
    }

    @Override
    public void onShowCustomView( View view, int requestedOrientation, CustomViewCallback callback )
    {
        // The requested orientation is ignored; setFullscreen sets the orientation to unspecified
        // instead.
        onShowCustomView( view, callback );
    }

    @SuppressLint( "NewApi" )
    @Override
    public boolean onShowFileChooser( WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams )
    {
        // Returning true means this client owns filePathCallback; without a listener it is
        // answered with null at once so the page's chooser does not wait.
        if( browserEventListener != null )
        {
            browserEventListener.onOpenFileChooser5( webView, filePathCallback, fileChooserParams );
        }
        else
        {
            filePathCallback.onReceiveValue( null );
        }

        return true;
    }

    /**
     * Not an override; it forwards to the listener when one is set and otherwise does nothing.
     */
    public void openFileChooser( ValueCallback<Uri> valueCallback, String acceptType, String capture )
    {
        if( browserEventListener != null )
        {
            browserEventListener.onOpenFileChooser4( valueCallback, acceptType, capture );
        }
    }

    /**
     * Set Browser Event Listener
     */
    public void setBrowserEventListener( BrowserEventListener2 listener  )
    {
        browserEventListener = listener;
    }


    /**
     * webview 상태 업데이트를 받기 위한 리스너 설정
     */
    public void setWebViewStateListener( BrowserStateListener listener )
    {
        webViewStateListener = listener;
    }


}
