/*
 * Static callbacks for a transfer's failure, progress, bytes sent and completion, each given that
 * transfer's handle; the bodies shown take no action.
 */
package unnamed;

public final class TransferCallbacks {

    public static void onFailed(TransferTask.TransferHandle handle, Exception e) {

    }

    public static void onProgressUpdate(TransferTask.TransferHandle handle, long progress) {

    }

    public static void onBytesSent(TransferTask.TransferHandle handle, long bytes) {

    }

    public static void onCompleted(TransferTask.TransferHandle handle) {

    }
}
