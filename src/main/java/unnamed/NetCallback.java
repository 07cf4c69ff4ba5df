package unnamed;

import retrofit2.Response;

/**
 * 네트워크 콜백 Listener
 */
public interface NetCallback<RESP> {
    /**
     * 네트워크 통신 성공
     */
    void onNetSuccess(RESP resp);

    /**
     * 네트워크 에러
     */
    void onNetError(int errorNo, Response response);

    /**
     * 네트워크 통신 준비
     */
    void onNetStart();

    /**
     * 네트워크 통신 종료
     */
    void onNetFinish();

    /**
     * No-op implementation so callers can override only the callbacks they need.
     */
    class EmptyNetCallback<RESP> implements NetCallback<RESP> {
        @Override
        public void onNetSuccess(final RESP resp) {
        }

        @Override
        public void onNetError(final int errorNo, Response response) {
        }

        @Override
        public void onNetStart() {
        }

        @Override
        public void onNetFinish() {
        }
    }
}
