package unnamed;

public interface NetworkLifecycle extends LifecycleAware {

    @Override
    void onStart();

    @Override
    void onStop();

    @Override
    void onDestroy();

    /**
     * 연결변화 리스너
     */
    interface ConnectivityListener {
        /**
         * 연결 변화에 의한 콜백 함수
         *
         * @param isConnected 연결일시 true, 연결 해제일 시 false
         */
        void onConnectivityChanged(boolean isConnected);
    }
}
