/*
 * Filters logging down to errors and warnings. The info, debug and verbose methods do nothing. The
 * error and warning methods pass only the message and its arguments to the base log method,
 * without the tag or throwable.
 */
package unnamed;

/**
 * 로그 일정 레벨 이하 로그 제거
 *
 */
public final class WarnErrorLogger extends BaseLogger {
    @Override
    public void i(final String TAG, String message, Object... args) {
        // 무시
    }

    @Override
    public void d(Throwable throwable, String TAG, String message, Object... args) {
        // 무시
    }

    @Override
    public void d(String TAG, String message, Object... args) {
        // 무시
    }

    @Override
    public void v(String TAG, String message, Object... args) {
        // 무시
    }

    @Override
    public void i(Throwable throwable, String TAG, String message, Object... args) {
        // 무시
    }

    @Override
    public void v(Throwable throwable, String TAG, String message, Object... args) {
        // 무시
    }

    @Override
    public void e(String TAG, String message, Object... args) {
        // Error and warning both call the same log method with no level argument.
        log(message, args);
    }

    @Override
    public void w(String TAG, String message, Object... args) {
        log(message, args);
    }

    @Override
    public void e(Throwable throwable, String TAG, String message, Object... args) {
        // The throwable is not passed on, so its stack trace does not appear in this output.
        log(message, args);
    }

    @Override
    public void w(Throwable throwable, String TAG, String message, Object... args) {
        log(message, args);
    }

}
