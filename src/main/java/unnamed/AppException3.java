/*
 * Checked exception for app-specific failures, with optional message and cause passed to
 * Exception.
 */
package unnamed;

/**
 * 앱 전용 Exception 클래스
 */
public class AppException3 extends Exception {

    private static final long serialVersionUID = -2574842662565384114L;

    public AppException3() {

    }

    public AppException3(String msg) {
        super(msg);
    }

    public AppException3(String msg, Throwable throwable) {
        super(msg, throwable);
    }

}
