/*
 * Builds log text tagged with the calling file and method name, gated by the static enabled
 * switch.
 */
package unnamed;

import android.util.Log;

public class Logger2 {

    public static boolean enabled = true;

    /**
     * Only wtf passes the built message to Log; d, e, i, v and w build the text and drop it.
     */
    public static final void d(String msg) {
        if (enabled) {
            buildLogMsg(msg);
        }
    }

    public static final void e(String msg) {
        if (enabled) {
            buildLogMsg(msg);
        }
    }

    public static final void i(String msg) {
        if (enabled) {
            buildLogMsg(msg);
        }
    }

    public static final void v(String msg) {
        if (enabled) {
            buildLogMsg(msg);
        }
    }

    public static final void w(String msg) {
        if (enabled) {
            buildLogMsg(msg);
        }
    }

    public static final void wtf(String msg) {
        if (enabled) {
            Log.wtf(":netfunnel", buildLogMsg(msg));
        }
    }

    public static String buildLogMsg(String msg) {
        // The fixed index 4 counts frames above the code that called d, e, i, v, w or wtf, so
        // calling buildLogMsg directly or through another wrapper names a different frame.
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

        StringBuilder builder = new StringBuilder();
        // Example: a call from method load in Foo.java gives "[Foo::load]" followed by msg.
        builder.append("[");
        builder.append(ste.getFileName().replace(".java", ""));
        builder.append("::");
        builder.append(ste.getMethodName());
        builder.append("]");
        builder.append(msg);

        return builder.toString();
    }

}
