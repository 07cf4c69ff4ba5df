package unnamed;

/**
 * A listener interface for canceling tasks.
 */
public interface CancelListener {
    /** 작업 취소 */
    void onCanceled();
}
