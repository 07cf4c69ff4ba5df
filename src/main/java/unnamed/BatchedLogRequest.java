/*
 * Holds a non-null list of LogRequest values, stored as given rather than copied, and defines
 * equality, hashing and text on that list alone.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class BatchedLogRequest extends LogRequestBase {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> logRequests) {
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        }
        this.logRequests = logRequests;
    }

    @NonNull
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LogRequestBase compares equal when its getLogRequests() list equals this one, so
        // equality is not limited to BatchedLogRequest instances.
        if (o instanceof LogRequestBase) {
            return this.logRequests.equals(((LogRequestBase) o).getLogRequests());
        }
        return false;
    }

    public int hashCode() {
        // The list hash is mixed with the constant 1000003, so equal lists give equal hashes, as
        // equals requires.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
