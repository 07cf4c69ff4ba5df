/*
 * Callback contract for a network request's outcome: an error, a success with a flag, or a
 * cancelled retry. One bundled implementation ignores every event and returns false for errors.
 * The other forwards each event to a delegate and does nothing when that delegate is null.
 */
package unnamed;

import com.minolio.base.data.datastore.BaseNetRequest;

public interface ResultCallback<REQ extends BaseNetRequest, RESP> {
    boolean onResultError(REQ request, RESP resp);

    void onResultSuccess(boolean flag, REQ request, RESP resp);

    void onRetryCancel();

    public static class EmptyResultCallback<REQ extends BaseNetRequest, RESP> implements ResultCallback<REQ, RESP> {
        @Override
        public boolean onResultError(REQ request, RESP resp) {
            return false;
        }

        @Override
        public void onResultSuccess(boolean flag, REQ request, RESP resp) {
        }

        @Override
        public void onRetryCancel() {
        }
    }

    public static class ResultCallbackWrapper<REQ extends BaseNetRequest, RESP> implements ResultCallback<REQ, RESP> {
        /**
         * Public and mutable; once set to null, the wrapper ignores events and returns false for
         * errors.
         */
        public ResultCallback<REQ, RESP> delegate;

        public ResultCallbackWrapper(ResultCallback<REQ, RESP> callback) {
            this.delegate = callback;
        }

        @Override
        public boolean onResultError(REQ request, RESP resp) {
            // Reads the field once into a local, so the null check and the call use the same
            // reference even if the field is reassigned meanwhile.
            ResultCallback<REQ, RESP> callback = this.delegate;
            if (callback != null) {
                return callback.onResultError(request, resp);
            }
            return false;
        }

        @Override
        public void onResultSuccess(boolean flag, REQ request, RESP resp) {
            ResultCallback<REQ, RESP> callback = this.delegate;
            if (callback != null) {
                callback.onResultSuccess(flag, request, resp);
            }
        }

        @Override
        public void onRetryCancel() {
            ResultCallback<REQ, RESP> callback = this.delegate;
            if (callback != null) {
                callback.onRetryCancel();
            }
        }
    }
}
