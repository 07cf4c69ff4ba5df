/*
 * Filters log calls by level: every e, i and w overload hands m and args to the inherited log,
 * while every d and v overload has an empty body and so does nothing. Each level has a plain and a
 * Throwable overload, and the two behave alike.
 */
package unnamed;

/** error/info/warn 메시지만 출력하고, debug/verbose 메시지는 무시한다. */
public final class QuietLogger extends BaseLogger {

    @Override public void d(String t, String m, Object... args) { }
    @Override public void d(Throwable th, String t, String m, Object... args) { }

    @Override public void e(String t, String m, Object... args) { log(m, args); }
    @Override public void i(String t, String m, Object... args) { log(m, args); }
    @Override public void w(String t, String m, Object... args) { log(m, args); }
    @Override public void v(String t, String m, Object... args) {  }
    /**
     * Only m and args reach log; the tag t and the Throwable th go no further than these methods.
     */
    @Override public void e(Throwable th, String t, String m, Object... args) { log(m, args); }
    @Override public void i(Throwable th, String t, String m, Object... args) { log(m, args); }
    @Override public void w(Throwable th, String t, String m, Object... args) { log(m, args); }
    @Override public void v(Throwable th, String t, String m, Object... args) {  }
}
