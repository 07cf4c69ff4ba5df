/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager and report whether
 * it is open. keyboardShown records only the last show or hide made through these helpers. It is
 * left unchanged when a null argument or a missing input service makes a call return early.
 * isKeyboardOpen measures the window instead, so the two can disagree, for example after the user
 * closes the keyboard with the back key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.ResultReceiver;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keyboard utility class
 */
public class KeyboardUtils
{
    /**
     * Shared by all callers and changed only by the show and hide helpers here.
     */
    public static boolean keyboardShown = false;

    /**
     * Force a hidden soft keyboard
     */
    public static void hide( Activity activity )
    {
        if( activity == null )
            return;

        InputMethodManager inputMethodManager = ( InputMethodManager ) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
        if( inputMethodManager != null )
        {
            // The decor view's window token is used, so no focused view has to be known.
            inputMethodManager.hideSoftInputFromWindow( activity.getWindow().getDecorView().getWindowToken(), 0 );
            keyboardShown = false;
        }
    }

    /**
     * is keyboard closed
     */
    public static boolean isKeyboardClosed( Activity activity )
    {
        return !isKeyboardOpen( activity );
    }

    /**
     * is keyboard opened
     */
    public static boolean isKeyboardOpen( Activity activity )
    {
        // The activity must be non-null with its content view present, since both are used without
        // checks.
        final Rect rect = new Rect();
        final View rootView = activity.findViewById( Window.ID_ANDROID_CONTENT );

        // rect will be populated with the coordinates of your view that area still visible.
        rootView.getWindowVisibleDisplayFrame( rect );

        final int heightDiff = rootView.getRootView().getHeight() - rect.bottom;
        // Open means the area below the visible frame is more than 15% of the root height.
        // Example: root 2000 with visible bottom 1100 gives 900 > 300, open; bottom 1800 gives
        // 200, closed.
        return heightDiff > ( rootView.getRootView().getHeight() * 0.15 );
    }

    /**
     * is keyboard shown
     */
    public static boolean isShown()
    {
        return keyboardShown;
    }

    /**
     * Force a soft keyboard
     */
    public static void show( Activity activity )
    {
        if( activity == null )
            return;

        InputMethodManager inputMethodManager = ( InputMethodManager ) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
        if( inputMethodManager != null )
        {
            // toggleSoftInput needs no view or window token, only the input service.
            inputMethodManager.toggleSoftInput( 0, InputMethodManager.SHOW_IMPLICIT );
            keyboardShown = true;
        }
    }

    /**
     * Force hidden soft keyboard
     */
    public static void hide( Activity activity, EditText textView )
    {
        if( activity == null )
            return;

        if( textView == null )
            return;

        InputMethodManager inputMethodManager = ( InputMethodManager ) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
        if( inputMethodManager != null )
        {
            inputMethodManager.hideSoftInputFromWindow( textView.getWindowToken(), 0 );
            keyboardShown = false;
        }
    }

    /**
     * Force a soft keyboard
     */
    public static void show( Context context )
    {
        if( context == null )
            return;

        InputMethodManager inputMethodManager = ( InputMethodManager ) context.getSystemService( Activity.INPUT_METHOD_SERVICE );
        if( inputMethodManager != null )
        {
            inputMethodManager.toggleSoftInput( 0, InputMethodManager.SHOW_IMPLICIT );
            keyboardShown = true;
        }
    }

    /**
     * Force hidden soft keyboard
     */
    public static void hide( Context context, EditText textView, ResultReceiver resultReceiver )
    {
        if( context == null )
            return;

        if( textView == null )
            return;

        InputMethodManager inputMethodManager = ( InputMethodManager ) context.getSystemService( Activity.INPUT_METHOD_SERVICE );
        if( inputMethodManager != null )
        {
            // Focus is cleared before hiding so the field does not keep focus once the keyboard
            // closes; resultReceiver gets the input method's result.
            textView.clearFocus();
            inputMethodManager.hideSoftInputFromWindow( textView.getWindowToken(), 0, resultReceiver );
            keyboardShown = false;
        }
    }

    /**
     * Force a soft keyboard
     */
    public static void show( Activity activity, EditText textView )
    {
        if( activity == null )
            return;

        if( textView == null )
            return;

        InputMethodManager inputMethodManager = ( InputMethodManager ) activity.getSystemService( Activity.INPUT_METHOD_SERVICE );
        if( inputMethodManager != null )
        {
            // Uses SHOW_FORCED, while the Context overload with a receiver passes flag 0.
            inputMethodManager.showSoftInput( textView, InputMethodManager.SHOW_FORCED );
            keyboardShown = true;
        }
    }

    /**
     * Force a soft keyboard
     */
    public static void show( Context context, EditText textView, ResultReceiver resultReceiver )
    {
        if( context == null )
            return;

        if( textView == null )
            return;

        InputMethodManager inputMethodManager = ( InputMethodManager ) context.getSystemService( Activity.INPUT_METHOD_SERVICE );
        if( inputMethodManager != null )
        {
            // The field is focused first, since showSoftInput targets the view that will receive
            // input.
            textView.requestFocus();
            inputMethodManager.showSoftInput( textView, 0, resultReceiver );
            keyboardShown = true;
        }
    }
}
