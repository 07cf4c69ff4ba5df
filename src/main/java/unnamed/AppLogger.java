/*
 * Writes log lines through android.util.Log, reached by reflection, and prefixes each message with
 * the caller's simple class name, method and (file:line), read from the thread's stack trace. Each
 * level method, short (v, i, d, w, e) or long-named, checks sLogOn and hands logger a level letter
 * and a tag, which is "APPLOG" when none is given. logger builds the prefix through getTrace and
 * the index-4 helpers. t shows the message as a short Toast on the activity's UI thread instead of
 * logging it.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppLogger {
    /**
     * Public and mutable. Every level method and t check it, but logger and the trace helpers do
     * not, so a direct logger call still logs when it is false.
     */
    public static  boolean sLogOn = true;
    /**
     * 로그 변환 처리
     */
    public static void logger(String name, String TAG, String message){
        // Index 4 is read as the caller of the level method, which holds only while logger is
        // reached through exactly one wrapper; calling logger directly reports a frame one level
        // further up the stack.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        try {
            Class<?> logClass = Class.forName("android.util.Log");
            // name must match a static Log method taking (String, String), such as v, d, i, w or
            // e; any other name throws NoSuchMethodException, which is only printed, and the
            // message is dropped.
            Method loggerFunction = logClass.getMethod(name, String.class, String.class);
            // The receiver is null because the Log methods are static, and their int result is
            // discarded. A stack shorter than five frames makes getTrace throw
            // ArrayIndexOutOfBoundsException, which none of these catch blocks handles.
            loggerFunction.invoke(null, TAG, getTrace(elements) + message);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }
    /**
     * 로그 메세지 디버깅 정보 제공
     */
    public static String getTrace(StackTraceElement[] elements ){
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(getClassName(elements));
        builder.append("][");
        builder.append(getMethodName(elements));
        builder.append("][");
        builder.append(getLineLink(elements));
        builder.append("] ");
        return builder.toString();
    }
    public static String getClassName(StackTraceElement[] elements){
        // Keeps the text after the last dot, so "app.ui.Outer$Inner" becomes "Outer$Inner".
        String[] temp = elements[4].getClassName().split("\\.");
        return temp[temp.length-1];
    }
    public static String getMethodName(StackTraceElement[] elements){
        return  elements[4].getMethodName();
    }
    public static int getLineNumber(StackTraceElement[] elements){
        return  elements[4].getLineNumber();
    }
    public static String getLineLink(StackTraceElement[] elements){
        // When the frame lacks that information, the file name can be null and the line number
        // negative, and both are printed as they are.
        return  String.format("(%s:%d)", elements[4].getFileName(), getLineNumber(elements));
    }
    public static String getClassPackage(StackTraceElement[] elements){
        return  elements[4].getClassName();
    }
    /**
     * 앱 스크린 토스트 표시
     */
    public static void t(final Activity activity, final String message){
        if(sLogOn ){
            // runOnUiThread lets t be called from any thread, since the Toast has to be shown on
            // the UI thread; on that thread the Runnable runs at once.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * 공통 태그 로그
     */
    public static void v(final String message){
        if(sLogOn ){
            logger("v","APPLOG" , message);
        }
    }
    public static void i(final String message){
        if(sLogOn ){
            logger("i","APPLOG" , message);
        }
    }
    public static void d(final String message){
        if(sLogOn ){
            logger("d","APPLOG" , message);
        }
    }
    public static void w(final String message){
        if(sLogOn){
            logger("w","APPLOG" , message);
        }
    }
    public static void e(final String message){
        if(sLogOn ){
            logger("e","APPLOG" , message);
        }
    }
    /**
     * 개별 착번 태그 사용 로그
     */
    public static void v(String tag,  String message){
        if(sLogOn ){
            logger("v", tag , message);
        }
    }
    public static void i(String tag,  String message){
        if(sLogOn ){
            logger("i", tag , message);
        }
    }
    public static void d(String tag, String message){
        if(sLogOn ){
            logger("d", tag, message);
        }
    }
    public static void w(String tag,  String message){
        if(sLogOn ){
            logger("w", tag , message);
        }
    }
    public static void e(String tag, String message){
        if(sLogOn ){
            logger("e", tag, message);
        }
    }
    /**
     * Long-named forms of v, d, i, w and e with the same output; each calls logger itself, so the
     * caller stays at the frame index that getTrace reads.
     */
    public static void verbose(final String message){
        if(sLogOn ){
            logger("v","APPLOG" , message);
        }
    }
    public static void verbose(String tag, String message){
        if(sLogOn ){
            logger("v", tag, message);
        }
    }
    public static void debug(final String message){
        if(sLogOn ){
            logger("d","APPLOG" , message);
        }
    }
    public static void debug(String tag, String message){
        if(sLogOn ){
            logger("d", tag, message);
        }
    }
    public static void info(final String message){
        if(sLogOn ){
            logger("i","APPLOG" , message);
        }
    }
    public static void info(String tag, String message){
        if(sLogOn ){
            logger("i", tag, message);
        }
    }
    public static void warn(final String message){
        if(sLogOn ){
            logger("w","APPLOG" , message);
        }
    }
    public static void warn(String tag, String message){
        if(sLogOn ){
            logger("w", tag, message);
        }
    }
    public static void error(final String message){
        if(sLogOn ){
            logger("e","APPLOG" , message);
        }
    }
    public static void error(String tag, String message){
        if(sLogOn ){
            logger("e", tag, message);
        }
    }
}
