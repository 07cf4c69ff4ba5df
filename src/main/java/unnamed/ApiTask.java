package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Represents a task to be executed by the API.
 *
 */
public abstract class ApiTask {
    /**
     * Status code this task was created with; the class stores it but never reads it.
     */
    public final int statusCode;

    public ApiTask(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * May throw DeadObjectException when the remote side of the binder has died.
     */
    public abstract void execute(ApiClient2.ResultDispatcher<?> resultDispatcher) throws DeadObjectException;

    public abstract void setFailureStatus(@NonNull Status status);

    public abstract void setFailureException(@NonNull Exception e);

    public abstract void notifyListener(@NonNull PendingRequestTracker tracker, boolean sendHeartbeat);

    /**
     * Converts a remote exception into a Status carrying its class name and message.
     */
    public static Status toStatus(RemoteException e) {
        return fromRemoteException(e);
    }

    /**
     * Converts a remote exception into a Status carrying its class name and message.
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        String clazz = remoteException.getClass().getSimpleName();
        String message = remoteException.getLocalizedMessage();
        // Wraps the failure in a Status with code 19 and text such as "DeadObjectException:
        // <message>".
        return new Status(19, clazz + ": " + message);
    }
}
